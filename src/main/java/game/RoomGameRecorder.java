/*
 * Keeps the last game id recorded for each room id and logs whenever a room's game changes.
 */
package game;

import android.util.Log;

/**
 * Remembers the game each room was last seen playing and logs changes.
 */
public final class RoomGameRecorder {

    public static final RoomGameRecorder INSTANCE = new RoomGameRecorder();

    private static final String TAG = "RoomGameRecorder";

    private final java.util.Map<Integer, Long> games = new java.util.HashMap<>();

    private RoomGameRecorder() {
    }

    public synchronized void record(int roomId, long gameId) {
        Long last = games.put(roomId, gameId);
        // last is null on a room's first record, so that is logged too; recording game 7 twice
        // logs only once.
        if (last == null || last != gameId) {
            Log.i(TAG, "room " + roomId + " game " + last + " -> " + gameId);
        }
    }
}
