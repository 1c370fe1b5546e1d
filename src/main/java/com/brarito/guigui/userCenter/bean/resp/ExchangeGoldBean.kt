package com.brarito.guigui.userCenter.bean.resp

/**
 * Balance is split into whole and fractional ints; the exchange rate is a Double.
 */
data class ExchangeGoldBean(
  var balance1Num: Int, // 余额 金钻
  var balance1SmallNum: Int, // 余额 金钻(小数部分)
  var conversionNum: Double, // 兑换金币比例（1金钻=x金币）
)
