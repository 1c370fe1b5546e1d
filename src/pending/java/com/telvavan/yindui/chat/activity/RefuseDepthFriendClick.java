/*
 * Click handler for the refuse button in a chat message row. It keeps the row holder and its
 * history bean, and on click opens a confirm dialog handled by RefuseDepthFriendConfirm, which
 * reads both back from it.
 */
package com.telvavan.yindui.chat.activity;

import android.view.View;

import cj.ResUtils;

import com.telvavan.yindui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import io.reactivex.functions.Consumer;

/**
 *
 * 功能描述: 点击拒绝后宫邀请
 */
public class RefuseDepthFriendClick implements Consumer<View> {

    /**
     * Package-private so that RefuseDepthFriendConfirm can reach the holder's activity and the
     * bean.
     */
    final ChatActivity.OtherMessageHolder holder;
    final CustomChatHistoryBean bean;

    public RefuseDepthFriendClick(ChatActivity.OtherMessageHolder otherMessageHolder, CustomChatHistoryBean customChatHistoryBean) {
        this.holder = otherMessageHolder;
        this.bean = customChatHistoryBean;
    }

    @Override
    public void accept(View v) throws Exception {
        ResUtils.showConfirmDialog(holder.activity,
                holder.activity.getString(R.string.refuse_depth_friend_confirm),
                holder.activity.getString(R.string.text_confirm),
                new RefuseDepthFriendConfirm(this));
    }
}
