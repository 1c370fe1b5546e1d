/*
 * Holds one user's profile, appearance ids, level list, ban times, VIP state and contract data as
 * a mutable bean behind BaseUserInfo. Instances come from three routes: the full constructor,
 * buildSelf, which copies the logged-in user out of UserSession, and buildUserDetail, which copies
 * a UserDetailBean. The two label strings are comma-joined key lists. The check, clear and put
 * methods rebuild them through PersonalLabelManager lookups. toExtraJson turns the object into a
 * JSON object and pulls the room role and top contract type from singleton managers at call time.
 * Identity is userId alone.
 */
package com.brarito.guigui.login.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.session.UserSession;

import app.gift2.UserRelationManager;
import app.gift2.PersonalLabelManager;
import app.gift2.RoomManagerStore;
import app.gift2.ContractManager2;
import app.gift2.FriendManager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.level.LevelUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.loader.PluginLoader;

import app.util.JsonUtil;

/**
 * Mutable user bean. Equality and hashing depend only on userId, so two instances with the same id
 * collide in sets and maps whatever their other fields hold.
 */
@SuppressLint("ParcelCreator")
public class UserInfo implements BaseUserInfo {

    /**
     * Values stored in sex. getSex can still report 0 when the plugin hides sex.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    /**
     * The only field read by hashCode and equals, and one that update leaves untouched.
     */
    private int userId;
    // 靓号
    private int surfing;
    /**
     * Defaults to empty rather than null, as do headPic, intro, height, weight, bloodType and both
     * label strings. An instance from the no-arg constructor therefore has non-null text there,
     * though the full constructor and the setters can still store null.
     */
    private String nickName = "";
    private int userType;
    private String headPic = "";
    private List<UserLevelBean> levelList;
    private long birthday;
    private int sex;
    // 坐骑
    private int carId;
    // 头饰
    private int headgearId;
    // 气泡
    private int chatBubbleId;
    // 昵称装饰
    private int nickPendantId;
    private int userState;
    private String intro = "";
    private boolean online;
    private boolean onlineHidden;

    public int friendState;
    public int deleteUserId;


    private String city;
    private long lastActiveTime;
    private long privateChatBanTime;

    public int certificateId;

    /**
     * Written to the JSON extra only when greater than zero.
     */
    private int duration;
    private boolean inRoom;
    private int micId;

    // 身高
    private String height = "";
    // 体重
    private String weight = "";
    // 血型
    private String bloodType = "";
    // 交友标签
    private String labels = "";
    /**
     * Like labels, holds label keys joined by commas. After any put or clear call it ends in a
     * trailing comma, for example "3,7,".
     */
    private String labelsILike = "";
    private String currentIntoVoiceTips;
    /**
     * Set by buildSelf(int, int) from its giftType argument.
     */
    private int gifType;
    public long voiceTime;
    private boolean isInviteMic;

    public long userBanTime;
    public long messageBanTime;
    private boolean newUser;

    public int integral;

    public String userDesc;
    public String userDesc2;


    /**
     * Raw list as stored. getPicList returns a filtered new list, not this one.
     */
    public List<User.PicListData> picList;
    /**
     * 信用等级
     */
    private int creditLevel;
    /**
     * 昵称字体颜色
     */
    private String color;
    /**
     * 用户身份证
     */
    public String identifyId;
    /**
     * 名片id
     */
    public int nameCardId;
    /**
     * 名片到期时间
     */
    public Long nameCardExpireTime;

    /**
     * 是否是超级CP
     */
    public boolean superCP;

    public int gameId;
    public int gameLevelId;
    public String gameLocationId;
    public String gameNickName;
    public int gameZoneId;

    /**
     * VIP等级
     */
    public int vipType;

    /**
     * VIP状态
     */
    public boolean vipState;


    /**
     * 是否使用红色字体昵称
     */
    public boolean useRedName;

