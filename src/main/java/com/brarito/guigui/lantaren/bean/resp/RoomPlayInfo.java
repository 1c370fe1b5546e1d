package com.brarito.guigui.lantaren.bean.resp;

/**
 * A room play (game rules) template: its name and the description that becomes the room's play text.
 */
public class RoomPlayInfo {

    private String playName;
    private String playDesc;

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getPlayDesc() {
        return playDesc;
    }

    public void setPlayDesc(String playDesc) {
        this.playDesc = playDesc;
    }
}
