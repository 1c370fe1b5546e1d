package roomevent;

/**
 * Asks the room management pages to reload; refreshType 0 reloads the manager list.
 */
public class RoomDataRefreshEvent {
    private final int refreshType;

    public RoomDataRefreshEvent(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getRefreshType() {
        return refreshType;
    }
}
