package luckdraw;

import android.util.Log;

/**
 * Tracks one visit of the luck draw panel: where it was opened from, the outcome of each draw and
 * whether the result was shown, and logs each outcome.
 */
public final class LuckDrawTracker {
    public static final LuckDrawTracker INSTANCE = new LuckDrawTracker();

    private static final String TAG = "LuckDrawTracker";

    /** Where the luck draw panel was opened from; getFrom() is passed to the panel as "luck_draw_from". */
    public enum Source {
        BANNER(1),
        GIFT(2),
        LUCKROOM(3),
        VOICE(4);

        private final int from;

        Source(int from) {
            this.from = from;
        }

        public int getFrom() {
            return from;
        }
    }

    private Source source;
    private int drawCount;
    private boolean resultShown;

    private LuckDrawTracker() {
    }

    /** Remembers the entry the panel is being opened from. */
    public synchronized void bindSource(Source source) {
        this.source = source;
    }

    /** Starts a new visit of the panel, keeping the bound source. */
    public synchronized void reset() {
        drawCount = 0;
        resultShown = false;
    }

    /** The wheel's prizes were loaded and shown. */
    public synchronized void onDataReady() {
        Log.i(TAG, "panel ready, opened from " + source);
    }

    /** The user pressed draw for count draws. */
    public synchronized void onDraw(int count) {
        Log.i(TAG, "draw x" + count + " from " + source);
    }

    /** @param code 0 when the draw succeeded, else the server's error code */
    public synchronized void report(int drawMode, int code) {
        if (code == 0) {
            drawCount++;
        }
        Log.i(TAG, "draw mode " + drawMode + " from " + source + " -> code " + code + ", draws " + drawCount);
    }

    /** The result list of the last draw was shown to the user. */
    public synchronized void onResultShown() {
        resultShown = true;
        Log.i(TAG, "result shown from " + source + " after " + drawCount + " draws");
    }
}
