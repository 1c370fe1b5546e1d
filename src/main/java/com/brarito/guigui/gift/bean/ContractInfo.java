package com.brarito.guigui.gift.bean;

import app.util.HashUtils;

/**
 * A contract gift (goods type 113) of the gift panel. Its apply animation is the goods'
 * animation resource, stored under its hashed file name.
 */
public class ContractInfo extends GiftInfo {

    public String getApplyResource() {
        return getGoodsInfo() != null ? HashUtils.toFileName(getGoodsInfo().goodsResourceAnimation) : null;
    }
}
