/*
 * Runs when the refuse dialog is confirmed. If the chat's friend state is already 4 it only
 * toasts. Otherwise it shows a loading dialog, sends the refusal for the chat's user id and hands
 * the bean to ChatActivity.onInviteRefused.
 */
package com.telvavan.yindui.chat.activity;

import cj.ToastUtil;

import com.telvavan.yindui.R;

import hf.ConfirmDialog2;
import dialog.LoadingDialog;

/**
 *
 * 功能描述: 确认拒绝后宫邀请
 */
public class RefuseDepthFriendConfirm implements ConfirmDialog2.ConfirmDialogListener {

    private final RefuseDepthFriendClick click;

    public RefuseDepthFriendConfirm(RefuseDepthFriendClick refuseDepthFriendClick) {
        this.click = refuseDepthFriendClick;
    }

    @Override
    public void onConfirm(ConfirmDialog2.ConfirmDialog confirmDialog, int stage) {
        if (ChatActivity.getFriendInfo(click.holder.activity).getFriendState() == 4) {
            ToastUtil.show(R.string.you_already_select);
            return;
        }
        LoadingDialog.get(click.holder.activity).show();
        ChatActivity.getInviteManager(click.holder.activity).refuseDepthFriend(ChatActivity.getUserId(click.holder.activity));
        // onInviteRefused is called right after the request is sent and does not wait for its
        // result.
        ChatActivity.onInviteRefused(click.holder.activity, click.bean);
    }

    @Override
    public void onCancel() {

    }
}
