package com.brarito.guigui.achievement.bean;

/**
 * The user's progress on one main achievement.
 */
public class UserMainAchieve {
    private Integer mainAchiId;
    /** achievement value reached so far */
    private Integer curValue;
    /** time all levels were finished, 0 or null while unfinished */
    private Long finishTime;

    public Integer getMainAchiId() {
        return mainAchiId;
    }

    public Integer getCurValue() {
        return curValue;
    }

    public Long getFinishTime() {
        return finishTime;
    }
}
