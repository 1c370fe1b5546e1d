package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user row of the room's user lists (black list, message-ban list, contract list) as the
 * server sends it.
 */
public class UserInfoRespBean {

    private int userId;
    private int surfing;
    private String nickName;
    private String headPic;
    private int sex;
    private String color;
    private boolean useRedName;
    private boolean online;
    /** Until when the user may not send messages in the room, 0 when not banned. */
    private long messageBanTime;
    private boolean superCP;
    /** The user's staff type (1 official, 110 inspector, 97 patrol; 0 a plain user). */
    private int userType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public boolean isSuperCP() {
        return superCP;
    }

    /** The row as a UserInfo, for the views and managers that take one. */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setSurfing(surfing);
        userInfo.setNickName(nickName);
        userInfo.setHeadPic(headPic);
        userInfo.setSex(sex);
        userInfo.setColor(color);
        userInfo.setUseRedName(useRedName);
        userInfo.setOnline(online);
        userInfo.messageBanTime = messageBanTime;
        userInfo.setUserType(userType);
        return userInfo;
    }
}
