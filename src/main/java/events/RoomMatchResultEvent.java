package events;

/**
 * Result of a room match request: whether it succeeded and the room; requestKey is the key the request was started with.
 */
public class RoomMatchResultEvent {
    public final boolean success;
    public final int roomId;
    public final int roomType;
    public final String requestKey;

    public RoomMatchResultEvent(boolean success, int roomId, int roomType, String requestKey) {
        this.success = success;
        this.roomId = roomId;
        this.roomType = roomType;
        this.requestKey = requestKey;
    }
}
