/*
 * Holds an optional top post with its user as list item type 101.
 */
package com.brarito.guigui.moment.bean

import moment.item.ListItem

data class PostListTopInfo(
    val topPost: TopPostBean?,
    val user: PostUserBean
) : ListItem {
    override fun getItemType(): Int = 101
}
