/*
 * Receives the reply to the report sent by ReportClickListener and reads the fragment, message,
 * text and view from that listener. Both outcomes first dismiss the loading dialog the listener
 * showed. A failure shows a toast built from the error code. A success marks the message as
 * reported, both in memory and in RongCloud's received status, then updates the panel text and
 * confirms with a toast.
 */
package app.chat.room;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import io.rong.imlib.model.Message;

import app.api.ApiObserver;
import app.rongcloud.RongCloudManager;
import app.util.GuiHelper;

import dialog.LoadingDialog;

public class ReportCallback extends ApiObserver {

    public final ReportClickListener listener;
    public ReportCallback(final ReportClickListener listener){this.listener = listener;}
                @Override
                public void onFailure(ApiException apiException) {
                    LoadingDialog.getInstance(RoomChatFragment.getHostContext(listener.fragment)).dismiss();
                    GuiHelper.showRequestFailedToast(apiException.getCode());
                }

                @Override
                public void onSuccess(Object data) {
                    LoadingDialog.getInstance(RoomChatFragment.getHostContext(listener.fragment)).dismiss();
                    // 333 标记消息为已举报
                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                    // The in-memory bean is set to the same 333 as the stored status, so the list
                    // agrees with RongCloud without reloading.
                    listener.message.receiveState = 333;
                    // The null third argument passes no result callback, so nothing here waits for
                    // or checks the RongCloud update.
                    RongCloudManager.getInstance().setMessageReceivedStatus(listener.message.rongCloudMessageId, receivedStatus, null);
                    RoomChatFragment.setReportedTextFromPanel(listener.fragment, listener.text, listener.textView);
                    Toaster.show(R.string.already_report);

                }
}
