package events;

/**
 * The private chat with this user was closed.
 */
public class ChatClosedEvent {
    public final String userId;

    public ChatClosedEvent(String userId) {
        this.userId = userId;
    }
}
