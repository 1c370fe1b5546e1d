package com.brarito.guigui.userCenter.bean;

/**
 * One balance of the user's wallet: the goods type (coins, diamonds, points, ...) with its amount,
 * as a number and as the text the server sends for diamond amounts.
 */
public class BalanceGoodsBean {

    private int goodsType;
    private double goodsNum;
    private String diamondsNum;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public double getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(double goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getDiamondsNum() {
        return diamondsNum;
    }

    public void setDiamondsNum(String diamondsNum) {
        this.diamondsNum = diamondsNum;
    }
}
