package chatevent;

/**
 * EventBus message: The friend state with this user changed (e.g. became or stopped being friends).
 */
public class FriendStateEvent {
    public final Integer userId;

    public FriendStateEvent(Integer userId) {
        this.userId = userId;
    }
}
