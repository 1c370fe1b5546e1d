/*
 * Holds one prize entry of the lottery shop as plain public fields with matching accessors.
 * toShopInfo converts it into the imported ShopInfoBean form, so a prize can be handled the same
 * way as a shop item.
 */
package com.telvavan.yindui.shop.bean;

import com.brarito.guigui.shop.bean.ShopInfoBean;

/**
 * Description: 抽奖商店 奖品列表
 */
public class PrizeInfoBean {

    public long createTime;
    public long goodsExpireTime;
    public int goodsGrade;
    public int goodsId;
    public int goodsType;
    public String name;
    /**
     * num stays on the prize only, because toShopInfo does not pass it on.
     */
    public int num;
    /**
     * pic is renamed rather than copied by name: toShopInfo stores it as goodsPic, and name
     * likewise becomes goodsName.
     */
    public String pic;
    public String goodsGif;
    public String goodsSvg;



    public long getCreateTime() {
        return createTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    /**
     * Builds a fresh ShopInfoBean on each call and copies expiry, id, grade, type, gif and svg
     * unchanged. createTime and num are not carried over, and any field not set here keeps
     * whatever value the new instance starts with.
     */
    public ShopInfoBean toShopInfo() {
        ShopInfoBean shopInfoBean = new ShopInfoBean();
        shopInfoBean.setGoodsPic(pic);
        shopInfoBean.setGoodsName(name);
        shopInfoBean.setGoodsExpireTime(goodsExpireTime);
        shopInfoBean.setGoodsId(goodsId);
        shopInfoBean.setGoodsGrade(goodsGrade);
        shopInfoBean.setGoodsType(goodsType);
        shopInfoBean.setGoodsGif(goodsGif);
        shopInfoBean.setGoodsSvg(goodsSvg);
        return shopInfoBean;
    }
}
