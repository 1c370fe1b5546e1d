package roomevent;

/**
 * The speaking state of a mic seat changed: count is the mic id, selected whether its user is speaking.
 */
public class MicStateEvent {
    public final int count;
    public final boolean selected;

    public MicStateEvent(int count, boolean selected) {
        this.count = count;
        this.selected = selected;
    }
}
