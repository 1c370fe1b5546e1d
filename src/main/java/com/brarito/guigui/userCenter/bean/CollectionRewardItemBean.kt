package com.brarito.guigui.userCenter.bean

import app.gift2.GoodsManager

data class CollectionRewardItemBean(
    var expireTime: Long,
    var goodsId: Int,
    var goodsNum: Int,
    var goodsName: String,
    var goodsType: Int,
    var sort: Int,
    var add: Boolean,
) {
    /**
     * Not a constructor parameter, so equals, hashCode and copy ignore it.
     */
    var goodsIoc: String? = null

    // Looks up the goods entry and copies its icon into goodsIoc, if one exists
    fun updateGoodsIoc() {
        val goodsOfType =
            GoodsManager.getInstance().getGoodsOfType(this.goodsType, this.goodsId)
        // When no entry is found, any earlier goodsIoc stays unchanged.
        if (goodsOfType != null) goodsIoc = goodsOfType.goodsIoc
    }
}
