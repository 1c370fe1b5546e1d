/*
 * Read-only view of a sendable goods item, also Parcelable so implementers can be passed between
 * components.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcelable;

public interface SendGoodInfoNew extends Parcelable {
    int getSendGoodsId();

    String getSendGoodsPic();

    String getSendGoodsName();

    int getSendGoodsType();

    int getSendGoodShopId();

    int vipLock();
}
