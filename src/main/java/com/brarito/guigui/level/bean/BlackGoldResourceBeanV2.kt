/*
 * Groups four optional privilege image resources, each null when absent.
 */
package com.brarito.guigui.level.bean

data class BlackGoldResourceBeanV2(
    var priviliege_title_icon: BlackGoldResourceItemBeanV2?,//等级标题
    var priviliege_logo_icon: BlackGoldResourceItemBeanV2?,//等级标识图标
    var priviliege_level_icon: BlackGoldResourceItemBeanV2?,//等级图标
    var priviliege_goods_icon: BlackGoldResourceItemBeanV2?,
)
