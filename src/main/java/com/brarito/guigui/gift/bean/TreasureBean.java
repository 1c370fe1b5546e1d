package com.brarito.guigui.gift.bean;

/**
 * A treasure box the user opened: the goods pack it holds.
 */
public class TreasureBean {
    public GoodsPack goodsPackInfo;

}
