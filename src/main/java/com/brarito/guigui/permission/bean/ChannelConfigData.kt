/*
 * Per-channel settings block carrying one flag about room passwords.
 */
package com.brarito.guigui.permission.bean

data class ChannelConfigData(val room_password_enable: Boolean)
