package friendevent;

/**
 * A friend was removed; refreshAll asks for the whole list to be reloaded.
 */
public class RemoveFriendEvent {
    public final int userId;
    public final boolean refreshAll;

    public RemoveFriendEvent(int userId, boolean refreshAll) {
        this.userId = userId;
        this.refreshAll = refreshAll;
    }
}
