package com.brarito.guigui.userCenter.bean;

/**
 * A page of the bill dealings list. The presenter only hands it to the view, which reads no field of it.
 */
public class BillDealingsBean {
}
