/*
 * Handles the confirm of the room-entry input dialog that RoomEnterListener opens. It joins the
 * room with the entered text as the reason, and does so only when the friend's user and nickname
 * are both non-null; otherwise it does nothing.
 */
package com.brarito.guigui.chat.activity;

import app.util.RouteHelper;

import ui.dialog.InputDialog;

public class RoomEnterConfirmListener implements InputDialog.InputConfirmListener {
    public final RoomEnterListener roomEnterListener;

    public RoomEnterConfirmListener(final RoomEnterListener roomEnterListener) {
        this.roomEnterListener = roomEnterListener;
    }

    @Override
    public void onConfirm(String reason) {
        if (ChatActivity.getFriendInfo(this.roomEnterListener.activity).getUser() != null && ChatActivity.getFriendInfo(this.roomEnterListener.activity).getUser().getNickName() != null) {
            RouteHelper.joinRoomWithJson(this.roomEnterListener.activity, this.roomEnterListener.info.roomId, 0, reason, 1, ChatActivity.getFriendInfo(this.roomEnterListener.activity).getUser().getNickName());
        }
    }
}
