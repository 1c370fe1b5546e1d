/*
 * Mutable holder that pairs a room id and type with toast text.
 */
package com.brarito.guigui.lantaren.bean

data class NormalRoomInfo(
    var roomId: Int, var roomType: Int,
    var toastText:String
)
