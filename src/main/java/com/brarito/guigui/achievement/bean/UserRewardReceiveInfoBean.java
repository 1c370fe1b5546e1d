package com.brarito.guigui.achievement.bean;

/**
 * Whether the reward of one achievement (achiId) was received: receiveState 2 = received.
 */
public class UserRewardReceiveInfoBean {
    private int achiId;
    private int receiveState;

    public int getAchiId() {
        return achiId;
    }
    public int getReceiveState() {
        return receiveState;
    }
    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }
}
