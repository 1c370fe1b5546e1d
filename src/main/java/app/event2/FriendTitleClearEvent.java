package app.event2;

/**
 * EventBus notice that the title given to a friend was cancelled; value is the friend's user id.
 */
public class FriendTitleClearEvent {
    public int value;

    public FriendTitleClearEvent(int value) {
        this.value = value;
    }
}
