package friendevent;

/**
 * The friendship points with this user changed.
 */
public class FriendIntegralEvent {
    public final int userId;

    public FriendIntegralEvent(int userId) {
        this.userId = userId;
    }
}
