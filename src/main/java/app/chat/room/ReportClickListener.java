/*
 * On a click, gathers the text of the newest chat messages from the input presenter's list and
 * submits it through UserApi2.reportType9 for the target user. ReportCallback handles the reply.
 * The message, text and view are kept only so that callback can mark the message and update the
 * panel.
 */
package app.chat.room;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import api.service.UserApi2;

import app.util.SafeTypeParser;

import dialog.LoadingDialog;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * < 举报：倒序取最近最多 5 条消息内容提交
 */
public class ReportClickListener implements Consumer<View> {

    public final CustomChatHistoryBean message;
    public final RoomChatFragment fragment;
    public final String text;
    public final TextView textView;

    public ReportClickListener(final RoomChatFragment fragment,
                               final CustomChatHistoryBean message,
                               final String text, final TextView textView) {
        this.fragment = fragment;
        this.message = message;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void accept(View view) throws Exception {
        List<CustomChatHistoryBean> messages = RoomChatFragment.getInputPresenter(fragment).getMessages();
        StringBuilder builder = new StringBuilder();
        int count = 0;
        // Walks from the newest end and keeps only entries with messageItemType 2 and messageType
        // 1, 3 or 4. A comma follows each of the first four matches, and the fifth match stops the
        // loop. For example, three matches a, b, c give "a,b,c,", and five give "a,b,c,d,e".
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).messageItemType == 2) {
                if (messages.get(i).messageType == 1
                        || messages.get(i).messageType == 3
                        || messages.get(i).messageType == 4) {
                    count++;
                    builder.append(messages.get(i).message);
                    if (count < 5) {
                        builder.append(",");
                    } else {
                        break;
                    }
                }
            }
        }
        // When nothing matches, no request is sent and no loading dialog appears, so the click
        // does nothing.
        if (count > 0) {
            LoadingDialog.getInstance(RoomChatFragment.getHostContext(fragment)).show();
            // The target user id is held as a string and turned into an int by SafeTypeParser
            // before it is sent.
            UserApi2.reportType9(SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(fragment)), builder.toString(), new ReportCallback(this));
        }
    }
}
