package com.brarito.guigui.achievement.bean;

/**
 * A banner line of the achievement ranking page: a user who reached a level (achType 1) or lit a
 * sub-achievement (achType 3).
 */
public class AchievementRankBannerBean {
    private String userName;
    private String userPic;
    private int achType;
    /** level id for type 1, sub-achievement id for type 3 */
    private int achiId;

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getAchType() {
        return achType;
    }

    public int getAchiId() {
        return achiId;
    }
}
