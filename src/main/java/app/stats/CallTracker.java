package app.stats;

import android.util.Log;

/**
 * Tracks a mic invitation: that one is open, and how it ended.
 */
public final class CallTracker {

    public static final CallTracker INSTANCE = new CallTracker();

    private static final String TAG = "CallTracker";

    /** Tracked events. */
    public enum Event {
        MIC_INVITE
    }

    private boolean micInviteActive;

    private CallTracker() {
    }

    public synchronized void trackEvent(Event event) {
        Log.i(TAG, "event " + event);
    }

    public synchronized void setMicInviteActive(boolean active) {
        micInviteActive = active;
    }

    public synchronized void setMicInviteResult(boolean accepted) {
        Log.i(TAG, "mic invite " + (accepted ? "accepted" : "refused") + (micInviteActive ? "" : " (no invitation open)"));
        micInviteActive = false;
    }
}
