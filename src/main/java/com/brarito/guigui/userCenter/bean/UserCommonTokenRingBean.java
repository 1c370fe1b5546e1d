/*
 * Plain holder for one goods item, with a getter and setter per field and no logic between them.
 * The boxed fields goodsId, goodsType and goodsGrade can be null to mark an absent value. goodsNum
 * and state are primitives and always hold a number. goodsCollectionPoint is kept as a String, not
 * a number.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.common.bean.GoodsShowInfoBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class UserCommonTokenRingBean {
    @Nullable
    private Integer goodsId;
    @Nullable
    private String goodsName;
    @Nullable
    private String goodsPic;
    @Nullable
    private String goodsDesc;
    @Nullable
    private String goodsCollectionPoint;
    @Nullable
    private Integer goodsType;
    @Nullable
    private Integer goodsGrade;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int goodsNum;
    /**
     * Starts at -1, so an unset state differs from any state explicitly set to 0.
     */
    private int state = -1;
    @Nullable
    private List<GoodsShowInfoBean> goodsShowInfoBeanList;

    @Nullable
    public final Integer getGoodsId() {
        // Returns null when unset. Assigning the result straight to an int unboxes it and throws
        // NullPointerException in that case.
        return this.goodsId;
    }

    public final void setGoodsId(@Nullable Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    @Nullable
    public final String getGoodsPic() {
        return this.goodsPic;
    }

    public final void setGoodsPic(@Nullable String goodsPic) {
        this.goodsPic = goodsPic;
    }

    @Nullable
    public final String getGoodsDesc() {
        return this.goodsDesc;
    }

    public final void setGoodsDesc(@Nullable String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    @Nullable
    public final String getGoodsCollectionPoint() {
        return this.goodsCollectionPoint;
    }

    public final void setGoodsCollectionPoint(@Nullable String goodsCollectionPoint) {
        this.goodsCollectionPoint = goodsCollectionPoint;
    }

    @Nullable
    public final Integer getGoodsType() {
        // Same null rule as getGoodsId: check before unboxing.
        return this.goodsType;
    }

    public final void setGoodsType(@Nullable Integer goodsType) {
        this.goodsType = goodsType;
    }

    @Nullable
    public final Integer getGoodsGrade() {
        return this.goodsGrade;
    }

    public final void setGoodsGrade(@Nullable Integer goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    @Nullable
    public final List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
        // Returns the stored list itself, so changes to it show up in this bean.
        return this.goodsShowInfoBeanList;
    }

    public final void setGoodsShowInfoBeanList(@Nullable List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }
}
