package com.brarito.guigui.userCenter.bean;

/**
 * The gift locker of a user card: the last gift received and the gift a visitor can send (goods, icon, name, type and worth).
 */
public class LockerGiftWall {
    public int goodsId;
    public String lastGoodsIoc;
    public int receiveGiftCnt;
    public int sendGoodsId;
    public String sendGoodsIoc;
    public String sendGoodsName;
    public int sendGoodsType;
    public int sendGoodsWorth;
    public String sendUserIoc;

}
