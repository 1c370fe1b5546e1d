/*
 * Carries one batch goods send result: goods id, count, type, pack flag and whereabouts as
 * integers, with charm and diamond values as strings.
 */
package com.brarito.guigui.userCenter.bean.resp

data class BatchGoodsSendResp(var charmValue: String,
                              var diamondsNum: String,
                              var goodsId: Int,
                              var goodsNum: Int,
                              var goodsType: Int,
                              var isPack: Int,
                              var whereabouts: Int
)
