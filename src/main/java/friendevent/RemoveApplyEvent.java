package friendevent;

/**
 * The friend applications of this user were cleared.
 */
public class RemoveApplyEvent {
    public final int userId;

    public RemoveApplyEvent(int userId) {
        this.userId = userId;
    }
}
