package com.brarito.guigui.userCenter.bean;

/**
 * A goods of a lucky draw: an item on the prize wheel, or one line of the user's prize history.
 */
public class LuckGoodsInfoBean {

    private int goodsId;
    private String name;
    private String pic;
    private int goodsPrice;
    /** Slot of the goods on the wheel. */
    private int drawPosition;
    private int num;
    private long createTime;

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getDrawPosition() {
        return drawPosition;
    }

    public int getNum() {
        return num;
    }

    public long getCreateTime() {
        return createTime;
    }
}
