package conversation;

/**
 * The conversation with this target id is to be reloaded.
 */
public class RefreshConversationEvent {
    public final String targetId;

    public RefreshConversationEvent(String targetId) {
        this.targetId = targetId;
    }
}
