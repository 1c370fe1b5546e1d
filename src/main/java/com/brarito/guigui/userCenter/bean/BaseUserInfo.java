/*
 * Read contract for user objects: avatar, nickname, user id, red-name flag and getSurfing.
 */
package com.brarito.guigui.userCenter.bean;

/**
 * 拥有 userId，头像。名称的 User 基类
 */
public interface BaseUserInfo {
    String getHeadPic();
    String getNickName();
    public int getUserId();
    public boolean isUseRedName();
    public int getSurfing();
}
