/*
 * Pairs one picture URL with its post, index and total count.
 */
package com.brarito.guigui.moment.bean

data class PostListPreviewBean(
    var picUrl: String,
    var postBean: PostBean,
    var position: Int,
    var totalCount: Int
)
