/*
 * Data for a like action on a post, where state is KEY_LIKE or KEY_CANCEL_LIKE.
 */
package com.brarito.guigui.moment.bean

/**
 * Describe: 点赞 实体类
 */
data class LikeRequestBean(val postId : String, val postUserId: Int, val state: Int, val pushUserIds: List<Int>?) {
    companion object{
        const val KEY_LIKE = 1
        const val KEY_CANCEL_LIKE = 0
    }
}
