package com.brarito.guigui.bussinessModel.api.bean

/// 购买商品 - 批量参数

data class BuyGoodsBatchBean(
    val goodsSendId: Int,                      //商品id
    val goodsNum: Int,                        //购买数量
)
