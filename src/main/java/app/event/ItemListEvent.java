/*
 * Carries the mic user entries of a room mic list message, stored by reference.
 */
package app.event;

import chat.message2.RoomMicListMessage;

import java.util.List;

public class ItemListEvent {
    public ItemListEvent(List<RoomMicListMessage.MicUserInfo> items) {
        this.items = items;
    }
    public List<RoomMicListMessage.MicUserInfo> items;
}
