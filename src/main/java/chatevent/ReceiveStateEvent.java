package chatevent;

/**
 * The receive state of the message with this id changed.
 */
public class ReceiveStateEvent {
    public final int messageId;

    public ReceiveStateEvent(int messageId) {
        this.messageId = messageId;
    }
}
