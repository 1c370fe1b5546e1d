package app.chatevent;

/**
 * A system message arrived in the conversation with this target id.
 */
public class SystemMessageEvent {
    public final String targetId;

    public SystemMessageEvent(String targetId) {
        this.targetId = targetId;
    }
}
