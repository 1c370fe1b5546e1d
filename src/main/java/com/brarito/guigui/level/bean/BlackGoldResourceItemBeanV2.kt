/*
 * Holds one resource's src string with its Long v.
 */
package com.brarito.guigui.level.bean

data class BlackGoldResourceItemBeanV2(
    var src: String,
    var v: Long,
)
