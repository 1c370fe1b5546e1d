package com.brarito.guigui.shop.bean;

import java.util.List;

/**
 * The goods of one shop type (dress-up, props, ...), grouped by classification.
 */
public class DressUpMallBean {

    private int shopType;
    private List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList;

    public int getShopType() {
        return shopType;
    }

    public List<ShopGoodsClassificationInfoBeanListBean> getShopGoodsClassificationInfoBeanList() {
        return shopGoodsClassificationInfoBeanList;
    }
}
