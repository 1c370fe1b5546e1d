/*
 * Bundles a Long action id with a list of room match info entries.
 */
package com.brarito.guigui.main.bean

import com.brarito.guigui.common.bean.RoomMatchInfosBean

data class VoiceMatchReqBean(val actionId: Long, val roomMatchInfos: List<RoomMatchInfosBean>)
