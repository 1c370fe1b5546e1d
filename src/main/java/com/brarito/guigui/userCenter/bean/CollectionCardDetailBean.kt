/*
 * Holds one collection card's detail: goods identity and worth, progress counters, reward goods,
 * and the gift, decoration and medal conditions for collecting it.
 */
package com.brarito.guigui.userCenter.bean

import java.util.ArrayList

/**
 * Decoration and medal conditions share one item type; all fields are non-null, so callers must
 * supply every list.
 */
data class CollectionCardDetailBean(
    var userTaskId: String,
    var goodsId: Int,
    var goodsType: Int,
    var goodsWorth: Int,
    var goodsName: String,
    var status: Int,
    var current: Int,
    var total: Int,
    var collectedNums: Int,
    var rewardGoodsList: ArrayList<CollectionRewardItemBean>,
    // 收集条件
    var giftConditions: ArrayList<CollectionGiftWallBean>,
    var decorateConditions: ArrayList<CollectionMedalItemBean>,
    var medalConditions: ArrayList<CollectionMedalItemBean>
)
