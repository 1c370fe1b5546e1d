/*
 * On click, gathers recent chat messages and sends them in a report about the chat partner. The
 * listener keeps the activity, message bean, text and text view that ReportCallback needs to
 * update the row after the request.
 */
package com.brarito.guigui.chat.activity;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import api.service.UserApi2;

import app.util.SafeTypeParser;

import dialog.LoadingDialog;

import java.util.List;

import io.reactivex.functions.Consumer;

public class ReportClickListener implements Consumer<View> {
    public final ChatActivity activity;
    public final CustomChatHistoryBean bean;
    public final String text;
    public final TextView textView;

    public ReportClickListener(final ChatActivity chatActivity, final CustomChatHistoryBean customChatHistoryBean, final String text, final TextView textView) {
        this.activity = chatActivity;
        this.bean = customChatHistoryBean;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void accept(View view) throws Exception {
        List<CustomChatHistoryBean> dataList = ChatActivity.getMessageList(this.activity).getMessages();
        StringBuilder sb = new StringBuilder();
        int count = 0;
        // Collect at most five matching messages, newest first, separated by commas
        for (int i = dataList.size() - 1; i >= 0; i--) {
            // Only messages with item type 2 and message type 1, 3 or 4 count.
            if (dataList.get(i).messageItemType == 2 && (dataList.get(i).messageType == 1 || dataList.get(i).messageType == 3 || dataList.get(i).messageType == 4)) {
                count++;
                sb.append(dataList.get(i).message);
                // The loop breaks before adding a comma, so five items have no trailing comma;
                // fewer leave one, such as two matches giving "m2,m1,".
                if (count >= 5) {
                    break;
                }
                sb.append(",");
            }
        }
        // With no matching message, no dialog is shown and no request is sent.
        if (count > 0) {
            LoadingDialog.get(this.activity).show();
            UserApi2.reportType9(SafeTypeParser.INSTANCE.toInt(ChatActivity.getTargetUserId(this.activity)), sb.toString(), new ReportCallback(this));
        }
    }



}
