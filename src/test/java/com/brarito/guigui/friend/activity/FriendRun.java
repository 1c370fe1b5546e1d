package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.robolectric.Robolectric;

import testsupport.AppRun;

/** The friend list as a user reaches it: Home, the Messages tab, its friends entry. */
public final class FriendRun {

    private FriendRun() {
    }

    /** Opens Home, taps the Messages tab and its friends entry, and shows the friend list once "name" is in it. */
    public static RelationWallActivity openFriendList(String name) {
        return openFriendList(HomeRun.openHome(), name);
    }

    /** As openFriendList(name), from this Home screen. */
    public static RelationWallActivity openFriendList(HomeActivity home, String name) {
        home.findViewById(R.id.rl_message).performClick();
        AppRun.run(500);
        home.findViewById(R.id.ll_relation).performClick();
        Intent intent = AppRun.nextStartedActivity();
        assertEquals(RelationWallActivity.class.getName(), intent.getComponent().getClassName());
        RelationWallActivity wall = Robolectric.buildActivity(RelationWallActivity.class, intent).setup().get();
        View root = wall.getWindow().getDecorView();
        if (!AppRun.waitFor(() -> AppRun.findText(root, name, true) != null, 5_000)) {
            throw new AssertionError("no \"" + name + "\" among " + ChatRun.texts(root));
        }
        return wall;
    }

    /** Builds the next activity the app started, checking its class. */
    public static <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = AppRun.nextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no " + type.getSimpleName() + " started");
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks the row with this text in the list dialog on screen (the app's option sheets). */
    public static void chooseListItem(String text) {
        android.app.Dialog latest = AppRun.latestShowing(dialog.ListDialog.class);
        if (!(latest instanceof dialog.ListDialog) || !latest.isShowing()) {
            throw new AssertionError("no list dialog shown");
        }
        dialog.ListDialog sheet = (dialog.ListDialog) latest;
        for (int i = 0; i < sheet.items.size(); i++) {
            if (text.equals(sheet.items.get(i).text)) {
                sheet.listView.performItemClick(null, sheet.hasHeader ? i + 1 : i, sheet.items.get(i).id);
                AppRun.run(300);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in the list dialog");
    }
}
