package app.event;

/**
 * The current room's background changed.
 */
public class BackgroundChangedEvent {
    public final String background;

    public BackgroundChangedEvent(String background) {
        this.background = background;
    }
}
