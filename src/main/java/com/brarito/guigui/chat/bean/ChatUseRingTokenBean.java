/*
 * Mutable data holder that pairs a userId and a toUserId with a goods entry's id, worth and type
 * as ints, plus an optional commandId, name and icon. Each getter returns the field as stored and
 * each setter overwrites it, with no validation.
 */
package com.brarito.guigui.chat.bean;

import org.jetbrains.annotations.Nullable;

public final class ChatUseRingTokenBean {
    private int userId;
    private int toUserId;
    private int goodsId;
    private int goodsWorth;
    private int goodsType;
    /**
     * Boxed Integer, so "not set" is null rather than the 0 that the int fields default to;
     * callers must null-check before unboxing.
     */
    @Nullable
    private Integer commandId;
    @Nullable
    private String goodsName;
    @Nullable
    private String goodsIcon;

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getToUserId() {
        return this.toUserId;
    }

    public final void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final int getGoodsWorth() {
        return this.goodsWorth;
    }

    public final void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    @Nullable
    public final String getGoodsIcon() {
        return this.goodsIcon;
    }

    public final void setGoodsIcon(@Nullable String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }
}
