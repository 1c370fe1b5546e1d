package com.brarito.guigui.lantaren.bean;

/**
 * The user's stock of one horn (megaphone) goods, as the server returns it.
 */
public class VoiceHornResponse {

    private int goodsId;
    private int goodsType;
    private int goodsNum;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
