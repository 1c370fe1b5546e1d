package com.brarito.guigui.userCenter.bean;

/**
 * A ring or token the user owns: the goods (id, type, name, icon, grade), how many, its state,
 * when it was obtained and the contract type it belongs to.
 */
public class UserRingTokenInfoBean {

    private int goodsId;
    private int goodsType;
    private String goodsName;
    private String goodsIoc;
    private int goodsGrade;
    private int goodsNum;
    private int state;
    private long createTime;
    private int contractType;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getState() {
        return state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getContractType() {
        return contractType;
    }
}
