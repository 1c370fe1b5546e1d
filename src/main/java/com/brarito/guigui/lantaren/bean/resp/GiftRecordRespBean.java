package com.brarito.guigui.lantaren.bean.resp;

/**
 * One gift record of a room user, as the server returns it; the record views read none of its values yet.
 */
public class GiftRecordRespBean {
}
