package com.brarito.guigui.chat.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One entry of the private message list: the user the conversation is with.
 */
public class MessageListBean {
    public UserInfo userData;
}
