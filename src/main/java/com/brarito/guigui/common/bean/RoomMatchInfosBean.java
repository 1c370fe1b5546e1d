package com.brarito.guigui.common.bean;

/**
 * A room-match entry of the home room index, kept as the server sends it and sent back with index requests.
 */
public class RoomMatchInfosBean {
}
