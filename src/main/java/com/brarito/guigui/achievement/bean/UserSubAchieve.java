package com.brarito.guigui.achievement.bean;

/**
 * The user's state on one sub-achievement (star level).
 */
public class UserSubAchieve {
    private Integer subAchiId;
    /** 1 in progress, 2 finished */
    private int state;
    private Long finishTime;

    public Integer getSubAchiId() {
        return subAchiId;
    }

    public int getState() {
        return state;
    }

    public Long getFinishTime() {
        return finishTime;
    }
}
