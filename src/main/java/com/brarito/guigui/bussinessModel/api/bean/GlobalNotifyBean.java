/*
 * Plain data holder for one notice: the goods, count, bag id, room and contract type, plus both
 * users as CacheUserSimpleInfo. Most fields are private with accessors, but globalSendType and
 * goodsWorth are public with no accessors and are read and written directly.
 */
package com.brarito.guigui.bussinessModel.api.bean;

/**
 * @Describe 绘制全屏礼物特效的通知Bean
 */

public class GlobalNotifyBean {
    private int bagId;

    /**
     * A primitive long, so it reads 0 when unset, unlike the nullable createTime in
     * CacheUserSimpleInfo.
     */
    private long createTime;

    private String extend;

    /**
     * Public with no getter or setter; callers use the field itself.
     */
    public int globalSendType;

    private int globalType;

    private int goodsType;

    /**
     * Public, yet also exposed through getContractType and setContractType, so both paths touch
     * the same value.
     */
    public int contractType;
    private int goodsId;

    private String goodsName;

    private String goodsPic;
    /**
     * Public with no getter or setter, like globalSendType.
     */
    public int goodsWorth;
    private int noticeType;

    private int num;

    private int roomId;

    /**
     * Null until setToUser is called, so check it before reading nested fields.
     */
    private CacheUserSimpleInfo toUser;

    /**
     * Same rule as toUser: null until setUser is called.
     */
    private CacheUserSimpleInfo user;

    public int getBagId() {
        return bagId;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtend() {
        return extend;
    }

    public int getGlobalType() {
        return globalType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getNum() {
        return num;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this notice's receiver.
     */
    public CacheUserSimpleInfo getToUser() {
        return toUser;
    }

    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGlobalType(int globalType) {
        this.globalType = globalType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setToUser(CacheUserSimpleInfo toUser) {
        this.toUser = toUser;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }
}
