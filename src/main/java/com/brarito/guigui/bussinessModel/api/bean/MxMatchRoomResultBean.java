package com.brarito.guigui.bussinessModel.api.bean;

/**
 * The server's answer to "which match room do I enter": the room's id.
 */
public class MxMatchRoomResultBean {
    public int roomId;
}
