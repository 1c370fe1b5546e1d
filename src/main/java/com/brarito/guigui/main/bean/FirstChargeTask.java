package com.brarito.guigui.main.bean;

/**
 * A first-recharge task (day, week, month): its id, whether it is done and its amount.
 */
public class FirstChargeTask {
    public String taskId;
    public boolean state;
    public int money;

}
