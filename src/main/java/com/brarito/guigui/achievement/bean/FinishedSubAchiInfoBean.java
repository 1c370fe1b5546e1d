package com.brarito.guigui.achievement.bean;

/**
 * The sub-achievement just finished, as carried in "finishedSubAchiInfo" of an achievement message.
 */
public class FinishedSubAchiInfoBean {
    /** id of the main achievement the finished one belongs to */
    private int mainAchiId;
    /** id of the finished sub-achievement */
    private int subAchiId;

    public int getMainAchiId() {
        return mainAchiId;
    }

    public void setMainAchiId(int mainAchiId) {
        this.mainAchiId = mainAchiId;
    }

    public int getSubAchiId() {
        return subAchiId;
    }

    public void setSubAchiId(int subAchiId) {
        this.subAchiId = subAchiId;
    }
}
