/*
 * Groups one optional settings block per named distribution channel, under one field for each
 * channel.
 */
package com.brarito.guigui.permission.bean

/**
 * Any channel may be null, so callers must handle an absent block before reading its flag.
 */
data class ChannelConfigBean(
    val oppo: ChannelConfigData?,
    val xiaomi: ChannelConfigData?,
    val baidu: ChannelConfigData?,
    val meizu: ChannelConfigData?,
    val huawei: ChannelConfigData?,
    val yingyongbao: ChannelConfigData?,
    val vivo: ChannelConfigData?,
    val samsung: ChannelConfigData?,
    val douyin: ChannelConfigData?
)
