package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One user's take from a room red packet.
 */
public class RoomSkyLuckBean {

    private UserInfo user;
    /** How much the user got. */
    private int balance;

    public UserInfo getUser() {
        return user;
    }

    public int getBalance() {
        return balance;
    }
}
