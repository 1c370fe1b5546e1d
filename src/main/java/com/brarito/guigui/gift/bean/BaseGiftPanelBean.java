package com.brarito.guigui.gift.bean;

import com.brarito.guigui.common.bean.GoodsItemBean;

/**
 * One cell of the gift panel: a shop gift ({@link GiftInfo}) or a backpack item
 * ({@link PackageInfoBean}). The goods details come from the goods info when it is set; the panel
 * fields (tab, send id, price, label) are set by whoever builds the panel.
 */
public class BaseGiftPanelBean {

    private GoodsItemBean goodsInfo;
    private int tabType;
    private int goodsSendId;
    private int goodsPrice;
    private String labelId;
    private int luckType;
    private int vipLevel;
    private int specialType;
    private int nobleUseLevelScore;
    private int graffitiUseNum;

    public GoodsItemBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsItemBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getGoodsId() {
        return goodsInfo != null ? goodsInfo.goodsId : 0;
    }

    public int getGoodsType() {
        return goodsInfo != null ? goodsInfo.goodsType : 0;
    }

    public String getGoodsName() {
        return goodsInfo != null ? goodsInfo.goodsName : null;
    }

    public String getGoodsIcon() {
        return goodsInfo != null ? goodsInfo.goodsIoc : null;
    }

    public String getGoodsSecondTitle() {
        return goodsInfo != null ? goodsInfo.goodsSecondName : null;
    }

    /** The second title is shown when its state is 1. */
    public boolean isShowGoodsSecondTitle() {
        return goodsInfo != null && goodsInfo.goodsSecondNameState == 1;
    }

    public GoodsItemBean.GoodsBannerInfo getGiftBanner() {
        return goodsInfo != null ? goodsInfo.giftBannerInfo : null;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getGoodsSendId() {
        return goodsSendId;
    }

    public void setGoodsSendId(int goodsSendId) {
        this.goodsSendId = goodsSendId;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getLuckType() {
        return luckType;
    }

    public void setLuckType(int luckType) {
        this.luckType = luckType;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /** The VIP level needed to send it: the panel's own level, else the goods' level. */
    public int getVipLock() {
        if (vipLevel > 0 || goodsInfo == null) {
            return vipLevel;
        }
        return goodsInfo.vipLevel;
    }

    public int getSpecialType() {
        return specialType;
    }

    public int getNobleUseLevelScore() {
        return nobleUseLevelScore;
    }

    public int getGraffitiUseNum() {
        return graffitiUseNum;
    }

    public void setGraffitiUseNum(int graffitiUseNum) {
        this.graffitiUseNum = graffitiUseNum;
    }
}
