package com.brarito.guigui.userCenter.bean

import java.util.ArrayList
import com.brarito.guigui.main.bean.TaskRewardGoodsBean

/**
 * 任务信息
 */
data class UserTaskDetailInfoBean(
  var createTime: Long?,
  var sort: Int?,
  var stageVal: Int? = 0,
  var state: Int?,
  var targetVal: Int? = 0,
  var taskDesc: String?,
  var taskDetailId: String?,
  var taskRewardGoods: ArrayList<TaskRewardGoodsBean>?,
  var updateTime: Long?,
  var taskId: String?,
)
