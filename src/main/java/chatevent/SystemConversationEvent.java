package chatevent;

/**
 * The system conversation with this target id changed.
 */
public class SystemConversationEvent {
    public final String targetId;

    public SystemConversationEvent(String targetId) {
        this.targetId = targetId;
    }
}
