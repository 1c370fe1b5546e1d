package com.brarito.guigui.common.bean;

import java.util.List;

/**
 * A sub-achievement (one star level) of a main achievement. state and finishTime are filled in
 * from the user's own progress; bigAchName from the owning main achievement.
 */
public class SubAchievementInfoList {
    private int achiId;
    private int level;
    private String desc;
    private String icon;
    /** animation shown when it lights up (png/jpg/gif, svga, json, pag or mp4) */
    private String actionIcon;
    private String name;
    /** target value */
    private int goal;
    /** 1 in progress, 2 finished */
    private int state;
    private Long finishTime;
    private String bigAchName;
    private List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    public int getAchiId() {
        return achiId;
    }

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public String getName() {
        return name;
    }

    public int getGoal() {
        return goal;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public String getBigAchName() {
        return bigAchName;
    }

    public void setBigAchName(String bigAchName) {
        this.bigAchName = bigAchName;
    }

    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }
}
