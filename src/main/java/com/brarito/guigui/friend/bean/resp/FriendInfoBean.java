/*
 * Represents one friend relationship: its state, times, integral counts, titles, remarks, room
 * presence and contract types, together with a UserInfo that holds the friend's profile. The
 * nickname, head picture, surfing value and getUserId1 are served from that UserInfo, so they need
 * user to be set first. conversionBean builds an instance from a UserDetailBean, and clone makes a
 * shallow copy. Three nested comparators sort friends by pinyin index, by the user's last active
 * time with the largest first, or by friend integral with the largest first.
 */
package com.brarito.guigui.friend.bean.resp;

import com.brarito.guigui.base.bean.BaseSearchBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class FriendInfoBean implements Serializable, Cloneable, BaseSearchBean {
    /**
     * Fixes the stream id used by Java serialization. Because user is a non-transient field,
     * UserInfo must also be Serializable, or writing a bean whose user is set fails with
     * NotSerializableException.
     */
    private static final long serialVersionUID = 4273402151318321927L;
    /**
     * Null after either constructor. getHeadPic, getNickName, getSurfing and getUserId1 throw
     * NullPointerException until setUser supplies a profile.
     */
    private UserInfo user;

    /**
     * The bean's own copy of the id, separate from user.getUserId(). conversionBean sets both to
     * the same value, but setUserId and setUser can make them differ.
     */
    private int userId;
    private int friendState;
    private long createTime;
    private String pinYinIndex;
    private long friendTime;
    private int friendIntegral;
    private int friendIntegralPlay;
    private String remarks;
    private String friendTitle;
    private String toFriendTitle;
    private String applyMessage;
    private int roomId;
    private int roomType;
    private int onlineNum;
    /**
     * clone never copies this flag, so a clone always starts with it false.
     */
    private boolean isSelect;
    private int passwordState;
    private boolean online;
    private String roomName;
    private String roomPic;
    private boolean momentBlack;//是否被拉黑
    private boolean master;
    private boolean isInvite;//邀请排麦状态
    private boolean upMicro;// 是否在麦位上
    private List<Integer> contractTypes;
    private long lastUseTime;


    /**
     * Static accessor used by PinyinComparator. It throws NullPointerException for a null bean,
     * which the comparator checks for before calling it.
     */
    public static String readPinYinIndex(FriendInfoBean bean) {
        return bean.pinYinIndex;
    }

    /**
     * Copies id, nickname, last active time, birthday, head picture, surfing, sex and city into a
     * new UserInfo, and friend state into the bean. Every other field keeps its default of 0,
     * false or null. createTime and friendTime come from two separate clock reads, so they can
     * differ by a millisecond.
     */
    public static FriendInfoBean conversionBean(UserDetailBean userBean){
        FriendInfoBean friendInfoBean=new FriendInfoBean();
        UserInfo userInfo= new UserInfo();
        friendInfoBean.setUser(userInfo);
        friendInfoBean.setCreateTime(System.currentTimeMillis());
        friendInfoBean.setFriendTime(System.currentTimeMillis());
        friendInfoBean.setUserId(userBean.userId);
        userInfo.setUserId(userBean.userId);
        userInfo.setNickName(userBean.nickName);
        userInfo.setLastActiveTime(userBean.lastActiveTime);
        userInfo.setBirthday(userBean.birthday);
        userInfo.setHeadPic(userBean.headPic);
        userInfo.setSurfing(userBean.surfing);
        userInfo.setSex(userBean.getSex());
        userInfo.setCity(userBean.city);
        friendInfoBean.setFriendState(userBean.friendState);
        return friendInfoBean;
    }
    /**
     * Replaces friendTime with the current time minus its old value: 1000 read against a clock of
     * 5000 becomes 4000. Calling it again does not keep that result, because a second call at 5000
     * turns 4000 back into 1000.
     */
    public void changeFriendTime() {
        this.friendTime = System.currentTimeMillis() - friendTime;
    }

    @NonNull
    @Override
    public FriendInfoBean clone() {
        FriendInfoBean bean = new FriendInfoBean();
        bean.setUserId(userId);
        bean.setUser(user);
        bean.setFriendState(friendState);
        bean.setCreateTime(createTime);
        bean.setPinYinIndex(pinYinIndex);
        bean.setFriendTime(friendTime);
        bean.setFriendIntegral(friendIntegral);
        bean.setFriendIntegralPlay(friendIntegralPlay);
        bean.setRemarks(remarks);
        bean.setFriendTitle(friendTitle);
        bean.setToFriendTitle(toFriendTitle);
        bean.setApplyMessage(applyMessage);
        bean.setRoomId(roomId);
        bean.setRoomType(roomType);
        bean.setOnlineNum(onlineNum);
        bean.setPasswordState(passwordState);
        bean.setOnline(online);
        bean.setRoomName(roomName);
        bean.setRoomPic(roomPic);
        bean.setMaster(master);
        bean.setInvite(isInvite);
        bean.setMomentBlack(momentBlack);
        bean.setUpMicro(upMicro);
        bean.setContractTypes(contractTypes);
        bean.setLastUseTime(lastUseTime);
        return bean;
    }

    public FriendInfoBean() {
        isSelect = false;
    }

    /**
     * Sets every field it takes, but not user or lastUseTime, which stay null and 0.
     */
    public FriendInfoBean(int userId, int friendState, long createTime, String pinYinIndex, long friendTime, int friendIntegral, int friendIntegralPlay, String remarks, String friendTitle, String toFriendTitle, String applyMessage, int roomId, int roomType, int onlineNum, int passwordState, boolean online, String roomName, String roomPic, boolean momentBlack,boolean master, boolean isInvite,boolean upMicro,List<Integer> contractTypes, boolean isSelect) {
        this.userId = userId;
        this.friendState = friendState;
        this.createTime = createTime;
        this.pinYinIndex = pinYinIndex;
        this.friendTime = friendTime;
        this.friendIntegral = friendIntegral;
        this.friendIntegralPlay = friendIntegralPlay;
        this.remarks = remarks;
        this.friendTitle = friendTitle;
        this.toFriendTitle = toFriendTitle;
        this.applyMessage = applyMessage;
        this.roomId = roomId;
        this.roomType = roomType;
        this.onlineNum = onlineNum;
        this.passwordState = passwordState;
        this.online = online;
        this.roomName = roomName;
        this.roomPic = roomPic;
        this.momentBlack = momentBlack;
        this.master=master;
        this.isInvite=isInvite;
        this.upMicro=upMicro;
        this.contractTypes=contractTypes;
        this.isSelect=isSelect;
    }

    public String getApplyMessage() {
        return applyMessage;
    }

    /**
     * The list is reordered in place, so the caller, this bean and any clone that shares the list
     * all see the new order. For example, [6, 2, 6] finds the first 6 at index 0, removes it to
     * give [2, 6], then appends 6 to give [2, 6, 6].
     */
    public List<Integer> getContractTypes() {
        // moves the first contract type 6 to the end of the list
        if(contractTypes != null && contractTypes.size() > 0){
            int position = -1;
            boolean flag = false;
            for(int i = 0; i < contractTypes.size(); i++){
                // The element is unboxed before it is compared with 6, so a null element throws
                // NullPointerException.
                if(contractTypes.get(i) == 6){
                    position = i;
                    flag = true;
                    break;
                }
            }
            if(flag) {
                // position is a primitive int, so this calls List.remove(int), which removes by
                // index, not by value. A list that cannot be changed throws
                // UnsupportedOperationException here.
                contractTypes.remove(position);
                contractTypes.add(6);
            }
        }
        return contractTypes;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returned boxed so that CompareByCp can call compareTo on it.
     */
    public Integer getFriendIntegral() {
        return friendIntegral;
    }

    public int getFriendIntegralPlay() {
        return friendIntegralPlay;
    }

    public int getFriendState() {
        return friendState;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public String getFriendTitle() {
        return friendTitle;
    }

    @Override
    public String getHeadPic() {
        return user.getHeadPic();
    }

    public boolean getIsInvite() {
        return isInvite;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public boolean getMaster() {
        return master;
    }

    public boolean getMomentBlack() {
        return momentBlack;
    }

    @Override
    public String getNickName() {
        return user.getNickName();
    }

    public boolean getOnline() {
        return online;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public String getPinYinIndex() {
        return pinYinIndex;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public int getRoomType() {
        return roomType;
    }

    @Override
    public int getSurfing() {
        return user.getSurfing();
    }

    public String getToFriendTitle() {
        return toFriendTitle;
    }

    public boolean getUpMicro() {
        return upMicro;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Reads the id from user, which may differ from the userId field that getUserId returns.
     */
    @Override
    public int getUserId1() {
        return user.getUserId();
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isMomentBlack() {
        return momentBlack;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUpMicro() {
        return upMicro;
    }

    public void setApplyMessage(String applyMessage) {
        this.applyMessage = applyMessage;
    }

    public void setContractTypes(List<Integer> contractTypes) {
        this.contractTypes = contractTypes;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * This overload unboxes its argument, so passing null throws NullPointerException. Both
     * overloads store into the same int field.
     */
    public void setFriendIntegral(Integer friendIntegral) {
        this.friendIntegral = friendIntegral;
    }

    public void setFriendIntegral(int friendIntegral) {
        this.friendIntegral = friendIntegral;
    }

    public void setFriendIntegralPlay(int friendIntegralPlay) {
        this.friendIntegralPlay = friendIntegralPlay;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setFriendTitle(String friendTitle) {
        this.friendTitle = friendTitle;
    }

    /**
     * setInvite and setIsInvite both write isInvite, just as setSelect and setIsSelect both write
     * isSelect.
     */
    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setIsInvite(boolean invite) {
        isInvite = invite;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setLastUseTime(long lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public void setMomentBlack(boolean momentBlack) {
        this.momentBlack = momentBlack;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToFriendTitle(String toFriendTitle) {
        this.toFriendTitle = toFriendTitle;
    }

    public void setUpMicro(boolean upMicro) {
        this.upMicro = upMicro;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Puts beans that are null or have a null pinyin index first, "*" ahead of every other index
     * and "#" after every other index, and otherwise uses String.compareTo. Traced through the
     * branches: "*" against "A" gives -1, "A" against "#" gives -1, and "#" against "*" gives 1,
     * so the order is null, "*", other indexes, "#".
     */
    public static class PinyinComparator implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean infoBean1, FriendInfoBean infoBean2) {
            if ((infoBean1 == null || readPinYinIndex(infoBean1) == null)
                    && (infoBean2 == null || readPinYinIndex(infoBean2) == null)) {
                return 0;
            } else if (infoBean1 == null || readPinYinIndex(infoBean1) == null) {
                return -1;
            } else if (infoBean2 == null || readPinYinIndex(infoBean2) == null) {
                return 1;
            } else if (readPinYinIndex(infoBean1).equals(readPinYinIndex(infoBean2))) {
                return 0;
            } else if (readPinYinIndex(infoBean1).equals("*")
                    || readPinYinIndex(infoBean2).equals("#")) {
                return -1;
            } else if (readPinYinIndex(infoBean1).equals("#")
                    || readPinYinIndex(infoBean2).equals("*")) {
                return 1;
            } else {
                return readPinYinIndex(infoBean1).compareTo(readPinYinIndex(infoBean2));
            }
        }
    }


    /**
     * Sorts in descending order of user.getLastActiveTime(), so the larger value comes first. A
     * null user or a null last active time throws NullPointerException.
     */
    public static class CompareByActiveTime implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            return o2.getUser().getLastActiveTime().compareTo(o1.getUser().getLastActiveTime());
        }
    }

    /**
     * Sorts in descending order of friend integral: friends with integrals 5 and 9 come out as 9
     * first, then 5.
     */
    public static class CompareByCp implements Comparator<FriendInfoBean> {
        @Override
        public int compare(FriendInfoBean friendInfoBean, FriendInfoBean other) {
            return other.getFriendIntegral().compareTo(friendInfoBean.getFriendIntegral());
        }
    }

}
