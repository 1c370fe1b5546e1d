package chatevent;

/**
 * Asks for the friend info of the chat partner with this id.
 */
public class UserIdEvent {
    public final String userId;

    public UserIdEvent(String userId) {
        this.userId = userId;
    }
}
