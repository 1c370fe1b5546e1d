package com.telvavan.yindui.shop.bean;

import java.io.Serializable;

/**
 * A goods item as the send flow sees it; passed between screens as a Serializable extra.
 */
public interface SendGoodInfo extends Serializable {
    int getSendGoodsId();

    String getSendGoodsPic();

    String getSendGoodsName();
}
