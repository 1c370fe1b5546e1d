package chatevent;

/**
 * The user with this id has read the messages sent to them.
 */
public class ReadStatusEvent {
    public final String userId;

    public ReadStatusEvent(String userId) {
        this.userId = userId;
    }
}
