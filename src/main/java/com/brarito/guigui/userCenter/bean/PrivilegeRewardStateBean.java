package com.brarito.guigui.userCenter.bean;

/**
 * The state of one privilege reward (rewardKey) of the user and the task id that claims it.
 */
public class PrivilegeRewardStateBean {
    private int id;
    private String rewardKey;
    private int state;

    public int getId() {
        return id;
    }
    public String getRewardKey() {
        return rewardKey;
    }
    public int getState() {
        return state;
    }
}
