package events;

/**
 * The private chat with this user got new messages while it was open.
 */
public class ChatHistoryChangedEvent {
    public final String userId;

    public ChatHistoryChangedEvent(String userId) {
        this.userId = userId;
    }
}
