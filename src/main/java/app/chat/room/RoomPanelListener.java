/*
 * Callbacks a room panel gets for join, leave, close and top margin.
 */
package app.chat.room;

public interface RoomPanelListener {
    void onRoomJoined();
    void onRoomLeft();
    void onRoomClosed();
    void setTopMargin(int margin);
}
