package com.brarito.guigui.userCenter.bean;

/**
 * One visitor of the user's profile (list_user_foot_mark): who came, when and how often, with the
 * profile fields shown on the visitor card.
 */
public class VisitorBean {
    private long userId;
    private String nickName;
    private String headPic;
    private int sex;
    private long birthday;
    private String height;
    private String weight;
    /** personality label ids, comma-separated */
    private String labels;
    /** colourful-name goods id, 0 for none */
    private int colorfulNameId;
    private boolean useRedName;
    private boolean online;
    /** the visitor hides their online state */
    private boolean onlineHidden;
    /** time of the last visit */
    private long visitTime;
    /** number of visits */
    private int totalTimes;
    /** what the visitor looked at */
    private String visitContent;
    /** relation with the viewer, empty for none */
    private String contractType;
    /** relation card type of that relation */
    private String contractItemType;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getSex() {
        return sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getLabels() {
        return labels;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public String getVisitContent() {
        return visitContent;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractItemType() {
        return contractItemType;
    }
}
