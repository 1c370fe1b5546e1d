package com.brarito.guigui.userCenter.bean

import com.brarito.guigui.bussinessModel.bean.MedalItem

import java.util.ArrayList

/**
 * 收集卡详情中，礼物、头饰、勋章专用的数据类
 */

data class CollectionCardDetailItemBean(
    var type: Int,
    var title: String? = null,
    var gift: GiftWallInfo? = null,
    var decorate: PermanentDressBean? = null,
    var medal: MedalItem? = null,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>? = null
)
