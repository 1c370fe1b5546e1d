package event;

/**
 * Posted when the review state of the user's head picture changed; {@code type} is the new state
 * (3 = the new picture is in use).
 */
public class HeadPicChangeEvent {

    public final int type;

    public HeadPicChangeEvent(int type) {
        this.type = type;
    }
}
