package tracking;

import app.util.LogUtils;

/**
 * Writes the voice SDK's log lines and errors to logcat and the log file (tag "Zego").
 */
public final class ZegoLogger {

    public static final ZegoLogger INSTANCE = new ZegoLogger();

    private static final String TAG = "Zego";

    private ZegoLogger() {
    }

    public void log(String tag, String message) {
        LogUtils.info(TAG, tag + ": " + message);
    }

    public void logError(String errorCode) {
        LogUtils.info(TAG, "error " + errorCode);
        LogUtils.writeToFile(TAG, "error " + errorCode);
    }
}
