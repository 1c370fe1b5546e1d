/*
 * Stores a reduced user profile for caching and implements BaseUserInfo over its head picture,
 * nickname, surfing value, user id and red-name flag. Two converters build a UserInfo from it. The
 * static buildUserDetail also copies picProtection and attaches the session's room info; the
 * instance method toUserInfo does neither. Fields such as color, vip, vipType, vipExpireTime,
 * creditLevel, chatBubbleId, nameCardId, common and createTime stay in this object, and neither
 * converter passes them to UserInfo.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.session.UserSession;

import java.util.List;

/**
 * @Describe  存储到缓存的精简用户信息
 */
public class CacheUserSimpleInfo implements BaseUserInfo {

    /**
     * A boxed Long, so it is null until set. A caller that unboxes getCreateTime into a long would
     * then throw NullPointerException.
     */
    private Long createTime;
    private String headPic;
    private String nickName;
    private long birthday;
    private int sex;
    private String color;
    private String city;
    private boolean supperAdmin;
    private int surfing;
    private int userId;
    private boolean vip;
    private List<UserLevelBean> levelList;
    private int userState;
    /**
     * Also a boxed Long that stays null when unset, unlike the primitive time fields
     * lastActiveTime and birthday.
     */
    private Long vipExpireTime;
    private int userType;
    private boolean online;
    private int headgearId;
    private long lastActiveTime;
    private boolean newUser;
    /**
     * 新身高信息
     */
    private String height;
    /**
     * 新体重信息
     */
    private String weight;
    /**
     * 新血型
     */
    private String bloodType;
    /**
     * 新爱好标签
     */
    private String labels;
    /**
     * 交友宣言
     */
    private String labelsILike;

    private int vipType;
    private int creditLevel;
    private boolean cS;

    /**
     * 将要进入的语音房的主题
     */
    private String currentIntoVoiceTips;

    private int nameCardId;

    /**
     * Public, and also exposed through isUseRedName and setUseRedName, so both paths touch the
     * same value.
     */
    public boolean useRedName;

    private int chatBubbleId;

    /**
     * 靓号id
     */
    private String identifyId;

    /**
     * 证书Id
     */
    private int certificateId;

    /**
     * 是否允许保护形象照
     */
    private boolean picProtection;

    /**
     * 彩色昵称id
     */
    public int colorfulNameId;

    /**
     * 普通用户
     */
    private boolean common;

