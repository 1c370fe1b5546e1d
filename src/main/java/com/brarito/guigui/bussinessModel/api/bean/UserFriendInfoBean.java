package com.brarito.guigui.bussinessModel.api.bean;

/**
 * One entry of the friend sub-list. The callers only pass the list on; no field of it is read.
 */
public class UserFriendInfoBean {
}
