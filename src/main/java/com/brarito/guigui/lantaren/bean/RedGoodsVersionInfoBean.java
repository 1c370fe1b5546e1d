package com.brarito.guigui.lantaren.bean;

import java.util.List;

/**
 * The goods that can be put into room red packets, in the server's current version.
 */
public class RedGoodsVersionInfoBean {

    public List<RedGoodsInfoBean> redGoodsInfoBeanList;

    /** One goods usable in a red packet. */
    public static class RedGoodsInfoBean {
        public int goodsId;
    }
}
