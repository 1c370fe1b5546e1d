/*
 * Immutable record of one ban from startTime to endTime, with reason and operator id.
 */
package com.brarito.guigui.moment.bean

data class UserMomentsBannedInfoBean(
        val banId: String,
        val endTime: Long,
        val operateId: Int,
        val reason: String,
        val startTime: Long,
        val userId: Int
)
