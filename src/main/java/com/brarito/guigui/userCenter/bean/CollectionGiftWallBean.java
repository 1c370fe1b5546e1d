package com.brarito.guigui.userCenter.bean;

/**
 * A gift a collection card asks for, with the progress of the user on it (status above 1 = acquired).
 */
public class CollectionGiftWallBean {
    public int goodsId;
    public int goodsType;
    public String goodsName;
    public String goodsPic;
    public int goodsPrice;
    public int getNum;
    private int status;

    public int getStatus() {
        return status;
    }

    /** The same gift as a gift wall entry. */
    public GiftWallInfo toGiftWallInfo() {
        GiftWallInfo info = new GiftWallInfo();
        info.goodsId = goodsId;
        info.goodsType = goodsType;
        info.goodsName = goodsName;
        info.goodsPic = goodsPic;
        info.goodsPrice = goodsPrice;
        info.getNum = getNum;
        info.status = status;
        return info;
    }
}
