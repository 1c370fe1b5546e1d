/*
 * A click handler for a chat message row that shows a confirmation dialog before the friend action
 * runs. It keeps the row's holder and message bean so that DeleteFriendConfirmListener can reach
 * the activity and message once the user confirms.
 */
package com.brarito.guigui.chat.activity;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import app.util.GuiHelper;

import io.reactivex.functions.Consumer;

public class DeleteFriendClickListener implements Consumer<View> {
    public final ChatActivity.ChatMessageViewHolder holder;
    public final CustomChatHistoryBean bean;

    public DeleteFriendClickListener(final ChatActivity.ChatMessageViewHolder chatMessageViewHolder, final CustomChatHistoryBean customChatHistoryBean) {
        this.holder = chatMessageViewHolder;
        this.bean = customChatHistoryBean;
    }

    @Override
    public void accept(View view) throws Exception {
        ChatActivity.ChatMessageViewHolder chatMessageViewHolder = this.holder;

        // Shows a single confirm option; the choice goes to DeleteFriendConfirmListener, which
        // reads this object's holder and bean fields.
        GuiHelper.showSingleOptionDialog(
                chatMessageViewHolder.activity,
                chatMessageViewHolder.activity.getString(R.string.refuse_depth_friend_confirm),
                this.holder.activity.getString( R.string.text_confirm),
                new DeleteFriendConfirmListener(this));
    }


}
