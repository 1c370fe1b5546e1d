package com.brarito.guigui.userCenter.bean;

/**
 * One VIP membership plan on sale: the product to order, its prices (the price shown and the
 * original amount, struck through when the plan is discounted), its name and descriptions, and
 * the discount tag (discountTypeDesc, shown while discountStatus is 1).
 */
public class MembershipBean {

    private String productId;
    private int productType;
    private int platformType;
    private String productDesc;
    private String productSubDesc;
    private float showPrice;
    private float amount;
    private String productName;
    private String discountTypeDesc;
    private int discountStatus;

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

    public String getProductName() {
        return productName;
    }

    public String getDiscountTypeDesc() {
        return discountTypeDesc;
    }

    public int getDiscountStatus() {
        return discountStatus;
    }

    /** A plan is discounted when its original amount is above the price shown. */
    public boolean showDiscount() {
        return amount > showPrice;
    }
}
