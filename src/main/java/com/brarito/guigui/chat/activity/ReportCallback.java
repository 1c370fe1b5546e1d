/*
 * Receives the outcome of the report request that ReportClickListener sends, using that listener's
 * activity, message bean and text view. On both success and failure it dismisses the loading
 * dialog that the listener showed.
 */
package com.brarito.guigui.chat.activity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import app.api.ApiObserver;

import app.rongcloud.RongCloudManager;

import app.util.GuiHelper;

import io.rong.imlib.model.Message;

public class ReportCallback extends ApiObserver {
    public final ReportClickListener listener;
    public ReportCallback(final ReportClickListener reportClickListener) {
        this.listener = reportClickListener;
    }

    @Override
    public void onSuccess(Object result) {
        LoadingDialog.get(this.listener.activity).dismiss();
        // Status 333 is written both to the local bean and to the stored message through
        // RongCloudManager, so the bean and the stored message agree; the text view then switches
        // to the reported text.
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
        listener.bean.receiveState = 333;
        RongCloudManager.getInstance().setMessageReceivedStatus(this.listener.bean.rongCloudMessageId, receivedStatus, null);
        this.listener.activity.showReportedText(this.listener.text, this.listener.textView);
        Toaster.show(R.string.already_report);
    }

    @Override
    public void onFailure(ApiException apiException) {
        LoadingDialog.get(this.listener.activity).dismiss();
        // The toast is chosen from the API error code.
        GuiHelper.showRequestFailedToast(apiException.getCode());
    }


}
