package com.brarito.guigui.bussinessModel.api.bean;

import java.util.Map;

/**
 * Answer to the room keep-alive the client sends while in a room: who sits on which mic, the
 * own mic state, the online count and the room's status text.
 */
public class KeepAliveRespBean {

    /** Mic id to the id of the user sitting on it. */
    private Map<Integer, Integer> microphones;
    /** State of the own mic (3: taken away by the server). */
    private int microphoneState;
    private int online;
    private int organType;
    private String displayStatusStr;

    public Map<Integer, Integer> getMicrophones() {
        return microphones;
    }

    public int getMicrophoneState() {
        return microphoneState;
    }

    public int getOnline() {
        return online;
    }

    public int getOrganType() {
        return organType;
    }

    public String getDisplayStatusStr() {
        return displayStatusStr;
    }

    @Override
    public String toString() {
        return "KeepAliveRespBean{microphones=" + microphones + ", microphoneState=" + microphoneState
                + ", online=" + online + ", organType=" + organType + ", displayStatusStr=" + displayStatusStr + "}";
    }
}
