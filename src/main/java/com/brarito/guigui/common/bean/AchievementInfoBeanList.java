package com.brarito.guigui.common.bean;

import java.util.List;

/**
 * A main achievement with its sub-achievements, as listed in the achievement resource JSON.
 */
public class AchievementInfoBeanList {
    private int achiId;
    private String name;
    private String icon;
    private String actionIcon;
    /** label id shown on the card, null for none */
    private String lab;
    /** 0 shows the achievement even before it is lit */
    private int achiShowType;
    /** deep link of the "go" button */
    private String jump;
    private List<SubAchievementInfoList> subAchievementInfoList;

    public int getAchiId() {
        return achiId;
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

    public String getLab() {
        return lab;
    }

    public int getAchiShowType() {
        return achiShowType;
    }

    public String getJump() {
        return jump;
    }

    public List<SubAchievementInfoList> getSubAchievementInfoList() {
        return subAchievementInfoList;
    }
}
