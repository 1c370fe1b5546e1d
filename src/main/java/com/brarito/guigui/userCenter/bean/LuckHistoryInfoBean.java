package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One win of the roll machine shown in its history: who won, the prize's name and how many.
 */
public class LuckHistoryInfoBean {

    private UserInfo user;
    private String name;
    private int num;

    public UserInfo getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
