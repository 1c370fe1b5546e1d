package com.brarito.guigui.moment.bean

/**
 * Describe: 评论 请求类
 */
data class CommentRequestBean(val postId : String , val toUserId : Int, val contentText: String, val postUserId : Int, val pushUserIds: List<Int>)
