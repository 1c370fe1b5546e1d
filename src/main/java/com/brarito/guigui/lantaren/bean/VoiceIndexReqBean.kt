/*
 * Immutable request payload holding an index, a length and nullable room match entries.
 */
package com.brarito.guigui.lantaren.bean

import com.brarito.guigui.common.bean.RoomMatchInfosBean

data class VoiceIndexReqBean(val index: Int, val length: Int, val roomMatchInfos: List<RoomMatchInfosBean?>?)
