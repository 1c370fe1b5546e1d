package com.brarito.guigui.userCenter.bean;

/**
 * How many of one goods (by id and type) the user holds after a purchase, exchange, gift or use.
 */
public class GoodsNumInfoBean {

    private int goodsId;
    private int goodsType;
    private int goodsNum;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
