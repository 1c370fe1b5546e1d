/*
 * Converts a collected medal record into two display models, filling their artwork from the
 * GoodsManager catalog entry found by goodsType and goodsId. Both conversions still build a result
 * when the catalog has no such entry.
 */
package com.brarito.guigui.userCenter.bean

import app.gift2.GoodsManager
import com.brarito.guigui.bussinessModel.bean.MedalItem

data class CollectionMedalItemBean(
    var goodsId: Int,
    var goodsName: String,
    var goodsType: Int,
    var status: Int,
    var sort: Int
) {
    /**
     * If the catalog lookup returns null, the MedalItem keeps only goodsId and status, with no
     * icon and no animation resource.
     */
    fun toMedal(): MedalItem {
        val medalItem = MedalItem()
        medalItem.goodsId = goodsId
        medalItem.status = status
        val goodsOfType =
            GoodsManager.getInstance().getGoodsOfType(goodsType, medalItem.goodsId)
        if (goodsOfType != null) {
            medalItem.setGoodsIoc(goodsOfType.goodsIoc)
            medalItem.goodsSvg = goodsOfType.goodsResourceAnimation
        }
        return medalItem
    }

    /**
     * goodsId fills two constructor slots, status fills one, and every other numeric slot is 0; a
     * missing catalog entry leaves icon and name null and grade and type 0.
     */
    fun toPermanentDressBean(): PermanentDressBean {
        val goodsOfType =
            GoodsManager.getInstance().getGoodsOfType(this.goodsType, this.goodsId)
        return PermanentDressBean(
            goodsId,
            0,
            0,
            goodsId,
            0,
            status,
            0,
            PermanentDressItemBean(
                goodsIoc = goodsOfType?.goodsIoc,
                goodsName = goodsOfType?.goodsName,
                goodsGrade = goodsOfType?.goodsGrade ?: 0,
                goodsType = goodsOfType?.goodsType ?: 0,
            )
        )
    }
}
