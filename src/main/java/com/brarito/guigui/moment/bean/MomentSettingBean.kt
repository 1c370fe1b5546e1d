/*
 * Holds one moment setting as a configKey/configValue pair plus an add-or-delete operateType; the
 * companion lists the known keys, the string show-range values and the operation codes.
 */
package com.brarito.guigui.moment.bean

/**
 * Describe: 动态相关设置
 */
data class MomentSettingBean(
    var configKey: Int,
    var configValue: String?,
    var operateType : Int/* 0 删除 1添加 */,
) {

    companion object {

        // 0 代表 关闭 1 打开
        const val KEY_SHOW_NOTICE = 1
        const val KEY_STRANGE_PERMISSION = 2
        const val KEY_SEE_TIME_RANGE = 3
        const val KEY_NO_SEE_TA = 4
        const val KEY_NO_SEE_ME = 5
        const val KEY_MOMENT_PHOTOS_TO_PROTECT = 6

        const val SHOW_RANGE_ALL = "0"

        const val SHOW_RANGE_THREE_DAY = "1"

        const val SHOW_RANGE_ONE_MONTH = "2"

        const val SHOW_RANGE_SIX_MONTH = "3"


        const val OPERATE_TYPE_DELETE = 0

        const val OPERATE_TYPE_ADD = 1
    }

     /**
      * isOpen is true only when the value is exactly "1"; null or any other value counts as
      * closed.
      */
     fun isOpen() = "1" == configValue
}
