package analytics;

import android.util.Log;

/**
 * Logs which game a room switched to.
 */
public final class GameTracker {

    public static final GameTracker tracker = new GameTracker();

    private static final String TAG = "GameTracker";

    private GameTracker() {
    }

    /** gameId 0 means the room's game was closed. */
    public void reportRoomGame(int roomId, long gameId) {
        Log.i(TAG, "room " + roomId + (gameId > 0 ? " game " + gameId : " game closed"));
    }
}
