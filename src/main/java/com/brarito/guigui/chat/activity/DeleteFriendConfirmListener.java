/*
 * Runs the confirmed action from DeleteFriendClickListener's dialog, using the activity and
 * message bean held by that listener.
 */
package com.brarito.guigui.chat.activity;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.ListDialog;

import dialog.LoadingDialog;

public class DeleteFriendConfirmListener implements ListDialog.OnItemSelectListener {
    public final DeleteFriendClickListener listener;
    public DeleteFriendConfirmListener(final DeleteFriendClickListener deleteFriendClickListener) {
        this.listener = deleteFriendClickListener;
    }


    @Override
    public void onItemSelected(ListDialog.ListItem listItem, int index) {
        // Friend state 4 only shows a toast and stops. Otherwise a loading dialog is shown, the
        // presenter's unblock is called with the target user id, and the message bean is stored on
        // the activity as pending. Cancelling the dialog does nothing.
        if (ChatActivity.getFriendInfo(this.listener.holder.activity).getFriendState() == 4) {
            Toaster.show(R.string.you_already_select);
            return;
        }
        LoadingDialog.get(this.listener.holder.activity).show();
        ChatActivity.getChatPresenter(this.listener.holder.activity).unblock(ChatActivity.getTargetUserId(this.listener.holder.activity));
        DeleteFriendClickListener deleteFriendClickListener = this.listener;
        ChatActivity.setPendingMessage(deleteFriendClickListener.holder.activity, deleteFriendClickListener.bean);
    }

    @Override
    public void onCancel() {

    }


}
