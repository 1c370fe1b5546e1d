package track;

/**
 * How the user came to the room being entered (created it, or followed an invitation), kept for the
 * room entry report.
 */
public final class RoomEntrance {
    public static Source source;

    private RoomEntrance() {
    }

    public enum Source {
        CREATE_ROOM,
        INVITED_ROOM
    }
}
