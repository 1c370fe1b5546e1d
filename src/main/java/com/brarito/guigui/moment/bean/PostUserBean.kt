/*
 * Immutable user profile values; data class equality compares all five fields.
 */
package com.brarito.guigui.moment.bean

data class PostUserBean(
        val headPath:String,
        val nickName:String,
        val userDesc:String,
        val userId:Int,
        val useRedName:Boolean
)
