/*
 * Holds one gift event for the room's gift history: sender and receiver, the goods with its count
 * and worth, the scene type and whether it went to everyone on the mics. Every field but one is
 * filled through setters after construction; the creation time is instead taken from the device
 * clock when the object is built.
 */
package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One gift sent in the room, kept in the room's gift history (newest first).
 */
public class GifHistoryBean {

    /** Sender. */
    private UserInfo user;
    private UserInfo toUser;
    private int goodsId;
    private String goodsName;
    private String goodsPic;
    private int goodsType;
    private int goodsNoticeType;
    private int goodsWorth;
    private int num;
    /** 1 graffiti, otherwise a plain gift. */
    private int sceneType;
    /** Sent to everyone on the mics. */
    private boolean allMic;
    /** When the gift was recorded. */
    private final long createTime = System.currentTimeMillis();

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    /**
     * The goods id, type and notice type have setters but no getters in this class, so they are
     * only written here.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * There is no setter: the value is System.currentTimeMillis() at construction, so it marks
     * when this object was made, not a time passed in.
     */
    public long getCreateTime() {
        return createTime;
    }

    public boolean isAllMic() {
        return allMic;
    }

    public void setAllMic(boolean allMic) {
        this.allMic = allMic;
    }
}
