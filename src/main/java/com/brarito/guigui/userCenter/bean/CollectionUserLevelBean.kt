/*
 * Holds a user's collection level and score, plus counts of each collected item kind.
 */
package com.brarito.guigui.userCenter.bean

data class CollectionUserLevelBean(
    var level: Int,
    var levelScore: Long,
    var collectCardCount: Int,
    var decorateCount: Int,
    var goodsWallCount: Int,
    var medalCount: Int,
    var ringTokenCount: Int,
    var userId: Int
)
