/*
 * Plain data holder that pairs a UserInfo with two long times and a passive flag. Every field is
 * public and mirrored by getters and setters with no checks or derived values.
 */
package com.telvavan.yindui.bussinessModel.bean;

import com.brarito.guigui.login.bean.UserInfo;

public class ExBean {
    public UserInfo userInfo;
    public long friendTime;
    public long breakTime;
    public boolean isPassive;

    public long getBreakTime() {
        return breakTime;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPassive() {
        return isPassive;
    }

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    /**
     * The boolean field is named isPassive, but its setter is setPassive and its getter is
     * isPassive(), following bean naming for booleans.
     */
    public void setPassive(boolean passive) {
        isPassive = passive;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
