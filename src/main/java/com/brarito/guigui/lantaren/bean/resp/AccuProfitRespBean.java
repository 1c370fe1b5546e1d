package com.brarito.guigui.lantaren.bean.resp;

/**
 * Profit a mic seat has gathered, as the server returns it; its callers read none of its values yet.
 */
public class AccuProfitRespBean {
}
