package com.brarito.guigui.shop.bean;

import java.util.List;

/**
 * One shop classification (a tab of the mall): its name, id, version and the goods listed under it.
 */
public class ShopGoodsClassificationInfoBeanListBean {

    private String classification;
    private int classificationId;
    /** Changes whenever the goods of this classification change; the adapters keep the last seen one. */
    private String classficationVersion;
    private List<ShopGoodsInfoListBean> shopGoodsInfoList;

    public String getClassification() {
        return classification;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public String getClassficationVersion() {
        return classficationVersion;
    }

    public List<ShopGoodsInfoListBean> getShopGoodsInfoList() {
        return shopGoodsInfoList;
    }

    public void setShopGoodsInfoList(List<ShopGoodsInfoListBean> shopGoodsInfoList) {
        this.shopGoodsInfoList = shopGoodsInfoList;
    }
}
