/*
 * Handles the confirm choice of the dialog opened by ConfirmDeleteClickListener. Unless the friend
 * state is already 4, it shows the loading dialog, asks the chat presenter to unblock the target
 * user and stores the listener's message as the fragment's pending message.
 */
package app.chat.room;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class ConfirmDeleteCallback implements ListDialog.OnItemSelectListener{

    public final ConfirmDeleteClickListener listener;

    public ConfirmDeleteCallback(final ConfirmDeleteClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onItemSelected(ListDialog.ListItem position, int index) {
        // State 4 ends here with only a toast, before any loading dialog is shown.
        if (RoomChatFragment.getFriendInfo(listener.adapter.fragment).getFriendState() == 4) {
            Toaster.show(R.string.you_already_select);
            return;
        }
        LoadingDialog.getInstance(RoomChatFragment.getHostContext(listener.adapter.fragment)).show();
        RoomChatFragment.getChatPresenter(listener.adapter.fragment).unblock(RoomChatFragment.getTargetUserId(listener.adapter.fragment));
        RoomChatFragment.setPendingMessage(listener.adapter.fragment, listener.message);
    }

    @Override
    public void onCancel() {

    }
}
