package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user as search and match lists give it: the profile fields a user row shows.
 */
public class UserSimpleInfoBean {
    public int userId;
    public int surfing;
    public String nickName;
    public String headPic;
    public String intro;
    public int sex;
    public long birthday;
    public int headgearId;
    public int userState;
    public String city;
    public long lastActiveTime;
    public boolean online;
    public int vipType;
    public boolean vipState;


    /** The same user as a UserInfo; fields this list does not carry keep their defaults. */
    public UserInfo toUserInfo() {
        return new UserInfo(userId, surfing, nickName, headPic, intro, sex, birthday, 0, headgearId, 0, 0, 0, userState, 0,
                0, null, null, null, null, null, null, null, 0L, 0L, null, 0L,
                0L, 0, null, 0, null, 0, 0, null,
                0, city, lastActiveTime, online, false, false, vipType,
                vipState, 0);
    }
}
