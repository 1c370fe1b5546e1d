package event;

/**
 * Result of a room match request: whether a room was found and which; matchTag is the tag the request was started with.
 */
public class RoomMatchEvent {
    public final boolean matched;
    public final int roomId;
    public final int roomType;
    public final String matchTag;

    public RoomMatchEvent(boolean matched, int roomId, int roomType, String matchTag) {
        this.matched = matched;
        this.roomId = roomId;
        this.roomType = roomType;
        this.matchTag = matchTag;
    }
}
