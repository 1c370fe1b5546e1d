package app.event;

/**
 * The lucky-draw chances of one draw kind were reloaded.
 */
public class LuckTimesUpdateEvent {
    public final int type;

    public LuckTimesUpdateEvent(int type) {
        this.type = type;
    }
}
