package app.track;

import android.util.Log;

/**
 * Logs a room operation: its start (with the user's seat) and its outcome code ("0" success).
 */
public final class OperationLogger {

    public static final OperationLogger INSTANCE = new OperationLogger();

    private static final String TAG = "OperationLogger";

    private String target;

    private OperationLogger() {
    }

    public synchronized void logStart(String target) {
        this.target = target;
        Log.i(TAG, "start " + target);
    }

    public synchronized void logFailure(String code, String message) {
        Log.i(TAG, "end " + target + " code " + code + ": " + message);
    }
}
