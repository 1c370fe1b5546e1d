/*
 * Mutable settings holder for an entry display tied to a goods item: an interval, a promotional
 * text with its color, a nickname color, a goods id and a flag for playing before a large
 * animation. Fields start with defaults (interval 2, goodsId 0, flag false) and change only
 * through the setters.
 */
package com.brarito.guigui.shop.bean;

import com.brarito.guigui.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CarPlayBean {
    private int interval = 2; //间隔时间
    @NotNull
    private String advertiseText = "驾着玛莎拉蒂进入房间";
    private int goodsId;
    private boolean playBeforeBigAnimate;
    /**
     * Holds a color resource id, not an ARGB value, so it must be resolved through resources
     * before use. nickNameColor works the same way.
     */
    private int advertiseTextColor = R.color.c_text_main_color;

    public final int getNickNameColor() {
        return nickNameColor;
    }

    public final void setNickNameColor(int nickNameColor) {
        this.nickNameColor = nickNameColor;
    }

    private int nickNameColor = R.color.c_bt_main_color;

    @NotNull
    public final String getAdvertiseText() {
        return this.advertiseText;
    }

    public final int getAdvertiseTextColor() {
        return this.advertiseTextColor;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final boolean getPlayBeforeBigAnimate() {
        return this.playBeforeBigAnimate;
    }

    public final void setAdvertiseText(@NotNull String advertiseText) {
        // Null is rejected with a NullPointerException, so advertiseText is never null.
        Intrinsics.checkNotNullParameter(advertiseText, "<set-?>");
        this.advertiseText = advertiseText;
    }

    public final void setAdvertiseTextColor(int advertiseTextColor) {
        this.advertiseTextColor = advertiseTextColor;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final void setPlayBeforeBigAnimate(boolean playBeforeBigAnimate) {
        this.playBeforeBigAnimate = playBeforeBigAnimate;
    }
}
