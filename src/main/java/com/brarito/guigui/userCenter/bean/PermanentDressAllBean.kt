/*
 * Holds four nullable lists of permanent dress items, one per dress category.
 */
package com.brarito.guigui.userCenter.bean

data class PermanentDressAllBean(
    var headWearList: List<PermanentDressBean>?,
    var cardList: List<PermanentDressBean>?,
    var nicknameList: List<PermanentDressBean>?,
    var moundList: List<PermanentDressBean>?,
)
