package com.brarito.guigui.userCenter.bean;

/**
 * A purchase a web page asks for: the bag, the amount, the recharge order and whether it needs VIP (vip 1).
 */
public class WebBuyBean {
    private String bagId;
    private String money;
    private String recharge_no;
    private int vip;

    public String getBagId() {
        return bagId;
    }
    public String getMoney() {
        return money;
    }
    public String getRecharge_no() {
        return recharge_no;
    }
    public int getVip() {
        return vip;
    }
}
