package com.brarito.guigui.bussinessModel.api.bean;

/**
 * The answer to a mic invitation: the room to go to and how the seat is taken (grabbingType 1 = grabbed).
 */
public class InviteMxResultBean {
    public int roomId;
    public int grabbingType;

}
