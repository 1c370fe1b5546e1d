/*
 * Holds one turntable entry: an id, icon, name, rank position and worth, with a full constructor,
 * getters and setters.
 */
package com.brarito.guigui.common.bean;

/**
 * 房间转盘中某个商品的数据
 */
public class RoomRollUpdateItem {

    private String id;//ID
    private String goodsIco;//商品图标
    private String goodsName;//商品名称
    private int goodsPosition;// 商品排名
    private int goodsWorth;//商品价值

    /**
     * Arguments follow field order. goodsPosition and goodsWorth are both int, so passing them in
     * swapped order still compiles but exchanges rank and worth.
     */
    public RoomRollUpdateItem(String id, String goodsIco, String goodsName,
                              int goodsPosition, int goodsWorth) {
        this.id = id;
        this.goodsIco = goodsIco;
        this.goodsName = goodsName;
        this.goodsPosition = goodsPosition;
        this.goodsWorth = goodsWorth;
    }

    public String getGoodsIco() {
        return this.goodsIco;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public int getGoodsPosition() {
        return this.goodsPosition;
    }

    public int getGoodsWorth() {
        return this.goodsWorth;
    }

    public String getId() {
        return this.id;
    }

    public void setGoodsIco(String goodsIco) {
        this.goodsIco = goodsIco;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPosition(int goodsPosition) {
        this.goodsPosition = goodsPosition;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves the three strings null and both ints at 0.
     */
    public RoomRollUpdateItem() {
    }



}
