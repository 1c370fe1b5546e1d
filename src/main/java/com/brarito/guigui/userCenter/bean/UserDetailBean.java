/*
 * Carries one user's profile for a user detail list, where it shows as item type 1000 with data
 * type 2, and can be passed between Android components as a Parcelable. build fills it from a User
 * plus the session's room, level list and contract list. The two room getters and getSex filter
 * what they return by account and plugin rules, while the fields keep their raw values.
 * writeToParcel and the Parcel constructor handle the same fields in the same order. The lists,
 * both RoomInfo fields, userDesc2 and the gift list are not written, so they come back null after
 * unparcelling.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.session.UserSession;

import androidx.annotation.NonNull;

import app.gift2.LantaRenManager;
import app.gift2.ContractManager;

import account.AccountManager;

import plugin.loader.PluginLoader;

import java.util.ArrayList;
import java.util.List;

public class UserDetailBean implements UserDetailItem, Parcelable, BaseUserInfo {


    public boolean follow;
    public long birthday;

    public int loginId;
    public boolean online;
    public long createTime;
    public int surfing;
    public int userState;
    public long voiceTime;
    /**
     * Read only through getUserRoomInfo, which can hide a locked room.
     */
    private RoomInfo userRoomInfo;
    /**
     * Read only through getCurrentRoomInfo, which applies the same locked-room rule.
     */
    private RoomInfo currentRoomInfo;
    public List<UserLevelBean> levelList;
    private int sex;
    public int userType;
    public boolean newUser;
    public boolean black;
    public boolean toBlack;
    /**
     * Starts true, so build leaves it true when the session has no room.
     */
    public boolean showInUser = true;
    public long lastActiveTime;
    public boolean onlineHidden;

    /**
     * 交友状态
     */
    public short friendState;
    public short toFriendState;
    public int integral;
    /**
     * 勋章等级
     */
    public int medalLevel;
    public int deleteUserId;

    public List<User.PicListData> picList;
    /**
     * Starts empty, but build and the Parcel constructor overwrite it with the source value, which
     * may be null.
     */
    public String labels = "";
    public String labelsILike = "";
    public int integrity;

    public int userId;
    /**
     * 头像框
     */
    public int headgearId;
    /**
     * 聊天气泡
     */
    public int chatBubbleId;
    /**
     * 昵称挂件
     */
    public int nickPendantId;

    public String nickName;
    public String headPic;
    public String userDesc;
    public String userDesc2;
    public String city;
    public String professional;
    public String color;
    public String background;
    public String height;
    public String weight;
    public boolean milepostState;
    public String bloodType;
    public boolean relation;//与我的关系

    public int clickNum;
    public String identifyId;
    public List<UserContractInfoBean> contractInfoBeans;
    public int certificateId;
    public boolean picProtection;
    public boolean useRedName;
    /**
     * Boxed so an absent expiry can be null. writeToParcel records whether it is present with a
     * flag byte.
     */
    public Long nameCardExpireTime;
    public int nameCardId;
    public int vipType;
    /**
     * 是否会员 true是 false否
     */
    public boolean vipState;
    //彩色昵称 ID
    public int colorfulNameId;
    public int surfingLabel;
    /** The gifts this user has received, as gift-wall records (not parcelled). */
    public List<GiftWallBean> userRevenueGoodsList;

    @NonNull
    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public int getSurfing() {
        return surfing;
    }

    @Override
    public boolean isUseRedName() {
        return useRedName;
    }

    @Override
    public Short getItemType() {
        return (short) 1000;
    }

    @Override
    public Short getDataType() {
        return (short) 2;
    }

    @NonNull
    @Override
    public String getHeadPic() {
        return this.headPic;
    }

    /**
     * Returns null when no room is set. It also returns null when the account cannot view locked
     * rooms and the room's password state is 1. The stored field is left unchanged either way.
     */
    public RoomInfo getCurrentRoomInfo() {
        if (this.currentRoomInfo == null) {
            return null;
        } else if (!AccountManager.getInstance().getAccount().canViewLockedRoom()) {
            if (this.currentRoomInfo.getPasswordState() == 1) {
                return null;
            } else {
                return this.currentRoomInfo;
            }
        } else {
            return this.currentRoomInfo;
        }

    }

    public void setCurrentRoomInfo(RoomInfo currentRoomInfo) {
        this.currentRoomInfo = currentRoomInfo;
    }

    public UserDetailBean() {

    }

    /**
     * Copies profile fields from user, which must be non-null and have a non-null setting.
     * lastActiveTime is stamped with the current time rather than copied. Room, levels and
     * contracts come from session-wide managers, not from user.
     */
    public static UserDetailBean build(User user) {
        UserDetailBean userDetailBean = new UserDetailBean();
        userDetailBean.userId = user.userId;
        userDetailBean.surfing = user.surfing;
        userDetailBean.userState = user.userState;
        userDetailBean.headPic = user.headPic;
        userDetailBean.headgearId = user.headgearId;
        userDetailBean.color = user.color;
        userDetailBean.nickName = user.nickName;
        userDetailBean.lastActiveTime = System.currentTimeMillis();
        userDetailBean.onlineHidden = user.getSetting().onlineHidden;
        RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
        // With no session room, showInUser keeps its default of true and userRoomInfo stays null.
        if (null != roomInfo) {
            userDetailBean.showInUser = roomInfo.isShowInUser();
            userDetailBean.userRoomInfo = roomInfo;
        }
        userDetailBean.currentRoomInfo = LantaRenManager.getInstance().getCurrentRoom();

        userDetailBean.birthday = user.birthday;
        userDetailBean.userDesc = user.userDesc;
        userDetailBean.userDesc2 = user.userDesc2;

        userDetailBean.setSex(user.getSex());
        userDetailBean.clickNum = user.clickNum;
        userDetailBean.background = user.background;
        userDetailBean.chatBubbleId = user.chatBubbleId;
        userDetailBean.city = user.city;
        userDetailBean.userType = user.userType;
        userDetailBean.online = user.online;
        userDetailBean.height = user.height;
        userDetailBean.weight = user.weight;
        userDetailBean.newUser = user.newUser;
        userDetailBean.bloodType = user.bloodType;
        userDetailBean.labels = user.labels;
        userDetailBean.labelsILike = user.labelsILike;
        userDetailBean.picList = user.getPicList();
        userDetailBean.nickPendantId = user.nicknameLabelId;

        userDetailBean.levelList = UserSession.getInstance().getUserLevels();
        userDetailBean.contractInfoBeans = ContractManager.getInstance().getContractList();
        userDetailBean.identifyId = user.identifyId;
        userDetailBean.certificateId = user.getCertificateId();
        userDetailBean.useRedName = user.useRedName;

        userDetailBean.picProtection = user.getSetting().picProtection;

        userDetailBean.vipState = user.vipState;
        userDetailBean.vipType = user.vipType;
        userDetailBean.colorfulNameId = user.getColorfulNameId();
        userDetailBean.surfingLabel = user.surfingLabel;
        return userDetailBean;
    }

    public void setToBlack(boolean toBlack) {
        this.toBlack = toBlack;
    }

    public void setUserRoomInfo(RoomInfo roomInfo) {
        userRoomInfo = roomInfo;
    }

    /**
     * Same filter as getCurrentRoomInfo: with password state 1 and no locked-room permission it
     * yields null.
     */
    public RoomInfo getUserRoomInfo() {
        if (this.userRoomInfo == null) {
            return null;
        } else if (!AccountManager.getInstance().getAccount().canViewLockedRoom()) {
            if (this.userRoomInfo.getPasswordState() == 1) {
                return null;
            } else {
                return this.userRoomInfo;
            }
        } else {
            return this.userRoomInfo;
        }
    }

    public boolean isToBlack() {
        return toBlack;
    }

    /**
     * Pictures at index 1 are always skipped. With showPrivate, verify states 1 and 2 are kept;
     * without it, only state 2 is kept. For example, take (index 0, state 2), (index 1, state 2)
     * and (index 2, state 1). showPrivate keeps the first and third; otherwise only the first is
     * kept.
     */
    public List<User.PicListData> getPicList(boolean showPrivate) {
        // A null or empty source gives null, but filtering everything out gives an empty list, so
        // callers must handle both.
        if (picList == null || picList.size() == 0) {
            return null;
        }
        List<User.PicListData> result = new ArrayList<>();
        for (User.PicListData picListData : picList) {
            if (picListData.index == 1) {
                continue;
            }
            if (showPrivate) {
                if (picListData.verifyState == 1 ||
                        picListData.verifyState == 2) {
                    result.add(picListData);
                }
            } else {
                if (picListData.verifyState == 2) {
                    result.add(picListData);
                }
            }

        }
        return result;
    }


    /**
     * Reports 0 when the plugin hides sex. The stored value is unchanged and is still what
     * writeToParcel writes.
     */
    public int getSex() {
        if (PluginLoader.getInstance().getPlugin().isSexVisible()) {
            return sex;
        }
        return 0;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public boolean isVipState() {
        return vipState;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(this.birthday);
        dest.writeLong(this.createTime);
        dest.writeLong(this.lastActiveTime);
        dest.writeInt(this.integrity);
        dest.writeInt(this.loginId);
        // The short fields are widened to int here and cast back to short on read.
        dest.writeInt(this.friendState);
        dest.writeInt(this.toFriendState);
        dest.writeInt(this.medalLevel);
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeInt(this.headgearId);
        dest.writeInt(this.chatBubbleId);
        dest.writeInt(this.nickPendantId);
        dest.writeString(this.headPic);
        dest.writeString(this.userDesc);
        dest.writeString(this.city);
        dest.writeString(this.professional);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sex);
        dest.writeByte(this.newUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userState);
        dest.writeInt(this.surfing);
        dest.writeInt(this.userId);

        dest.writeInt(this.userType);//userType
        dest.writeInt(this.deleteUserId);//deleteUserId
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relation ? (byte) 1 : (byte) 0);//relation
        dest.writeByte(this.milepostState ? (byte) 1 : (byte) 0);
        dest.writeString(this.color);//color
        dest.writeInt(this.clickNum);
        dest.writeString(this.background);//background
        dest.writeLong(this.voiceTime);
        dest.writeByte(this.showInUser ? (byte) 1 : (byte) 0);//userRoom.showInUser
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.bloodType);
        dest.writeString(this.labels);
        dest.writeString(this.labelsILike);
        dest.writeByte(this.onlineHidden ? (byte) 1 : (byte) 0);
        dest.writeInt(this.integral);
        dest.writeString(identifyId);
        dest.writeInt(certificateId);
        dest.writeByte(picProtection ? (byte) 1 : (byte) 0);
        dest.writeInt(nameCardId);
        // A flag byte marks whether the expiry follows: 0 means null and nothing more is written,
        // 1 means a long follows.
        if (nameCardExpireTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(nameCardExpireTime);
        }
        dest.writeByte(useRedName ? (byte) 1 : (byte) 0);
        dest.writeInt(vipType);
        dest.writeByte(vipState ? (byte) 1 : (byte) 0);
        dest.writeInt(colorfulNameId);
        dest.writeInt(surfingLabel);

    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Booleans come back true for any
     * nonzero byte.
     */
    public UserDetailBean(Parcel in) {
        this.birthday = in.readLong();
        this.createTime = in.readLong();
        this.lastActiveTime = in.readLong();
        this.integrity = in.readInt();
        this.loginId = in.readInt();
        this.friendState = (short) in.readInt();
        this.toFriendState = (short) in.readInt();
        this.medalLevel = in.readInt();
        this.follow = in.readByte() != 0;
        this.nickName = in.readString();
        this.headgearId = in.readInt();
        this.chatBubbleId = in.readInt();
        this.nickPendantId = in.readInt();
        this.headPic = in.readString();
        this.userDesc = in.readString();
        this.city = in.readString();
        this.professional = in.readString();
        this.online = in.readByte() != 0;
        this.sex = in.readInt();
        this.newUser = in.readByte() != 0;
        this.userState = in.readInt();
        this.surfing = in.readInt();
        this.userId = in.readInt();
        this.userType = in.readInt();
        this.deleteUserId = in.readInt();
        this.black = in.readByte() != 0;
        this.toBlack = in.readByte() != 0;
        this.relation = in.readByte() != 0;
        this.milepostState = in.readByte() != 0;
        this.color = in.readString();
        this.clickNum = in.readInt();
        this.background = in.readString();
        this.voiceTime = in.readLong();
        this.showInUser = in.readByte() != 0;
        this.height = in.readString();
        this.weight = in.readString();
        this.bloodType = in.readString();
        this.labels = in.readString();
        this.labelsILike = in.readString();
        this.onlineHidden = in.readByte() != 0;
        this.integral = in.readInt();
        this.identifyId = in.readString();
        this.certificateId = in.readInt();
        this.picProtection = in.readByte() != 0;
        this.nameCardId = in.readInt();
        // Reads the flag written before the optional expiry. Only a nonzero flag is followed by a
        // long to read.
        if (in.readByte() == 0) {
            nameCardExpireTime = null;
        } else {
            nameCardExpireTime = in.readLong();
        }
        this.useRedName = in.readByte() != 0;
        this.vipType = in.readInt();
        this.vipState = in.readByte() != 0;
        this.colorfulNameId = in.readInt();
        this.surfingLabel = in.readInt();

    }

    /**
     * Android's Parcelable contract uses this to rebuild beans through the Parcel constructor and
     * to size arrays of them.
     */
    public static final Creator<UserDetailBean> CREATOR = new Creator<UserDetailBean>() {
        @Override
        public UserDetailBean createFromParcel(Parcel in) {
            return new UserDetailBean(in);
        }

        @Override
        public UserDetailBean[] newArray(int size) {
            return new UserDetailBean[size];
        }
    };
}
