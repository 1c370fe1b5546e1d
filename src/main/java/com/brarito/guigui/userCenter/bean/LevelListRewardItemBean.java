package com.brarito.guigui.userCenter.bean;

/**
 * One goods reward of a collection level (list_level_reward): goods type and id with either a
 * count or a validity period, depending on the type.
 */
public class LevelListRewardItemBean {
    private int goodsType;
    private int goodsId;
    private int goodsNum;
    /** validity in milliseconds, for goods that expire */
    private long expireTime;

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
