/*
 * Carries post ids, a reason and a user id, with an operation type choosing the deletion kind.
 */
package com.brarito.guigui.moment.bean

import java.util.ArrayList

data class SupperDelMomentRequest(
        val operateTye: Int,  //动态删除1, 置顶删除2
        val postIds: ArrayList<Long>,
        val reason: String,
        val userId: Int
) {
    companion object {
        /**
         * The constructor does not check that operateTye equals one of these.
         */
        const val DEL_POST_TYPE = 1  //动态删除
        const val DEL_TOP_POST_TYPE = 2 //置顶删除
    }
}
