package analytics;

import android.util.Log;

/**
 * Logs going onto a mic: from which entry it was started and whether it worked.
 */
public final class MicLogger {

    public static final MicLogger INSTANCE = new MicLogger();

    private static final String TAG = "MicLogger";

    /** Where taking a mic was started from. */
    public enum Source {
        MIC_CARD
    }

    private Source source;

    private MicLogger() {
    }

    public synchronized void logEntry(Source source) {
        this.source = source;
        Log.i(TAG, "take mic from " + source);
    }

    public synchronized void logResult(boolean success) {
        Log.i(TAG, "take mic from " + source + (success ? " succeeded" : " failed"));
    }
}
