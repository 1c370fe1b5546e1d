package com.brarito.guigui.achievement.bean;

import java.util.List;

/**
 * The achievement ranking: the viewer's own row and the ranked list.
 */
public class AchievementRankBean {
    private AchievementRankInfoBean achievementRankInfoBean;
    private List<AchievementRankInfoBean> achievementRankInfoBeanList;

    public AchievementRankInfoBean getAchievementRankInfoBean() {
        return achievementRankInfoBean;
    }

    public List<AchievementRankInfoBean> getAchievementRankInfoBeanList() {
        return achievementRankInfoBeanList;
    }
}
