package com.brarito.guigui.userCenter.bean.resp;

/**
 * A page of the user's subordinates (invited users). The callers only pass it on; no field of it is read.
 */
public class MySubordinateBean {
}
