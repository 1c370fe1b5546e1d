/*
 * Mutable data holder pairing a nickname and target content with integer user id and type.
 */
package com.brarito.guigui.chat.bean

data class ExtendContentsBean(
    var nickName: String,
    var targetContent: String ,
    var userId: Int,
    var type: Int
)
