package app.event2;

/**
 * EventBus notice that the remark of a friend changed: code is the friend's user id, message the
 * new remark.
 */
public class FriendRemarkEvent {
    public int code;
    public String message;

    public FriendRemarkEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
