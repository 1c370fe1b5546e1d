package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a user's profile: starts {@link UserDetailActivity} with the user id, the tab position,
 * the apply type and the page type in the extras it reads.
 */
public final class NewUserDetailActivity {

    private NewUserDetailActivity() {
    }

    public static void start(Context context, int userId, int typePosition) {
        startWithApplyType(context, userId, typePosition, 1);
    }

    public static void startWithApplyType(Context context, int userId, int typePosition, int applyType) {
        startFromRoomCard(context, userId, typePosition, applyType, false);
    }

    /** From a room's user card the other-user page type is used. */
    public static void startFromRoomCard(Context context, int userId, int typePosition, int applyType, boolean fromRoomCard) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.USER_ID_KEY, String.valueOf(userId));
        intent.putExtra(UserDetailActivity.PAGE_TYPE_KEY,
                fromRoomCard ? UserDetailActivity.OTHER_PAGE_TYPE : UserDetailActivity.DEFAULT_PAGE_TYPE);
        intent.putExtra(UserDetailActivity.APPLY_TYPE_KEY, applyType);
        intent.putExtra(UserDetailActivity.TYPE_POSITION_KEY, typePosition);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
