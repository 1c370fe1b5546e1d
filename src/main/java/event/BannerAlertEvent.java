package event;

/**
 * EventBus signal that a global banner is about to show while banner alerts are enabled.
 */
public class BannerAlertEvent {
    public final boolean show;

    public BannerAlertEvent(boolean show) {
        this.show = show;
    }
}
