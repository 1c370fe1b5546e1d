/*
 * Pairs a post's numeric id with its list of media strings.
 */
package com.brarito.guigui.moment.bean

import java.util.ArrayList

data class TopPostBean(
        val contentMedias: ArrayList<String>,
        val postId: Long
)
