/*
 * On a view click, opens a single-option confirm dialog in the fragment's host context. It passes
 * itself to ConfirmDeleteCallback so the callback can reach the adapter's fragment and this
 * message.
 */
package app.chat.room;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import app.util.GuiHelper;

import io.reactivex.functions.Consumer;

/**
 * < 拒绝深度好友前的确认弹窗
 */
public class ConfirmDeleteClickListener implements Consumer<View> {

    /**
     * Not used here; ConfirmDeleteCallback reads it and stores it as the fragment's pending
     * message after the unblock call.
     */
    public final CustomChatHistoryBean message;
    public final RoomChatFragment.ChatMessageAdapter adapter;

    public ConfirmDeleteClickListener(final RoomChatFragment.ChatMessageAdapter adapter, final CustomChatHistoryBean bean){
        this.adapter = adapter;
        this.message = bean;
    }
    @Override
    public void accept(View view) throws Exception {
        GuiHelper.showSingleOptionDialog(
                RoomChatFragment.getHostContext(adapter.fragment), adapter.fragment.getString(R.string.refuse_depth_friend_confirm), adapter.fragment.getString(R.string.text_confirm),
                new ConfirmDeleteCallback(this)
        );

    }
}
