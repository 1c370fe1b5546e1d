/*
 * Recommendation entry linking a user and a room; only recommendText may be null.
 */
package com.brarito.guigui.main.bean

import com.brarito.guigui.login.bean.UserInfo

data class RecommendLugBean(
    var userId: Int,
    var roomType: Int,
    var roomId: Int,
    var recommendText: String?,
    var user: UserInfo
)
