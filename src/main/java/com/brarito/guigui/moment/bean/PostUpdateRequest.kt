/*
 * Immutable value pairing a post id string with an integer limit.
 */
package com.brarito.guigui.moment.bean

data class PostUpdateRequest(
    val postId: String,
    val limit: Int
)
