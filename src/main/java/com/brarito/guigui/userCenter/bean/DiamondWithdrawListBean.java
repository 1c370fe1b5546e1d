package com.brarito.guigui.userCenter.bean;

/**
 * One withdrawal of the user: its ids, the amount and when it was made.
 */
public class DiamondWithdrawListBean {
    public int userExtractId;
    public String extractNo;
    public double money;
    public long createTime;

}
