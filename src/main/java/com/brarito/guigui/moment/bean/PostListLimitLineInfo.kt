/*
 * A list row with type code 103, carrying a setting plus friend and post flags.
 */
package com.brarito.guigui.moment.bean

import moment.item.ListItem

data class PostListLimitLineInfo(
    val config: MomentSettingBean?,
    val isFriend: Boolean,
    val isHavePost: Boolean
) : ListItem {
    override fun getItemType(): Int {
        return 103
    }

}
