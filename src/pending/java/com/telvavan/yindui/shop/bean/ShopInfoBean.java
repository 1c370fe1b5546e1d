/*
 * Describes one shop item: display name, images, ids, grade, expiry, label, listing state and the
 * goods consumed to buy it, plus a flag marking an entry as a section header. As a SendGoodInfo it
 * exposes its shop id, picture and name through the send accessors. A nested comparator orders
 * items by grade from highest to lowest.
 */
package com.telvavan.yindui.shop.bean;

import java.util.Comparator;

public class ShopInfoBean implements SendGoodInfo {

    public String goodsName;
    public String goodsPic;
    /**
     * goodsShopId and goodsId are separate ids, and getSendGoodsId returns goodsShopId rather than
     * goodsId.
     */
    public int goodsShopId;
    public int goodsId;
    public int goodsType;
    public int goodsGrade;
    public long goodsExpireTime;
    public String labelId;
    public int goodsUpState;
    /**
     * consumeGoodsId, consumeGoodsNum and consumeGoodsType describe the goods spent on this item;
     * they are only stored and returned, never used in any logic here.
     */
    public int consumeGoodsId;
    public int consumeGoodsNum;
    public int consumeGoodsType;
    /**
     * Assigned through setIsHeader, whose name differs from the field's.
     */
    public boolean isHeaderTitle;
    public String goodsGif;
    public String goodsSvg;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }


    public int getGoodsShopId() {
        return goodsShopId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * Returns a boxed Integer so CompareByLevel can call compareTo; autoboxing of the int field
     * means the result is never null.
     */
    public Integer getGoodsGrade() {
        return goodsGrade;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public String getLabelId() {
        return labelId;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public boolean isHeaderTitle() {
        return isHeaderTitle;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }


    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeaderTitle = isHeader;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    @Override
    public int getSendGoodsId() {
        return goodsShopId;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsPic;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    public static class CompareByLevel implements Comparator<ShopInfoBean> {

        @Override
        public int compare(ShopInfoBean o1, ShopInfoBean o2) {
            // The arguments are swapped to get descending order: grades 1, 3, 2 sort to 3, 2, 1.
            // Equal grades compare as 0, so their relative order is left to the sort algorithm
            // used.
            return o2.getGoodsGrade().compareTo(o1.getGoodsGrade()); //按照level从大到小倒序
        }
    }

}
