package helper;

import android.text.TextUtils;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.gift2.FriendManager2;

/**
 * Turns the comma-separated user ids of a post's visibility list into the names shown for it:
 * each friend's remark, or nickname when there is none; ids of users who are no longer friends
 * are left out.
 */
public final class PrivacyFormatter {

    public static final PrivacyFormatter formatter = new PrivacyFormatter();

    /** Names a brief line shows before it is cut off with an ellipsis. */
    public static final int BRIEF_COUNT = 3;

    private PrivacyFormatter() {
    }

    /** "Ann, Bob, Cleo"; brief keeps the first BRIEF_COUNT names and adds "…" for the rest. */
    public String format(String userIds, boolean brief) {
        if (TextUtils.isEmpty(userIds)) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (String id : userIds.split(",")) {
            String trimmed = id.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            try {
                FriendInfoBean friend = FriendManager2.getInstance().findFriend(Integer.parseInt(trimmed));
                if (friend != null) {
                    names.add(TextUtils.isEmpty(friend.getRemarks()) ? friend.getNickName() : friend.getRemarks());
                }
            } catch (NumberFormatException ignored) {
                // Not a user id; nothing to show for it.
            }
        }
        if (brief && names.size() > BRIEF_COUNT) {
            return TextUtils.join(", ", names.subList(0, BRIEF_COUNT)) + "…";
        }
        return TextUtils.join(", ", names);
    }
}