    /**
     * 彩名样式Id
     */
    public int colorfulNameId = 0;

    /**
     * 用户已有的合约列表数据
     */
    private List<UserContractInfoBean> contractInfoBeans;

    /**
     * Filled by buildUserDetail from the session's own room, not from the detail bean, and left
     * null when the session has no room.
     */
    public RoomInfo userRoomInfo;
    /**
     * Filled by buildSelf from UserRelationManager. buildUserDetail fills contractInfoBeans
     * instead and leaves this null.
     */
    private List<CacheUserContractInfo> contractList;

    /**
     * Not read by toExtraJson, which takes its contract as a parameter.
     */
    private RoomContractInfo contractInfo;

    public boolean picProtection;

    /**
     * 冲浪标签
     */
    public int surfingLabel;

    public boolean toBlack;
    public boolean black;

    /**
     * Copies each argument straight into its field with no checks. levelList, gifType, duration,
     * picList, the contract lists, picProtection, surfingLabel and the black flags are not
     * parameters and keep their defaults.
     */
    public UserInfo(int userId, int surfing, String nickName, String headPic, String intro, int sex,
                    long birthday, int micId, int headgearId, int carId, int chatBubbleId, int nickPendantId, int userState, int friendState,
                    int deleteUserId, String height, String weight, String bloodType, String labels, String labelsILike,
                    String userDesc, String userDesc2, long privateChatBanTime, long messageBanTime, String currentIntoVoiceTips, long voiceTime,
                    long userBanTime, int creditLevel, String color, int integral, String identifyId, int certificateId, int nameCardId, Long nameCardExpireTime,
                    int userType, String city, long lastActiveTime, boolean online, boolean onlineHidden, boolean useRedName, int vipType,
                    boolean vipState, int colorfulNameId) {
        this.userId = userId;
        this.surfing = surfing;
        this.nickName = nickName;
        this.headPic = headPic;
        this.intro = intro;
        this.sex = sex;
        this.birthday = birthday;
        this.micId = micId;
        this.headgearId = headgearId;
        this.carId = carId;
        this.chatBubbleId = chatBubbleId;
        this.nickPendantId = nickPendantId;
        this.userState = userState;
        this.friendState = friendState;
        this.deleteUserId = deleteUserId;
        this.height = height;
        this.weight = weight;
        this.bloodType = bloodType;
        this.labels = labels;
        this.labelsILike = labelsILike;
        this.userDesc = userDesc;
        this.userDesc2 = userDesc2;
        this.privateChatBanTime = privateChatBanTime;
        this.messageBanTime = messageBanTime;
        this.currentIntoVoiceTips = currentIntoVoiceTips;
        this.voiceTime = voiceTime;
        this.userBanTime = userBanTime;
        this.creditLevel = creditLevel;
        this.color = color;
        this.integral = integral;
        this.identifyId = identifyId;
        this.certificateId = certificateId;
        this.nameCardId = nameCardId;
        this.nameCardExpireTime = nameCardExpireTime;
        this.userType = userType;
        this.city = city;
        this.lastActiveTime = lastActiveTime;
        this.online = online;
        this.onlineHidden = onlineHidden;
        this.useRedName = useRedName;
        this.vipType = vipType;
        this.vipState = vipState;
        this.colorfulNameId = colorfulNameId;
    }

    /**
     * Leaves every field at its declared default. Both builders start from here.
     */
    public UserInfo() {

    }

    /**
     * Same as buildSelf() plus duration and gift type, which are set even when no user is logged
     * in.
     */
    public static UserInfo buildSelf(int duration, int giftType) {
        UserInfo userInfo = buildSelf();
        userInfo.setDuration(duration);
        userInfo.setGifType(giftType);
        return userInfo;
    }

