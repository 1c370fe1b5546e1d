/*
 * Plain data holder for a first-recharge task: public task id, boolean state and money fields,
 * plus three constant task id strings.
 */
package com.telvavan.yindui.main.bean;

/**
 * 首冲
 */
public class FirstRechargeStateBeanRecord {
    public static final String MONTHFIRSTRECHARGE ="recharge_3000";  //月首冲
    public static final String WEEKFIRSTRECHARGE = "recharge_600";   //周首冲
    public static final String DAYFIRSTRECHARGE =  "recharge_100";   //天首充

    public String taskId;   //任务
    public boolean state;   //状态
    public int money;
}
