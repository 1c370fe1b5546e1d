package com.brarito.guigui.common.bean;

/**
 * One display attribute of a goods item: its type (9 = ring id picture, 10 = ring background,
 * 11 and 12 = further ring pictures) and its value, usually a picture path.
 */
public class GoodsShowInfoBean {

    private int attrType;
    private String attrValue;

    public int getAttrType() {
        return attrType;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
