package app.event;

/**
 * Opens the room invite panel on the given tab.
 */
public class RoomInviteEvent {
    public final int tab;

    public RoomInviteEvent(int tab) {
        this.tab = tab;
    }
}
