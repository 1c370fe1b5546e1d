package event;

/**
 * The room's gift-effect setting changed: 1 shown, 2 hidden, 3 seats reset.
 */
public class GifSettingEvent {
    public final int value;

    public GifSettingEvent(int value) {
        this.value = value;
    }
}
