package com.brarito.guigui.moment.bean

/**
 * Describe: 删除评论
 */
data class DelCommentRequestBean(val postId : String, val commentId : String, val postUserId: Int, val pushUserIds: List<Int>)
