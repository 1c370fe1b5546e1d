package com.brarito.guigui.main.bean;

/**
 * One goods a task rewards: the goods id and type, how many, and how long it lasts (0 = forever).
 */
public class TaskRewardGoodsBean {

    public int goodsId;
    public int goodsType;
    public int goodsNum;
    public long goodsExpire;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }
}
