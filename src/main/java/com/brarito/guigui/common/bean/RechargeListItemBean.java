package com.brarito.guigui.common.bean;

/**
 * One recharge option: its id (the recharge number sent with an order), the price in cents now
 * and before, the diamonds it gives plus the bonus diamonds, and the pay platforms that offer it
 * (a list of platform numbers in text, such as "2,3").
 */
public class RechargeListItemBean {

    public String id;
    public int currentPrice;
    public int originalPrice;
    public int balance;
    public int rewardBalance;
    public String platformType;

    public RechargeListItemBean(String id, int currentPrice, int originalPrice, int balance, int rewardBalance, String platformType) {
        this.id = id;
        this.currentPrice = currentPrice;
        this.originalPrice = originalPrice;
        this.balance = balance;
        this.rewardBalance = rewardBalance;
        this.platformType = platformType;
    }

    public RechargeListItemBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getRewardBalance() {
        return rewardBalance;
    }

    public void setRewardBalance(int rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