    /**
     * Builds from the given object rather than from this one. A null argument fails with
     * NullPointerException on the first field read.
     */
    public static UserInfo buildUserDetail(CacheUserSimpleInfo simpleUserInfo) {
        UserInfo info = new UserInfo();
        info.setUserId(simpleUserInfo.userId);
        info.setSurfing(simpleUserInfo.surfing);
        info.setUserState(simpleUserInfo.userState);
        info.setLevelList(simpleUserInfo.levelList);
        info.setHeadPic(simpleUserInfo.headPic);
        info.setNickName(simpleUserInfo.nickName);
        info.setBirthday(simpleUserInfo.birthday);
        // Only sex is read through its getter here. Every other value comes straight from the
        // fields, which gives the same result.
        info.setSex(simpleUserInfo.getSex());
        info.setCity(simpleUserInfo.city);
        info.setUserType(simpleUserInfo.userType);
        info.setOnline(simpleUserInfo.online);
        info.setHeadgearId(simpleUserInfo.headgearId);
        info.setLastActiveTime(simpleUserInfo.lastActiveTime);
        info.setNewUser(simpleUserInfo.newUser);
        info.setHeight(simpleUserInfo.height);
        info.setWeight(simpleUserInfo.weight);
        info.setBloodType(simpleUserInfo.bloodType);
        info.setLabels(simpleUserInfo.labels);
        info.setLabelsILike(simpleUserInfo.labelsILike);
        // Written through the public field here, whereas toUserInfo calls setUseRedName.
        info.useRedName = simpleUserInfo.useRedName;

        // The room comes from the UserSession singleton, not from the user being converted, so
        // every result built while a room is set carries that same room. When it is null,
        // userRoomInfo keeps whatever value UserInfo starts with.
        RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
        if (roomInfo != null) {
            info.userRoomInfo = roomInfo;
        }
        info.identifyId = simpleUserInfo.identifyId;
        info.certificateId = simpleUserInfo.certificateId;
        // Only this converter copies picProtection. toUserInfo leaves it at UserInfo's own value.
        info.picProtection = simpleUserInfo.picProtection;
        info.colorfulNameId = simpleUserInfo.colorfulNameId;
        return info;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public int getCertificateId() {
        return certificateId;
    }

    /**
     * chatBubbleId, like nameCardId, is only readable here; a UserInfo built by either converter
     * does not get it.
     */
    public int getChatBubbleId() {
        return chatBubbleId;
    }

    public String getCity() {
        return city;
    }

    public String getColor() {
        return color;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    /**
     * Neither converter carries this into UserInfo.
     */
    public String getCurrentIntoVoiceTips() {
        return currentIntoVoiceTips;
    }

    @Override
    public String getHeadPic() {
        return headPic;
    }

    public int getHeadgearId() {
        return headgearId;
    }

    public String getHeight() {
        return height;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public String getLabels() {
        return labels;
    }

    public String getLabelsILike() {
        return labelsILike;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public List<UserLevelBean> getLevelList() {
        return levelList;
    }

    public int getNameCardId() {
        return nameCardId;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    @Override
    public int getSurfing() {
        return surfing;
    }

    /**
     * UserContractInfoBean reads this as the toUserId of the cache entry it builds.
     */
    @Override
    public int getUserId() {
        return userId;
    }

    public int getUserState() {
        return userState;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returns null when the value was never set, so check for null before comparing or unboxing.
     */
    public Long getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipType() {
        return vipType;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Kept only on this object; neither converter copies it.
     */
    public boolean isCommon() {
        return common;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isPicProtection() {
        return picProtection;
    }

    public boolean isSupperAdmin() {
        return supperAdmin;
    }

    @Override
    public boolean isUseRedName() {
        return useRedName;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * The getter iscS and the setter setcS keep the field's casing.
     */
    public boolean iscS() {
        return cS;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public void setChatBubbleId(int chatBubbleId) {
        this.chatBubbleId = chatBubbleId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
        this.currentIntoVoiceTips = currentIntoVoiceTips;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeadgearId(int headgearId) {
        this.headgearId = headgearId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLabelsILike(String labelsILike) {
        this.labelsILike = labelsILike;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getLevelList.
     */
    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public void setNameCardId(int nameCardId) {
        this.nameCardId = nameCardId;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPicProtection(boolean picProtection) {
        this.picProtection = picProtection;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSupperAdmin(boolean supperAdmin) {
        this.supperAdmin = supperAdmin;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Accepts null, which getVipExpireTime then returns as is.
     */
    public void setVipExpireTime(Long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setcS(boolean cS) {
        this.cS = cS;
    }

    /**
     * Builds a UserInfo from this object's fields. Unlike buildUserDetail, it sets no room info
     * and no picProtection.
     */
    public UserInfo toUserInfo() {
        UserInfo info = new UserInfo();
        info.setBirthday(birthday);
        info.setCity(city);
        info.setHeadPic(headPic);
        info.setLastActiveTime(lastActiveTime);
        info.setNickName(nickName);
        info.setOnline(online);
        info.setNewUser(newUser);
        info.setSex(sex);
        info.setSurfing(surfing);
        info.setUserId(userId);
        info.setLevelList(levelList);
        info.setUserState(userState);
        info.setHeadgearId(headgearId);
        info.setUserType(userType);
        info.setHeight(height);
        info.setWeight(weight);
        info.setBloodType(bloodType);
        info.setLabels(labels);
        info.setLabelsILike(labelsILike);
        info.setUseRedName(useRedName);
        // These three values are written directly to public UserInfo fields, as in
        // buildUserDetail.
        info.identifyId = identifyId;
        info.certificateId = certificateId;
        info.colorfulNameId = colorfulNameId;
        return info;
    }

}
