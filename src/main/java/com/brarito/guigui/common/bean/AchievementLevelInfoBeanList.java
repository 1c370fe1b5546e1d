package com.brarito.guigui.common.bean;

import java.util.List;

/**
 * One achievement level: the total achievement value it needs and its level-up rewards.
 */
public class AchievementLevelInfoBeanList {
    private int achiLevelId;
    private int level;
    private String name;
    private String icon;
    private String actionIcon;
    /** achievement value needed to reach the next level */
    private int goal;
    private List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    public int getAchiLevelId() {
        return achiLevelId;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public int getGoal() {
        return goal;
    }

    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }
}
