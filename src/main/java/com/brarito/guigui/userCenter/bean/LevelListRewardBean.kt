/*
 * Holds one level's type and claim status with its list of reward items.
 */
package com.brarito.guigui.userCenter.bean

data class LevelListRewardBean(
    var level: Int,
    var levelType: Int,
    var status: Int,
    var rewardInfos: ArrayList<LevelListRewardItemBean>
)
