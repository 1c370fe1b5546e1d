package com.brarito.guigui.achievement.bean;

/**
 * An achievement level-up: the new level and the id of that level.
 */
public class UpgradeAchiLevelInfoBean {
    private int achiLevel;
    private int achiLevelId;

    public void setAchiLevel(int achiLevel) {
        this.achiLevel = achiLevel;
    }
    public int getAchiLevelId() {
        return achiLevelId;
    }
    public void setAchiLevelId(int achiLevelId) {
        this.achiLevelId = achiLevelId;
    }
}
