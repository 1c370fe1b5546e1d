package payload;

/**
 * A chat payload arrived; id is its state code.
 */
public class PayloadEvent {
    public final int id;

    public PayloadEvent(int id) {
        this.id = id;
    }
}
