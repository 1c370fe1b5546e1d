/*
 * Plain data holder for one custom goods entry: a String id, a goods id and type, and a view
 * content string, set through the constructor or setters.
 */
package com.brarito.guigui.common.bean;

public class CustomGoodsItemBean {

    /**
     * 自定义ID
     */
    private String id;
    /**
     * 商品ID
     */
    private int goodsId;
    /**
     * 商品类型
     */
    private int goodsType;
    /**
     * 展示内容
     */
    private String viewContent;

    /**
     * Arguments follow field order; id is a String, unlike the int goods fields. The no-argument
     * constructor below leaves every field at its default.
     */
    public CustomGoodsItemBean(String id, int goodsId, int goodsType, String viewContent) {
        this.id = id;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.viewContent = viewContent;
    }

    public CustomGoodsItemBean() {
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public String getViewContent() {
        return viewContent;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewContent(String viewContent) {
        this.viewContent = viewContent;
    }
}
