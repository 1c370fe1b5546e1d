package app.chat.room;

/**
 * Host of the voice room's side panels (RoomActivity, RoomFragmentManager): opens and closes the
 * conversation list and the chat panel.
 */
public interface RoomPanelListener {
    /** Opens the conversation list panel. */
    void onRoomClosed();

    /** Opens the chat panel for the user with the given id. */
    void setTopMargin(int h);

    /** Closes the chat panel, e.g. after the user jumped into the partner's room. */
    void onRoomJoined();

    /** Closes every open panel. */
    void onRoomLeft();
}
