/*
 * Plain state holder with an unprefixed and a one-prefixed group of recharge fields, plus two
 * static int constants.
 */
package com.telvavan.yindui.main.bean;

public class FirstRechargeStateBean {
    public String rechargeRewardPic;
    public String oneRechargeRewardPic;
    public boolean oneFirstRecharge;// 是否首充了
    public int oneMoney;
    public boolean firstRecharge;// 是否首充了
    public int money;

    public static int DAYFIRSTRECHARGE = 2;
    public static int MONTHFIRSTRECHARGE = 1;
}