    /**
     * Copies the logged-in user from UserSession. When getUser returns null, the result is a blank
     * instance with userId 0 and no level list.
     */
    public static UserInfo buildSelf() {
        UserInfo userInfo = new UserInfo();
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            // Levels come from the session's level store rather than from the User object.
            userInfo.setLevelList(UserSession.getInstance().getUserLevels());
            userInfo.setUserId(user.userId);
            userInfo.setSurfing(user.surfing);
            userInfo.setHeadPic(user.getHeadPic());
            userInfo.setNickName(user.nickName);
            userInfo.setBirthday(user.getBirthday());
            // Intro is filled from userDesc, the same value that is also copied into the userDesc
            // field below.
            userInfo.setIntro(user.userDesc);
            userInfo.setSex(user.getSex());
            userInfo.setCity(user.city);
            userInfo.setChatBubbleId(user.chatBubbleId);
            userInfo.setUserType(user.userType);
            userInfo.setOnline(user.online);
            userInfo.setHeadgearId(user.headgearId);
            userInfo.setNickPendantId(user.nicknameLabelId);
            userInfo.setPrivateChatBanTime(user.privateChatBanTime);
            userInfo.setCurrentIntoVoiceTips(user.currentIntoVoiceTips);
            userInfo.newUser = user.newUser;

            userInfo.userDesc = user.userDesc;
            userInfo.userDesc2 = user.userDesc2;
            userInfo.height = user.height;
            userInfo.weight = user.weight;
            userInfo.bloodType = user.bloodType;
            userInfo.labels = user.labels;
            userInfo.labelsILike = user.labelsILike;
            userInfo.identifyId = user.identifyId;
            userInfo.certificateId = user.getCertificateId();
            // Reads picProtection off getSetting() with no null check, so the session user must
            // carry a settings object here.
            userInfo.picProtection = user.getSetting().picProtection;
            userInfo.nameCardId = user.nameCardId;
            userInfo.nameCardExpireTime = user.nameCardExpireTime;

            userInfo.vipType = user.vipType;
            userInfo.vipState = user.vipState;
            userInfo.setUseRedName(user.useRedName);
            userInfo.setColorfulNameId(user.getColorfulNameId());
            // The contract list is converted from the relation manager's state at build time and
            // is not kept in sync afterwards.
            userInfo.setContractList(UserRelationManager.getInstance().toCacheContractList());
            userInfo.surfingLabel = user.surfingLabel;
        }
        return userInfo;

    }


    /**
     * Copies a UserDetailBean field by field, so detail must be non-null. creditLevel, carId,
     * micId, onlineHidden and the ban times are not copied and stay at their defaults.
     */
    public static UserInfo buildUserDetail(UserDetailBean detail) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(detail.userId);
        userInfo.setSurfing(detail.surfing);
        userInfo.setUserState(detail.userState);
        userInfo.setLevelList(detail.levelList);
        userInfo.setHeadPic(detail.headPic);
        userInfo.setColor(detail.color);
        userInfo.setNickName(detail.nickName);
        userInfo.setBirthday(detail.birthday);
        // Both intro and userDesc receive detail.userDesc.
        userInfo.setIntro(detail.userDesc);
        userInfo.setUserDesc(detail.userDesc);
        userInfo.setUserDesc2(detail.userDesc2);
        userInfo.setSex(detail.getSex());
        userInfo.setChatBubbleId(detail.chatBubbleId);
        userInfo.setCity(detail.city);
        userInfo.userType = detail.userType;
        userInfo.online = detail.online;
        userInfo.headgearId = detail.headgearId;
        userInfo.lastActiveTime = detail.lastActiveTime;
        userInfo.nickPendantId = detail.nickPendantId;
        userInfo.voiceTime = detail.voiceTime;
        userInfo.newUser = detail.newUser;
        userInfo.height = detail.height;
        userInfo.weight = detail.weight;
        userInfo.bloodType = detail.bloodType;
        userInfo.labels = detail.labels;
        userInfo.labelsILike = detail.labelsILike;
        userInfo.friendState = detail.friendState;
        userInfo.deleteUserId = detail.deleteUserId;

        userInfo.useRedName = detail.useRedName;
        userInfo.setPicList(detail.picList);
        // The room comes from the current session, whichever user's detail is being copied.
        RoomInfo userRoomInfo = UserSession.getInstance().getRoomInfo();
        if (userRoomInfo != null) {
            userInfo.userRoomInfo = userRoomInfo;
        }
        userInfo.integral = detail.integral;
        userInfo.identifyId = detail.identifyId;
        userInfo.certificateId = detail.certificateId;
        userInfo.picProtection = detail.picProtection;
        userInfo.nameCardId = detail.nameCardId;
        userInfo.nameCardExpireTime = detail.nameCardExpireTime;
        userInfo.vipType = detail.vipType;
        userInfo.vipState = detail.vipState;
        userInfo.colorfulNameId = detail.colorfulNameId;
        userInfo.setContractInfoBeans(detail.contractInfoBeans);
        userInfo.surfingLabel = detail.surfingLabel;
        userInfo.black = detail.black;
        userInfo.toBlack = detail.toBlack;
        return userInfo;
    }


    /**
     * Rewrites both label strings by looking each key up in PersonalLabelManager and keeping that
     * label's dataId, dropping keys the manager does not return. For labels "3,x" where only key 3
     * resolves, to a label with dataId 12, the result is "12,".
     */
    public void checkNativeUserInfoLables() {
        StringBuffer sb = new StringBuffer();
        // A null labels turns into the text "null," here, so the lookup then receives the key
        // "null".
        String[] lable = (labels + ",").split(",");
        for (String key : lable) {
            PersonalLabelItemBean labelByKey = PersonalLabelManager.getInstance().getLabelByKey(key);
            if (labelByKey != null) {
                sb.append(labelByKey.dataId + ",");
            }

        }
        // Replaced even when no key resolved, which leaves an empty string.
        labels = sb.toString();

        sb = new StringBuffer();
        // Same mapping, applied to the liked-label list.
        lable = (labelsILike + ",").split(",");
        for (String key : lable) {
            PersonalLabelItemBean labelByKey = PersonalLabelManager.getInstance().getLabelByKey(key);
            if (labelByKey != null) {
                sb.append(labelByKey.dataId + ",");
            }

        }
        labelsILike = sb.toString();
    }

    /**
     * Removes from labels every key whose looked-up label has one of the given labelType values.
     * Empty keys and keys the manager does not know are kept. Any Throwable is swallowed, and
     * labels then keeps its earlier value apart from the empty-to-comma step.
     */
    public void clearType(int... label_type) {
        try {
            if (TextUtils.isEmpty(labels)) {
                // Turns null or empty into a lone comma so split has a non-null string to work on.
                labels = ",";
            }
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // reject Iterator.remove.
            List<String> list = new ArrayList<>(Arrays.asList(labels.split(",")));
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (!TextUtils.isEmpty(key)) {
                    PersonalLabelItemBean labelByKey = PersonalLabelManager.getInstance().getLabelByKey(key);
                    if (labelByKey != null) {
                        for (int type : label_type) {
                            if (labelByKey.labelType == type) {
                                it.remove();
                            }
                        }
                    }
                }
            }

            // Rejoins the survivors with a comma after each key, so keys "1" and "4" give "1,4,".
            StringBuffer sb = new StringBuffer();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String cellname = iterator.next();
                sb.append(cellname + ",");
            }
            labels = sb.toString();
        } catch (Throwable e) {
        }
    }

    /**
     * Same type filter as clearType, applied to labelsILike.
     */
    public void clearTypeLike(int... label_type) {
        try {
            if (TextUtils.isEmpty(labelsILike)) {
                labelsILike = ",";
            }
            List<String> list = new ArrayList<>(Arrays.asList(labelsILike.split(",")));
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (!TextUtils.isEmpty(key)) {
                    PersonalLabelItemBean labelByKey = PersonalLabelManager.getInstance().getLabelByKey(key);
                    if (labelByKey != null) {
                        for (int type : label_type) {
                            if (labelByKey.labelType == type) {
                                it.remove();
                            }
                        }
                    }
                }
            }

            StringBuffer sb = new StringBuffer();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String cellname = iterator.next();
                sb.append(cellname + ",");
            }
            labelsILike = sb.toString();
        } catch (Throwable e) {

        }
    }


    /**
     * Merges keyval, a comma-separated key list, into labelsILike. It adds only non-empty keys not
     * already present and keeps the existing order. With labelsILike "1,2," and keyval "2,5", the
     * result is "1,2,5,".
     */
    public void putlabelsLikeValue(String keyval) {
        try {
            // A null keyval becomes "null," here, which adds the key "null".
            keyval += ",";
            if (TextUtils.isEmpty(labelsILike)) {
                labelsILike = ",";
            }
            List<String> list = new ArrayList<>(Arrays.asList(labelsILike.split(",")));
            String[] split = keyval.split(",");
            for (String key : split) {
                if (!TextUtils.isEmpty(key)) {
                    // contains compares with String.equals, so "5" and " 5" count as different
                    // keys.
                    if (!list.contains(key)) {
                        list.add(key);
                    }
                }
            }

            StringBuffer sb = new StringBuffer();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String cellname = iterator.next();
                sb.append(cellname + ",");
            }
            labelsILike = sb.toString();
        } catch (Throwable e) {
            // On failure the stack trace is printed and labelsILike keeps its earlier value apart
            // from the empty-to-comma step.
            e.printStackTrace();
        }
    }

    /**
     * Same merge as putlabelsLikeValue, applied to labels.
     */
    public void putlabelsValue(String keyval) {
        try {
            keyval += ",";
            if (TextUtils.isEmpty(labels)) {
                labels = ",";
            }
            List<String> list = new ArrayList<>(Arrays.asList(labels.split(",")));
            String[] split = keyval.split(",");
            for (String key : split) {
                if (!TextUtils.isEmpty(key)) {
                    if (!list.contains(key)) {
                        list.add(key);
                    }
                }
            }

            StringBuffer sb = new StringBuffer();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String cellname = iterator.next();
                sb.append(cellname + ",");
            }
            labels = sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Two objects are equal when both pass instanceof UserInfo and their hashCode matches. Because
     * hashCode is userId, this means the same userId, and subclass instances also qualify.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserInfo && (this.hashCode() == obj.hashCode());
    }

    @Override
    public int hashCode() {
        return this.userId;
    }

    public boolean isInviteMic() {
        return isInviteMic;
    }

    /**
     * Refreshes display fields from another instance. userId, sex, bans, VIP state, labels and
     * contract data stay as they were. levelList is shared by reference, not copied.
     */
    public void update(UserInfo newUserInfo) {
        nickName = newUserInfo.nickName;
        headPic = newUserInfo.headPic;
        birthday = newUserInfo.birthday;
        levelList = newUserInfo.levelList;
        intro = newUserInfo.intro;
        city = newUserInfo.city;
        userType = newUserInfo.userType;
        headgearId = newUserInfo.headgearId;
        lastActiveTime = newUserInfo.lastActiveTime;
        online = newUserInfo.online;
        chatBubbleId = newUserInfo.chatBubbleId;
        nickPendantId = newUserInfo.nickPendantId;
        colorfulNameId = newUserInfo.colorfulNameId;
        newUser = newUserInfo.newUser;

        surfingLabel = newUserInfo.surfingLabel;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    public UserInfo setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public int getSurfing() {
        return surfing;
    }

    public void setSurfing(int surfing) {
        this.surfing = surfing;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public List<UserLevelBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns 0 instead of the stored sex when the loaded plugin reports sex as not visible.
     * toExtraJson also goes through this getter, so it sends 0 in that mode.
     */
    public int getSex() {
        if (PluginLoader.getInstance().getPlugin().isSexVisible()) {
            return sex;
        } else {
            return 0;
        }

    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 获取身上携带的坐骑ID
     */
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getHeadgearId() {
        return headgearId;
    }

    public void setHeadgearId(int headgearId) {
        this.headgearId = headgearId;
    }


    public int getChatBubbleId() {
        return chatBubbleId;
    }

    public void setChatBubbleId(int chatBubbleId) {
        this.chatBubbleId = chatBubbleId;
    }

    public int getNickPendantId() {
        return nickPendantId;
    }

    public void setNickPendantId(int nickPendantId) {
        this.nickPendantId = nickPendantId;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    /**
     * 魅力等级
     */
    public int getCharmLevel() {
        // Each of the three level getters passes levelList to LevelUtils with its own type byte.
        // All three therefore depend on setLevelList having been called, which buildSelf skips
        // when no user is logged in.
        return LevelUtils.getLevelByType(getLevelList(), (byte) 2);
    }

    /**
     * 财富等级
     */
    public int getWealthLevel() {
        return LevelUtils.getLevelByType(getLevelList(), (byte) 1);
    }

    /**
     * 贵族等级
     */
    public int getNobleLevel() {
        return LevelUtils.getLevelByType(getLevelList(), (byte) 3);
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean getOnline() {
        return online;
    }

    public boolean getOnlineHidden() {
        return onlineHidden;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Boxes the primitive field into a Long.
     */
    public Long getLastActiveTime() {

        return lastActiveTime;
    }

    /**
     * Asks FriendManager2 to refresh active times first, then returns this object's field as it
     * stands after that call.
     */
    public Long getLastActiveTimeRefresh() {
        FriendManager2.getInstance().refreshActiveTimes();
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public int getGifType() {
        return gifType;
    }

    public void setGifType(int gifType) {
        this.gifType = gifType;
    }

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabelsILike() {
        return labelsILike;
    }

    public void setLabelsILike(String labelsILike) {
        this.labelsILike = labelsILike;
    }

    public String getCurrentIntoVoiceTips() {
        return currentIntoVoiceTips;
    }

    public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
        this.currentIntoVoiceTips = currentIntoVoiceTips;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setInviteMic(boolean inviteMic) {
        isInviteMic = inviteMic;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getColor() {
        return color;
    }

    public long getPrivateChatBanTime() {
        return privateChatBanTime;
    }

    public void setPrivateChatBanTime(long privateChatBanTime) {
        this.privateChatBanTime = privateChatBanTime;
    }

    public boolean isVipState() {
        return vipState;
    }

    public boolean getVipState() {
        return vipState;
    }

    public int getVipType() {
        return vipType;
    }

    @Override
    public boolean isUseRedName() {
        return useRedName;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserDesc2(String userDesc2) {
        this.userDesc2 = userDesc2;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public long getUserBanTime() {
        return userBanTime;
    }

    public void setUserBanTime(long userBanTime) {
        this.userBanTime = userBanTime;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserDesc2() {
        return userDesc2;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns a new list that skips entries
     * with index 1 and entries whose verifyState is not 2, so the result may be empty but is not
     * null. For entries (index 1, state 2), (index 2, state 2) and (index 3, state 0), only the
     * second is kept.
     */
    public List<User.PicListData> getPicList() {
        if (picList == null || picList.size() == 0) {
            return null;
        }

        List<User.PicListData> datas = new ArrayList<>();
        for (User.PicListData data : picList) {
            if (data.index == 1 || data.verifyState != 2) {
                continue;
            }

            datas.add(data);
        }
        return datas;
    }

    public void setPicList(List<User.PicListData> picList) {
        this.picList = picList;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public int getFriendState() {
        return friendState;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public int getDeleteUserId() {
        return deleteUserId;
    }

    public void setDeleteUserId(int deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public int getNameCardId() {
        return nameCardId;
    }

    public void setNameCardId(int nameCardId) {
        this.nameCardId = nameCardId;
    }

    public Long getNameCardExpireTime() {
        return nameCardExpireTime;
    }

    public void setNameCardExpireTime(Long nameCardExpireTime) {
        this.nameCardExpireTime = nameCardExpireTime;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public boolean getUseRedName() {
        return useRedName;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }


    public List<UserContractInfoBean> getContractInfoBeans() {
        return contractInfoBeans;
    }

    public void setContractInfoBeans(List<UserContractInfoBean> contractInfoBeans) {
        this.contractInfoBeans = contractInfoBeans;
    }

    public List<CacheUserContractInfo> getContractList() {
        return contractList;
    }

    public void setContractList(List<CacheUserContractInfo> contractList) {
        this.contractList = contractList;
    }



    public RoomContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public boolean isToBlack() {
        return toBlack;
    }

    public void setToBlack(boolean toBlack) {
        this.toBlack = toBlack;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }


    /**
     * @param atUsers 艾特的用户
     */
    public JSONObject toExtraJson(List<AtUser> atUsers, RoomContractInfo contractInfo, boolean isSuperCp) {

        // Builds the JSON from this object's getters and fields. The role and top contract type
        // are read from RoomManagerStore and ContractManager2 at call time. A JSONException is
        // printed, and the object is returned with whatever keys were put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", this.getUserId());
            jsonObject.put("surfing", this.getSurfing());
            jsonObject.put("nickName", this.getNickName());
            jsonObject.put("headPic", this.getHeadPic());
            jsonObject.put("passLevelList", JsonUtil.toJson(this.getLevelList()));
            jsonObject.put("birthday", this.getBirthday());
            // Goes through getSex, so 0 is sent when sex is hidden.
            jsonObject.put("sex", this.getSex());
            // Stored under the key car, not carId.
            jsonObject.put("car", this.getCarId());
            jsonObject.put("headgearId", this.getHeadgearId());
            jsonObject.put("chatBubbleId", this.getChatBubbleId());
            jsonObject.put("nickPendantId", this.getNickPendantId());
            jsonObject.put("intro", this.getIntro());
            jsonObject.put("newUser", this.isNewUser());
            jsonObject.put("vipType", this.vipType);
            jsonObject.put("vipState", this.vipState);
            jsonObject.put("identifyId", this.identifyId);
            jsonObject.put("certificateId", this.certificateId);
            jsonObject.put("picProtection", this.picProtection);
            jsonObject.put("nameCardId", this.nameCardId);
            jsonObject.put("nameCardExpireTime", this.nameCardExpireTime);
            jsonObject.put("colorfulNameId", this.colorfulNameId);
            jsonObject.put("surfingLabel", this.surfingLabel);
            // getRoleOf receives this instance, and the role reflects the store's state when the
            // JSON is built.
            jsonObject.put("roleType", RoomManagerStore.getInstance().getRoleOf(this));
            jsonObject.put("useRedName", this.getUseRedName());
            // Taken from the manager's current top contract with no reference to this instance.
            jsonObject.put("userRoomContractType", ContractManager2.getInstance().getTopContractType());
            // Omitted entirely for zero or negative durations.
            if (this.getDuration() > 0) {
                jsonObject.put("duration", this.getDuration());
            }

            // A null list omits atUsers, while an empty list writes an empty array.
            if (atUsers != null) {
                JSONArray jarr = new JSONArray();
                for (AtUser atUser : atUsers) {
                    JSONObject joAt = new JSONObject();
                    joAt.put("position", atUser.position);
                    joAt.put("len", atUser.len);
                    joAt.put("userId", atUser.userId);
                    jarr.put(joAt);
                }
                jsonObject.put("atUsers", jarr);
            }

            if (contractInfo != null) {
                JSONObject contractJsonObj = new JSONObject();
                UserInfo targetUser;
                // Picks the other party of the contract. When the contract's toUser is the
                // logged-in user, the contract's userInfo is used, otherwise toUser. This needs a
                // non-null toUser and a logged-in session user, since both are dereferenced
                // directly.
                if (contractInfo.getToUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    targetUser = contractInfo.getUserInfo();
                } else {
                    targetUser = contractInfo.getToUser();
                }
                // Without a counterpart the c object is not written at all, even though the
                // contract type is known.
                if (targetUser != null) {
                    contractJsonObj.put("n", targetUser.getNickName());
                    contractJsonObj.put("h", targetUser.getHeadPic());
                    contractJsonObj.put("t", contractInfo.getContractType());
                    jsonObject.put("c", contractJsonObj);
                }
            }
            // superCP is written even when false. The two-argument overload never writes this key.
            jsonObject.put("superCP", isSuperCp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * @param atUsers 艾特的用户
     */
    public JSONObject toExtraJson(List<AtUser> atUsers, RoomContractInfo contractInfo) {

        // Produces the same keys as the three-argument overload except superCP, with the same
        // duration, atUsers and contract rules.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", this.getUserId());
            jsonObject.put("surfing", this.getSurfing());
            jsonObject.put("nickName", this.getNickName());
            jsonObject.put("headPic", this.getHeadPic());
            jsonObject.put("passLevelList", JsonUtil.toJson(this.getLevelList()));
            jsonObject.put("birthday", this.getBirthday());
            jsonObject.put("sex", this.getSex());
            jsonObject.put("car", this.getCarId());
            jsonObject.put("headgearId", this.getHeadgearId());
            jsonObject.put("chatBubbleId", this.getChatBubbleId());
            jsonObject.put("nickPendantId", this.getNickPendantId());
            jsonObject.put("intro", this.getIntro());
            jsonObject.put("newUser", this.isNewUser());
            jsonObject.put("identifyId", this.identifyId);
            jsonObject.put("certificateId", this.certificateId);
            jsonObject.put("picProtection", this.picProtection);
            jsonObject.put("nameCardId", this.nameCardId);
            jsonObject.put("nameCardExpireTime", this.nameCardExpireTime);
            jsonObject.put("vipType", this.vipType);
            jsonObject.put("vipState", this.vipState);
            jsonObject.put("roleType", RoomManagerStore.getInstance().getRoleOf(this));
            jsonObject.put("useRedName", this.getUseRedName());
            jsonObject.put("userRoomContractType", ContractManager2.getInstance().getTopContractType());
            jsonObject.put("colorfulNameId", this.getColorfulNameId());
            jsonObject.put("surfingLabel", this.surfingLabel);

            // Omitted for zero or negative durations, as in the other overload.
            if (this.getDuration() > 0) {
                jsonObject.put("duration", this.getDuration());
            }

            if (atUsers != null) {
                JSONArray jarr = new JSONArray();
                for (AtUser atUser : atUsers) {
                    JSONObject joAt = new JSONObject();
                    joAt.put("position", atUser.position);
                    joAt.put("len", atUser.len);
                    joAt.put("userId", atUser.userId);
                    jarr.put(joAt);
                }
                jsonObject.put("atUsers", jarr);
            }

            if (contractInfo != null) {
                JSONObject contractJsonObj = new JSONObject();
                UserInfo targetUser;
                // Same counterpart choice as the other overload, with the same need for a
                // logged-in session user and a non-null toUser.
                if (contractInfo.getToUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    targetUser = contractInfo.getUserInfo();
                } else {
                    targetUser = contractInfo.getToUser();
                }
                if (targetUser != null) {
                    contractJsonObj.put("n", targetUser.getNickName());
                    contractJsonObj.put("h", targetUser.getHeadPic());
                    contractJsonObj.put("t", contractInfo.getContractType());
                    jsonObject.put("c", contractJsonObj);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
