/*
 * Plain data record for one gold shop entry, used as the list element of GoldShopBean's payload.
 * It has no logic beyond a positional constructor, a no-argument constructor and one getter and
 * setter per field. Fields are package-private, so code in the same package can also read and
 * write them directly without the accessors.
 */
package com.brarito.guigui.common.bean;

public class GoldShopItem {
    /**
     * Fields are declared in alphabetical order, and the full constructor takes its parameters in
     * that same order.
     */
    int consumeGoodsId;
    int consumeGoodsNum;
    int consumeGoodsType;
    /**
     * The three time fields are long, while every other number here is an int.
     */
    long goodsEndTime;
    long goodsExpireTime;
    String goodsGif;
    int goodsGrade;
    int goodsId;
    String goodsName;
    String goodsPic;
    int goodsShopId;
    long goodsStartTime;
    String goodsSvg;
    int goodsType;
    int goodsUpState;
    /**
     * labelId is a String, while consumeGoodsId, goodsId and goodsShopId are ints.
     */
    String labelId;
    int sortNum;
    int vipLevel;

    /**
     * Takes all eighteen fields positionally. Several neighbouring parameters share a type, such
     * as goodsEndTime and goodsExpireTime (both long) or goodsGrade and goodsId (both int), so
     * swapped arguments still compile and are stored without complaint.
     */
    public GoldShopItem(int consumeGoodsId, int consumeGoodsNum, int consumeGoodsType, long goodsEndTime, long goodsExpireTime, String goodsGif, int goodsGrade, int goodsId, String goodsName, String goodsPic, int goodsShopId, long goodsStartTime, String goodsSvg, int goodsType, int goodsUpState, String labelId, int sortNum, int vipLevel) {
        this.consumeGoodsId = consumeGoodsId;
        this.consumeGoodsNum = consumeGoodsNum;
        this.consumeGoodsType = consumeGoodsType;
        this.goodsEndTime = goodsEndTime;
        this.goodsExpireTime = goodsExpireTime;
        this.goodsGif = goodsGif;
        this.goodsGrade = goodsGrade;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsPic = goodsPic;
        this.goodsShopId = goodsShopId;
        this.goodsStartTime = goodsStartTime;
        this.goodsSvg = goodsSvg;
        this.goodsType = goodsType;
        this.goodsUpState = goodsUpState;
        this.labelId = labelId;
        this.sortNum = sortNum;
        this.vipLevel = vipLevel;
    }

    /**
     * Leaves ints and longs at 0 and strings null, for callers that create the object first and
     * fill it afterwards.
     */
    public GoldShopItem() {}

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    /**
     * Setters store values as given with no validation, so 0, negative numbers and null strings
     * are all accepted.
     */
    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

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

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public long getGoodsStartTime() {
        return goodsStartTime;
    }

    public void setGoodsStartTime(long goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    /**
     * Returns labelId exactly as stored; no conversion to a number happens here.
     */
    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Like the other setters, stores vipLevel without any range check.
     */
    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
