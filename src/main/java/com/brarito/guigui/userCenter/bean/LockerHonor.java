package com.brarito.guigui.userCenter.bean;

/**
 * The honour (achievement) part of a user's card: the current achievement level and how many
 * sub-achievements the user has lit.
 */
public class LockerHonor {
    /** achiLevelId of the current achievement level */
    private int curlevelId;
    private int finishSubAchiCount;

    public int getCurlevelId() {
        return curlevelId;
    }

    public int getFinishSubAchiCount() {
        return finishSubAchiCount;
    }
}
