/*
 * Holds one achievement level, its id and level number, together with that level's reward list;
 * all three are set once in the constructor and only read through getters.
 */
package com.brarito.guigui.achievement.bean;

import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import java.util.List;

/**
 * An achievement level that has rewards, as listed in the reward collection dialog.
 */
public class AchievementLevelGoodsBean {
    private final int achiLevelId;
    private final int level;
    private final List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    /**
     * The reward list is stored as given, so later changes the caller makes to it show through
     * getAchievementRewardInfoBeanList.
     */
    public AchievementLevelGoodsBean(int achiLevelId, int level, List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList) {
        this.achiLevelId = achiLevelId;
        this.level = level;
        this.achievementRewardInfoBeanList = achievementRewardInfoBeanList;
    }

    public int getAchiLevelId() {
        return achiLevelId;
    }

    public int getLevel() {
        return level;
    }

    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }
}
