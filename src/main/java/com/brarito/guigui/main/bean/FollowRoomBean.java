package com.brarito.guigui.main.bean;

/**
 * A followed room in which friends are. The callers only hand the list to the view, which reads no field of it.
 */
public class FollowRoomBean {
}
