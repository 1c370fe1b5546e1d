/*
 * Click handler for a room entry in the chat page. It records the jump source and then either asks
 * for input first, through InputDialog and RoomEnterConfirmListener, or joins the room at once
 * with an empty reason.
 */
package com.brarito.guigui.chat.activity;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;

import ui.dialog.InputDialog;

import app.session.UserSession;

import app.util.RouteHelper;

import jump.JumpContext;

import io.reactivex.functions.Consumer;

public class RoomEnterListener implements Consumer<View> {
    public final ChatActivity activity;
    public final CurrentRoomInfo info;

    public RoomEnterListener(final ChatActivity chatActivity, final CurrentRoomInfo currentRoomInfo) {
        this.activity = chatActivity;
        this.info = currentRoomInfo;
    }

    @Override
    public void accept(View v) throws Exception {
        // The source is set before either branch, so both the dialog path and the direct join
        // carry it.
        JumpContext.source = JumpContext.JumpSource.CHAT_PAGE_ROOM;
        // Outside the target room and the room has state 1: ask for input before entering
        if ((UserSession.getInstance().getRoomInfo() == null || this.info.roomId != UserSession.getInstance().getRoomInfo().getRoomId()) && this.info.roomState == 1) {
            new InputDialog(this.activity).setListener(new RoomEnterConfirmListener(this)).setMessageRes(R.string.text_confirm).show();
            return;
        }
        // Without a user or nickname on the friend info, the click does nothing.
        if (ChatActivity.getFriendInfo(this.activity).getUser() != null && ChatActivity.getFriendInfo(this.activity).getUser().getNickName() != null) {
            String nickName = ChatActivity.getFriendInfo(this.activity).getUser().getNickName();
            RouteHelper.joinRoomWithJson(this.activity, this.info.roomId, 0, "", 1, nickName);
        }
    }

}
