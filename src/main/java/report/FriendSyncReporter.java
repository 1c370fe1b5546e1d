package report;

import android.util.Log;

/**
 * Logs the friend list sync: each attempt, how many friends arrived, or the error code.
 */
public final class FriendSyncReporter {

    public static final FriendSyncReporter INSTANCE = new FriendSyncReporter();

    private static final String TAG = "FriendSync";

    private FriendSyncReporter() {
    }

    public void reportStart(int retryCount) {
        Log.i(TAG, "sync start, retry " + retryCount);
    }

    public void reportSuccess(int friendCount) {
        Log.i(TAG, "sync done, " + friendCount + " friends");
    }

    public void reportFailure(int code) {
        Log.i(TAG, "sync failed, code " + code);
    }
}
