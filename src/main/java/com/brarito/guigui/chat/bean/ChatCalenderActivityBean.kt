/*
 * Immutable chat calendar activity record; times default to zero when absent.
 */
package com.brarito.guigui.chat.bean

data class ChatCalenderActivityBean(
    val activityId: String,
    val title: String?,
    val name: String?,
    val url: String?,
    val startTime: Long = 0,
    val endTime: Long = 0
)
