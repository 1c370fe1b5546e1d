package com.brarito.guigui.chat.bean;

/**
 * The room a chat partner is in now: the room id (0 when in none), its state (1 = locked by a
 * password) and whether the partner is on a mic.
 */
public class CurrentRoomInfo {

    public int roomId;
    public int roomState;
    public boolean upMicro;
}
