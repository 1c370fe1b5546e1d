/*
 * Game certification record with nullable fields and partner positions.
 */
package com.brarito.guigui.main.bean

import java.util.ArrayList

data class UserGameCertificationsBean(
    var gameId: Int?,
    var gameLevelId: Int?,
    var gameLocationId: String?,
    var gameNickName: String?,
    var gameZoneId: Int?,
    var userGamePartnerPositions: ArrayList<UserGamePartnerPositionsBean>?
) {
    /**
     * Defaults: ids are -1, strings are empty, positions are null.
     */
    constructor() : this(-1, -1, "", "", -1, null)
}
