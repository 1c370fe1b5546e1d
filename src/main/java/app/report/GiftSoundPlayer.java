package app.report;

import android.util.Log;

/**
 * Logs the result of each gift send from the gift panels: code "0" with a note on success, else
 * the server's error code with its message.
 */
public final class GiftSoundPlayer {
    public static final GiftSoundPlayer INSTANCE = new GiftSoundPlayer();

    private static final String TAG = "GiftSendResult";

    private GiftSoundPlayer() {
    }

    public void log(String code, String msg) {
        if ("0".equals(code)) {
            Log.i(TAG, "gift sent: " + msg);
        } else {
            Log.w(TAG, "gift send failed, code " + code + ": " + msg);
        }
    }
}
