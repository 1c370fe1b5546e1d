package chatevent;

/**
 * EventBus message: The flash-photo (burn after reading) switch of the photo picker was turned on or off.
 */
public class FlashSwitchEvent {
    public final boolean checked;

    public FlashSwitchEvent(boolean checked) {
        this.checked = checked;
    }
}
