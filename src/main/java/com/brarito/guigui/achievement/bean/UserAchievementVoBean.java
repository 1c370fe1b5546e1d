package com.brarito.guigui.achievement.bean;

import java.util.List;

/**
 * Achievement page data of one user (server key user_achievement_info).
 */
public class UserAchievementVoBean {
    private UserAchieveLevel userAchieveLevel;
    private List<UserAchieveElement> userAchievements;
    /** place in the achievement ranking, null when unranked */
    private Integer userRankIndex;

    public UserAchieveLevel getUserAchieveLevel() {
        return userAchieveLevel;
    }

    public List<UserAchieveElement> getUserAchievements() {
        return userAchievements;
    }

    public Integer getUserRankIndex() {
        return userRankIndex;
    }
}
