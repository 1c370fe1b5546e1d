package com.brarito.guigui.wxapi.bean;

/**
 * The WeChat profile of a user signing in with WeChat, with WeChat's field names: nickname, sex
 * (1 male, 2 female) and head picture URL.
 */
public class WeChatUserInfoBean {

    public String nickname;
    public int sex;
    public String headimgurl;
}
