/*
 * Bundles public and private posts, an optional top post, the user and settings.
 */
package com.brarito.guigui.moment.bean

data class PostListBean(
    val publicPosts: List<PostBean>?,
    val privatePosts: List<PostBean>?,
    val topPost: TopPostBean?,
    val user: PostUserBean,
    val configs: List<MomentSettingBean>
)
