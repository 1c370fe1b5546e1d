package com.brarito.guigui.userCenter.bean

import com.brarito.guigui.bussinessModel.bean.MedalItem

import java.util.ArrayList

/**
 * 收集卡详情中，礼物、头饰、勋章专用的数据类
 */
data class CollectionCardDetailItemBean2(
    var type: Int,
    var title: String? = null,
    var gift: ArrayList<GiftWallInfo>? = null,
    var decorate: ArrayList<PermanentDressBean>? = null,
    var medal: ArrayList<MedalItem>? = null,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>? = null
)
