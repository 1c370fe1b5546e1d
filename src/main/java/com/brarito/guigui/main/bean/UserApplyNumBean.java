package com.brarito.guigui.main.bean;

/**
 * How many match applications the user has made today (applyNum) and may make in all (totalNum).
 */
public class UserApplyNumBean {
    public int applyNum;
    public int totalNum;

}
