/*
 * Holds one page of a friend search response: paging counters, an ext string and a list of
 * ListBean user entries that carry values with no checks. buildUserDetail turns one entry into a
 * new UserInfo by reading the entry's private fields through ListBean's static read* methods and
 * passing a subset of them to UserInfo setters. Callers can then work with a UserInfo without
 * keeping the search entry. No method here derives or checks a value; each one passes through
 * exactly as it was set.
 */
package com.brarito.guigui.friend.bean;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

/**
 * Fields that are never set keep Java defaults: 0 for index, length and total, and null for ext
 * and list. No method here checks index, length or total against the size of list.
 */
public class SearchFriendBean {
    private String ext;
    private int index;
    private int length;
    private int total;
    /**
     * getList returns this reference itself, not a copy, so adding or removing entries through it
     * changes this bean's list.
     */
    private List<ListBean> list;

    /**
     * Builds a fresh UserInfo on each call, and a null bean throws NullPointerException at the
     * first read. Only the values set below are carried over. bloodType, creditLevel, both voice
     * tip strings, examineState, freeNum, headgearId, height, inRoom, labels, labelsILike,
     * lastActiveTime, newUser, nicknameLabelId, noviceGuideState, online, onlineHidden, userType
     * and weight stay on the entry and never reach the UserInfo.
     */
    public static UserInfo buildUserDetail(ListBean bean) {
        UserInfo user = new UserInfo();
        user.setUserId(ListBean.readUserId(bean));
        user.setSurfing(ListBean.readSurfing(bean));
        user.setUserState(ListBean.readUserState(bean));
        user.setHeadPic(ListBean.readHeadPic(bean));
        user.setColor(ListBean.readColor(bean));
        user.setNickName(ListBean.readNickName(bean));
        user.setBirthday(ListBean.readBirthday(bean));
        // userDesc is used twice, for intro here and for userDesc on the next line. An entry whose
        // userDesc is "hi" gives a UserInfo with both intro and userDesc set to "hi", and a null
        // userDesc leaves both null.
        user.setIntro(ListBean.readUserDesc(bean));
        user.setUserDesc(ListBean.readUserDesc(bean));
        // Sex goes through the instance getter instead of a static reader. Both read the same
        // private field, so the result is the same.
        user.setSex(bean.getSex());
        user.setChatBubbleId(ListBean.readChatBubbleId(bean));
        user.setCity(ListBean.readCity(bean));
        user.useRedName = ListBean.readUseRedName(bean);
        return user;
    }

    public String getExt() {
        return ext;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This is an inner class, not a static one, so each ListBean is created through an enclosing
     * SearchFriendBean (outer.new ListBean()) and keeps a reference to it. String fields stay null
     * and numeric or boolean fields stay 0 or false until a setter writes them.
     */
    public class ListBean {
        private long birthday;
        private String bloodType;
        private int chatBubbleId;
        private String city;
        private String color;
        private int creditLevel;
        private String currentIntoVoiceTips;
        private String examineIntoVoiceTips;
        private int examineState;
        private int freeNum;
        private String headPic;
        private int headgearId;
        private String height;
        private boolean inRoom;
        private String labels;
        private String labelsILike;
        /**
         * Kept on the entry only, because buildUserDetail leaves the UserInfo's last active time
         * unset.
         */
        private long lastActiveTime;
        private boolean newUser;
        private String nickName;
        private int nicknameLabelId;
        private int noviceGuideState;
        private boolean online;
        private boolean onlineHidden;
        private int sex;
        private int surfing;
        /**
         * This is the only boolean that buildUserDetail copies. isUseRedName and readUseRedName
         * both return this same field.
         */
        private boolean useRedName;
        private String userDesc;
        private int userId;
        private int userState;
        private int userType;
        private String weight;

        /**
         * Each static read* method takes the entry as an argument and returns its private field
         * directly. It gives the same value as the instance getter for that field and throws
         * NullPointerException for a null bean.
         */
        public static long readBirthday(ListBean bean) {
            return bean.birthday;
        }

        public static int readChatBubbleId(ListBean bean) {
            return bean.chatBubbleId;
        }

        public static String readCity(ListBean bean) {
            return bean.city;
        }

        public static String readColor(ListBean bean) {
            return bean.color;
        }

        public static String readHeadPic(ListBean bean) {
            return bean.headPic;
        }

        public static String readNickName(ListBean bean) {
            return bean.nickName;
        }

        public static int readSurfing(ListBean bean) {
            return bean.surfing;
        }

        public static boolean readUseRedName(ListBean bean) {
            return bean.useRedName;
        }

        public static String readUserDesc(ListBean bean) {
            return bean.userDesc;
        }

        public static int readUserId(ListBean bean) {
            return bean.userId;
        }

        public static int readUserState(ListBean bean) {
            return bean.userState;
        }

        /**
         * The getters below return fields one to one, with no defaults applied, so a missing
         * String comes back as null.
         */
        public long getBirthday() {
            return birthday;
        }

        public String getBloodType() {
            return bloodType;
        }

        public int getChatBubbleId() {
            return chatBubbleId;
        }

        public String getCity() {
            return city;
        }

        public String getColor() {
            return color;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public String getCurrentIntoVoiceTips() {
            return currentIntoVoiceTips;
        }

        public String getExamineIntoVoiceTips() {
            return examineIntoVoiceTips;
        }

        public int getExamineState() {
            return examineState;
        }

        public int getFreeNum() {
            return freeNum;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getHeadgearId() {
            return headgearId;
        }

        public String getHeight() {
            return height;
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

        public String getNickName() {
            return nickName;
        }

        public int getNicknameLabelId() {
            return nicknameLabelId;
        }

        public int getNoviceGuideState() {
            return noviceGuideState;
        }

        public int getSex() {
            return sex;
        }

        public int getSurfing() {
            return surfing;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserState() {
            return userState;
        }

        public int getUserType() {
            return userType;
        }

        public String getWeight() {
            return weight;
        }

        public boolean isInRoom() {
            return inRoom;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public boolean isOnline() {
            return online;
        }

        public boolean isOnlineHidden() {
            return onlineHidden;
        }

        public boolean isUseRedName() {
            return useRedName;
        }

        /**
         * The setters replace a field without validation. buildUserDetail copies whatever value
         * was set last, so a setter call made after buildUserDetail does not change the UserInfo
         * it already built.
         */
        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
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

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
            this.currentIntoVoiceTips = currentIntoVoiceTips;
        }

        public void setExamineIntoVoiceTips(String examineIntoVoiceTips) {
            this.examineIntoVoiceTips = examineIntoVoiceTips;
        }

        public void setExamineState(int examineState) {
            this.examineState = examineState;
        }

        public void setFreeNum(int freeNum) {
            this.freeNum = freeNum;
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

        public void setInRoom(boolean inRoom) {
            this.inRoom = inRoom;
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

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNicknameLabelId(int nicknameLabelId) {
            this.nicknameLabelId = nicknameLabelId;
        }

        public void setNoviceGuideState(int noviceGuideState) {
            this.noviceGuideState = noviceGuideState;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setOnlineHidden(boolean onlineHidden) {
            this.onlineHidden = onlineHidden;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSurfing(int surfing) {
            this.surfing = surfing;
        }

        public void setUseRedName(boolean useRedName) {
            this.useRedName = useRedName;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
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

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
