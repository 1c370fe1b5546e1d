package com.brarito.guigui.userCenter.bean;

/**
 * One VIP membership plan on sale: the product to order, its prices (the price shown and the
 * original amount, struck through when the plan is discounted) and its descriptions.
 */
public class MembershipBean {

    private String productId;
    private int productType;
    private int platformType;
    private String productDesc;
    private String productSubDesc;
    private float showPrice;
    private float amount;

    public String getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductSubDesc() {
        return productSubDesc;
    }

    public float getShowPrice() {
        return showPrice;
    }

    public float getAmount() {
        return amount;
    }

    /** A plan is discounted when its original amount is above the price shown. */
    public boolean showDiscount() {
        return amount > showPrice;
    }
}
