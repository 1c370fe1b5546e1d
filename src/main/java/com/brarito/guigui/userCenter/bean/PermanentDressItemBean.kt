package com.brarito.guigui.userCenter.bean

/**
 * The goods details of a permanent dress item: icon, name, grade, type, description and the
 * type's description.
 */
data class PermanentDressItemBean(
    var goodsId: Int = 0,
    var goodsIoc: String? = null,
    var goodsName: String? = null,
    var goodsGrade: Int = 0,
    var goodsType: Int = 0,
    var goodsDesc: String? = null,
    var typeDes: String? = null
)
