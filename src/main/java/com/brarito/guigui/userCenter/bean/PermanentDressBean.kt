package com.brarito.guigui.userCenter.bean

/**
 * A permanent dress item the user owns (head wear, card, nickname colour, mount), with the goods
 * details in [goodsInfoBean]; [goodsTypeDes] is the type's description shown above its group.
 */
data class PermanentDressBean(
    var userGoodsId: Int = 0,
    var userId: Int = 0,
    var goodsNum: Int = 0,
    var goodsId: Int = 0,
    var expireTime: Long = 0,
    var userGoodsState: Int = 0,
    var goodsState: Int = 0,
    var goodsInfoBean: PermanentDressItemBean? = null,
    var goodsTypeDes: String? = null
)
