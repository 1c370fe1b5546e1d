/*
 * Carries one integer status in an immutable data class with value equality.
 */
package com.brarito.guigui.main.bean

data class MobileVerifyResultBean(val status: Int)
