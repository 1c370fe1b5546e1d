package com.brarito.guigui.lantaren.bean;

/**
 * The user's progress in the timed-gift task: which rule is running and how many rewards can
 * be taken.
 */
public class UserTimeDataInfoBean {
    /** Rule now counting, empty when all are done. */
    public String currentRuleNo;
    /** Rewards earned and not yet taken. */
    public int availableNum;
    /** Most tasks a day; 0 when the task is closed. */
    public int maxTaskNum;
}
