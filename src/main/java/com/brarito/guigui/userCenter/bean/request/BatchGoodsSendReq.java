/*
 * Carries six nullable request fields through plain getters and setters: a gift id and count, a
 * notice state, an extra message string, a send type and a user id. Nothing is validated or
 * defaulted, so any field the caller never sets stays null in the request.
 */
package com.brarito.guigui.userCenter.bean.request;

import org.jetbrains.annotations.Nullable;

public final class BatchGoodsSendReq {
    @Nullable
    private Integer giftId;
    @Nullable
    private Integer giftNum;
    @Nullable
    private Integer goodsNoticeState;
    /**
     * This is the only String field; the others are boxed Integers, so an unset value stays null
     * instead of becoming 0.
     */
    @Nullable
    private String messageExtern;
    @Nullable
    private Integer sendGoodsType;
    @Nullable
    private Integer userId;

    @Nullable
    public final Integer getGiftId() {
        return this.giftId;
    }

    @Nullable
    public final Integer getGiftNum() {
        return this.giftNum;
    }

    @Nullable
    public final Integer getGoodsNoticeState() {
        return this.goodsNoticeState;
    }

    @Nullable
    public final String getMessageExtern() {
        return this.messageExtern;
    }

    @Nullable
    public final Integer getSendGoodsType() {
        return this.sendGoodsType;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setGiftId(@Nullable Integer giftId) {
        this.giftId = giftId;
    }

    public final void setGiftNum(@Nullable Integer giftNum) {
        this.giftNum = giftNum;
    }

    public final void setGoodsNoticeState(@Nullable Integer goodsNoticeState) {
        this.goodsNoticeState = goodsNoticeState;
    }

    public final void setMessageExtern(@Nullable String messageExtern) {
        this.messageExtern = messageExtern;
    }

    public final void setSendGoodsType(@Nullable Integer sendGoodsType) {
        this.sendGoodsType = sendGoodsType;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }
}
