/*
 * Partner position slot; unLockPositionWorth is the only non-null field, and the others may be
 * null.
 */
package com.brarito.guigui.main.bean

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo

data class UserGamePartnerPositionsBean(
    var cacheUserSimpleInfo: CacheUserSimpleInfo?,
    var positionId: Int?,
    var status: Int?,
    var unLockPositionWorth: Int
)
