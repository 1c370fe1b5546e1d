/*
 * Data holder for one car entry in the "car" resource list. It pairs goods fields (id, type, name,
 * goodsIoc) with the car's effect names, play order, play interval, and banner text with its two
 * colour strings. Every field is public and mirrored by a getter and setter with no checks, so any
 * value, including a null string, is stored as given.
 */
package com.brarito.guigui.common.bean;

public class CarItemBean {
    public int goodsId;
    public int goodsType;
    public String goodsName;
    public String goodsIoc;
    public String carBannerDynamicEffect;
    public String carDynamicEffect;
    /**
     * Order and interval are plain ints with no range check; this class neither sorts by them nor
     * validates them.
     */
    public int carPlayOrder;
    public int carPlayInterval;
    public String carBannerCopyWriting;
    /**
     * The name colour and the text colour are separate strings, and neither is parsed here.
     */
    public String carBannerCopyWritingNameColor;
    public String carBannerCopyWritingColor;

    /**
     * Takes all eleven fields in declaration order. Several neighbours share a type, such as
     * carPlayOrder and carPlayInterval or the three banner text strings, so swapping two arguments
     * compiles without error; keep call sites in this order.
     */
    public CarItemBean(int goodsId, int goodsType, String goodsName, String goodsIoc, String carBannerDynamicEffect, String carDynamicEffect, int carPlayOrder, int carPlayInterval, String carBannerCopyWriting, String carBannerCopyWritingNameColor, String carBannerCopyWritingColor) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.goodsIoc = goodsIoc;
        this.carBannerDynamicEffect = carBannerDynamicEffect;
        this.carDynamicEffect = carDynamicEffect;
        this.carPlayOrder = carPlayOrder;
        this.carPlayInterval = carPlayInterval;
        this.carBannerCopyWriting = carBannerCopyWriting;
        this.carBannerCopyWritingNameColor = carBannerCopyWritingNameColor;
        this.carBannerCopyWritingColor = carBannerCopyWritingColor;
    }

    /**
     * The accessors from here on are in alphabetical order rather than field order.
     */
    public String getCarBannerCopyWriting() {
        return this.carBannerCopyWriting;
    }

    public String getCarBannerCopyWritingColor() {
        return this.carBannerCopyWritingColor;
    }

    public String getCarBannerCopyWritingNameColor() {
        return this.carBannerCopyWritingNameColor;
    }

    public String getCarBannerDynamicEffect() {
        return this.carBannerDynamicEffect;
    }

    public String getCarDynamicEffect() {
        return this.carDynamicEffect;
    }

    public int getCarPlayInterval() {
        return this.carPlayInterval;
    }

    public int getCarPlayOrder() {
        return this.carPlayOrder;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsIoc() {
        return this.goodsIoc;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public void setCarBannerCopyWriting(String carBannerCopyWriting) {
        this.carBannerCopyWriting = carBannerCopyWriting;
    }

    public void setCarBannerCopyWritingColor(String carBannerCopyWritingColor) {
        this.carBannerCopyWritingColor = carBannerCopyWritingColor;
    }

    public void setCarBannerCopyWritingNameColor(String carBannerCopyWritingNameColor) {
        this.carBannerCopyWritingNameColor = carBannerCopyWritingNameColor;
    }

    public void setCarBannerDynamicEffect(String carBannerDynamicEffect) {
        this.carBannerDynamicEffect = carBannerDynamicEffect;
    }

    public void setCarDynamicEffect(String carDynamicEffect) {
        this.carDynamicEffect = carDynamicEffect;
    }

    public void setCarPlayInterval(int carPlayInterval) {
        this.carPlayInterval = carPlayInterval;
    }

    public void setCarPlayOrder(int carPlayOrder) {
        this.carPlayOrder = carPlayOrder;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Leaves the ints at 0 and the strings null, for code that fills the fields later.
     */
    public CarItemBean() {
    }
}
