package event;

/**
 * EventBus signal for the red dot on the home screen's "me" tab: whether it shows.
 */
public class RedDotEvent {
    public boolean visible;

    public RedDotEvent(boolean visible) {
        this.visible = visible;
    }
}
