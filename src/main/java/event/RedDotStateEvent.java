package event;

/**
 * EventBus signal for the upgrade red dot on the "me" page: whether it shows.
 */
public class RedDotStateEvent {
    public boolean show;

    public RedDotStateEvent(boolean show) {
        this.show = show;
    }
}
