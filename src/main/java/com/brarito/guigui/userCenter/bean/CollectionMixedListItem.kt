/*
 * Describes one row of a mixed collection list, where viewType picks one of the companion
 * constants. Every field defaults to null, so each row sets only the fields its type needs.
 */
package com.brarito.guigui.userCenter.bean

data class CollectionMixedListItem(
    val viewType: Int? = null,
    val titleName: String? = null,
    val emptyName: String? = null,
    val dataItemList: List<CollectionCardItemBean?>? = null
) {
    companion object {
        //标题
        const val VIEW_TYPE_COLLECTED_TITLE = 0

        //已收集
        const val VIEW_TYPE_CARD = 1

        //未收集
        const val VIEW_TYPE_UN_CARD = 2

        //还没有获得任何
        const val VIEW_TYPE_NO_DATA = 3

        const val VIEW_TYPE_FOOTER = 4

        //礼物
        const val VIEW_TYPE_CARD_DETAIL_GIFT = 5

        //装扮
        const val VIEW_TYPE_CARD_DETAIL_DRESS_UP = 6

        //勋章
        const val VIEW_TYPE_CARD_DETAIL_MEDAL = 7
    }
}
