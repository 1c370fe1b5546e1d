package com.brarito.guigui.achievement.bean;

/**
 * The user's overall achievement level and value.
 */
public class UserAchieveLevel {
    /** achiLevelId of the current level */
    private int curlevelId;
    /** value gained inside the current level */
    private int curValue;
    /** achievement value accumulated in total */
    private int totalValue;

    public int getCurlevelId() {
        return curlevelId;
    }

    public int getCurValue() {
        return curValue;
    }

    public int getTotalValue() {
        return totalValue;
    }
}
