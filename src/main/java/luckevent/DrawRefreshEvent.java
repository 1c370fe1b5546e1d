package luckevent;

/**
 * The lucky-draw data of one kind is to be reloaded.
 */
public class DrawRefreshEvent {
    public final int type;

    public DrawRefreshEvent(int type) {
        this.type = type;
    }
}
