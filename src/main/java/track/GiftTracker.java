package track;

import android.util.Log;

/**
 * Logs what happens when the user presses send in the gift panel: the click, each reason a send
 * was stopped, and the send itself. Each entry carries the panel's tracking key
 * (room#roomType#goods#user).
 */
public final class GiftTracker {
    public static final GiftTracker INSTANCE = new GiftTracker();

    private static final String TAG = "GiftTracker";

    /** Why a send was stopped before it reached the server. */
    public enum InterceptType {
        NO_SELECT_GIFT(1),
        NO_SELECT_USER(2),
        MEMBER_INTERCEPT(3),
        NOBLE_INTERCEPT(4),
        TREASURE_CHEST(5),
        ROOM_LOTTERY_INTERCEPT(6),
        GACHA_INTERCEPT(7),
        RELATION_CARD_INTERCEPT(8),
        PERMISSIONS_INTERCEPT(9);

        private final int code;

        InterceptType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private GiftTracker() {
    }

    public void logClick(String key) {
        Log.i(TAG, "click " + key);
    }

    public void logIntercept(int code, String key) {
        Log.i(TAG, "intercept " + code + " " + key);
    }

    public void logSend(String key) {
        Log.i(TAG, "send " + key);
    }
}
