/*
 * Holds one user's profile, account, VIP and ban data as a serializable entity, mostly through
 * public fields that callers read and write directly. Some values are held back or shaped on the
 * way out: the sex value is hidden unless the plugin allows it, settings are created on first
 * read, and the photo list is filtered each time it is read. The photo list is kept privately and
 * changed only through the set, add and remove methods. The nested photo type also serves as a
 * user detail item with fixed type codes.
 */
package com.brarito.guigui.login.bean;

import com.brarito.guigui.userCenter.bean.UserDetailItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plugin.loader.PluginLoader;

/**
 * 用户信息实体类
 */
public class User implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier can still be read back after fields are
     * added.
     */
    public static final long serialVersionUID = -337770796318580258L;
    //账户正常
    public final static int ACCOUNT_STATE_OK = 1;
    //账户禁用
    public final static int ACCOUNT_STATE_BAN = 2;
    //账户已注销
    public final static int ACCOUNT_STATE_CANCEL = 3;
    public final static int ACCOUNT_STATE_ALREADY_ACTIVE = 4;

    /**
     * 普通用户信息
     */
    public int userId;//用户id
    public int loginId;//登录id
    public long birthday;//生日
    public int freeNum;
    public long createTime;//用户注册时间
    public int userType;//用户类型
    public long userBanTime;//被封禁时间
    public int integrity;//实名认证状态
    public boolean vipState; //会员状态
    public int vipType;//vip等级
    public long vipExpireTime;  //vip到期时间
    public long vipRefundDays;
    public int vip;//VIP级别
    public int clickNum;
    public int surfing;//特殊标签
    public int creditLevel;//信用等级
    public int title;//头衔等级
    public int headgearId;//头饰id
    public int nameCardId;//名片
    public int surfingLabel;
    /**
     * Private, unlike most fields here, so it is reached only through its getter and setter.
     */
    private long cancelWaitPeriod; // 注销等待期
    public String userDesc;
    public String userDesc2;
    /**
     * A HashMap keeps the entity serializable, because HashMap is Serializable and the field's
     * declared type is that class.
     */
    public HashMap<String, String> thirdLoginInfo;//第三方登录信息

    /**
     * 审核状态
     */
    public int examineState;
    /**
     * 审核进入语音房的提示语
     */
    public String examineIntoVoiceTips;
    /**
     * 进入语音房的提示语
     */
    public String currentIntoVoiceTips;

    private int colorfulNameId;//彩色名字id

    /**
     * Left null until first read; getSetting fills it in, so callers never see null from the
     * getter.
     */
    private SettingInfo setting;
    private String userBanReason;//封禁原因
    private long userBanOperateTime;//封禁操作时间时间戳
    //背景
    public String background;
    /**
     * 个人主页头像
     */
    public String headPic;
    public int headPicState;//头像审核状态
    //当前账号绑定手机号码
    public String mobile;
    /**
     * 个人主页身份信息
     */
    public String identifyId;
    /**
     * 个人主页个人标签
     */
    public String labels;
    /**
     * 个人主页POP标签
     */
    public String labelsILike;
    /**
     * 个人主页颜色
     */
    public String color;

    //注册方式
    public int registerType;
    //新用户
    public boolean newUser;
    public boolean onlineHidden;
    public boolean onMicroPush;

    /**
     * 红名显示开关
     */
    public boolean useRedName;

    /**
     * 在线状态,外层传进来的，不从setting拿
     */
    public boolean online;  //在线状态

    /**
     * 昵称标签id
     */
    public int nicknameLabelId;

    public String nickName;//昵称
    private int sex;//性别

    /**
     * 用户状态
     */
    public int userState;

    /**
     * 血型
     */
    public String bloodType;
    public String professional;
    //City
    public String city;
    //Height
    public String height;
    //Weight
    public String weight;

    //聊天气泡id
    public int chatBubbleId;
    //私聊禁言时间
    public long privateChatBanTime;

    public String userRechargeStatistics;

    //新手引导状态
    public int noviceGuideState;

    private int certificateId;//用户证书id

    public Long nameCardExpireTime;//名片到期时间
    /**
     * 身份证校验状态
     */
    public int idCardCheckStatus = 0;

    /**
     * One photo entry, returned both in the photo list and as a user detail item. Its type getters
     * return constant codes rather than per-instance data.
     */
    public static class PicListData implements Serializable, UserDetailItem {
        private static final long serialVersionUID = -1715475659018507207L;

        @Override
        public Short getItemType() {
            return (short) 1003;
        }

        @Override
        public Short getDataType() {
            return (short) 2;
        }

        public int userId;//用户id
        public int index;//索引 1为头像
        public String picUrl;//资源地址
        public int verifyState;//审核状态
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored value only when the plugin reports sex as enabled, and 0 otherwise.
     * Callers therefore cannot tell a hidden value from a stored 0. The setter below stores the
     * value whatever the flag says.
     */
    public int getSex() {
        //客户端屏蔽
        if (PluginLoader.getInstance().getPlugin().isSexEnabled()) {
            return sex;
        }
        return 0;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setCreateAccountState(int createAccountState) {
        this.createAccountState = createAccountState;
    }

    private int createAccountState;//创建账号状态

    //setting信息
    public static class SettingInfo implements Serializable {
        public boolean unFriendChatSwitch;  //非好友聊天
        public boolean stealthyVisitMessageSwitch;//隐身访问消息提示
        public boolean redNameSwitch;//红名显示设置
        public boolean pushSystem;
        public boolean pushAddFriend;
        public boolean pushFollow;
        public boolean pushFriendMessage;
        public boolean userChatState;
        public boolean relation;//推荐用户与自己关系
        public int nickNameState;//是否能改名
        public boolean cpDisturb;//cp消息免打扰
        public boolean initSex;//是否能修改性别
        public boolean userFirstJoinTips;//首次进入提示
        public boolean disturb;//消息免打扰
        public boolean track;//消息播放音效开关
        public boolean pushDetail;//详细通知
        public boolean picProtection;//图片保护开关
        public boolean onMicroPush;
        /**
         * Vip访问隐私设置开关
         */
        public boolean accessHiddenSwitch;//访问隐私(Vip)
        public boolean onlineHidden;


    }

    public String getHeadPic() {
        return headPic;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public long getVipRefundDays() {
        return vipRefundDays;
    }

    public void setVipRefundDays(long vipRefundDays) {
        this.vipRefundDays = vipRefundDays;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public long getUserBanOperateTime() {
        return userBanOperateTime;
    }

    public void setUserBanOperateTime(long userBanOperateTime) {
        this.userBanOperateTime = userBanOperateTime;
    }

    public String getUserBanReason() {
        return userBanReason;
    }

    public void setUserBanReason(String userBanReason) {
        this.userBanReason = userBanReason;
    }


    /**
     * Creates and keeps a default SettingInfo with all flags false and zero the first time it is
     * read. Changes made to the returned object therefore persist on this user. After
     * setSetting(null), the next read starts again from defaults.
     */
    public SettingInfo getSetting() {
        if (null == setting) {
            setting = new SettingInfo();
        }
        return setting;
    }

    public void setSetting(SettingInfo setting) {
        this.setting = setting;
    }

    private List<PicListData> picList;

    /**
     * Builds a new list on each call, holding the same entry objects, and skips the index-1 entry
     * and any entry whose verifyState is not 1 or 2. Returns null when the stored list is null or
     * empty, but an empty list when every entry is filtered out. Example: stored entries (index 1,
     * state 1), (index 2, state 2), (index 3, state 0) give a list holding only the index-2 entry.
     */
    public List<PicListData> getPicList() {

        if (this.picList == null || picList.size() == 0) {
            return null;
        }

        // Callers get a fresh list, so changes to the returned list do not reach the stored one;
        // use the add and remove methods for that.
        List<PicListData> picListDataList = new ArrayList<>();
        for (PicListData data : picList) {
            if (data.index == 1) continue;
            if (data.verifyState != 1 && data.verifyState != 2) continue;
            picListDataList.add(data);
        }
        return picListDataList;
    }

    public void setPicList(List<PicListData> picList) {
        this.picList = picList;
    }

    /**
     * Creates the backing list on first use and appends the entry without checking for a matching
     * URL, so duplicates are kept.
     */
    public void addPicToPicList(PicListData data) {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.add(data);
    }

    /**
     * Removes only the first entry whose picUrl equals the given URL; later duplicates stay. A
     * null URL matches nothing because equals(null) is false.
     */
    public void removePic(String url) {
        if (picList == null || picList.size() == 0) {
            return;
        }

        int index = -1;
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).picUrl.equals(url)) {
                index = i;
                break;
            }
        }
        // index stays -1 when nothing matched, so the list is left unchanged.
        if (index >= 0) {
            picList.remove(index);
        }
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public long getCancelWaitPeriod() {
        return cancelWaitPeriod;
    }

    public void setCancelWaitPeriod(long cancelWaitPeriod) {
        this.cancelWaitPeriod = cancelWaitPeriod;
    }

    public int getCreateAccountState() {
        return createAccountState;
    }
}
