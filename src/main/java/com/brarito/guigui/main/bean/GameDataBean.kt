/*
 * Pairs an optional user id with an optional certification list.
 */
package com.brarito.guigui.main.bean

import java.util.ArrayList

data class GameDataBean(
    var userGameCertifications: ArrayList<UserGameCertificationsBean>?,
    var userId: Int?
)
