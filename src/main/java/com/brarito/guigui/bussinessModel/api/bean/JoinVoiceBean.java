package com.brarito.guigui.bussinessModel.api.bean;

/**
 * Answer to joining a voice room: the voice SDK token and the room's state for this user.
 */
public class JoinVoiceBean {

    /** Token for the voice SDK session. */
    private String zegoToken;
    private long time;
    /** Whether this is the user's first visit (shows the tips). */
    private boolean firstTips;
    private int organType;

    public String getZegoToken() {
        return zegoToken;
    }

    public long getTime() {
        return time;
    }

    public boolean isFirstTips() {
        return firstTips;
    }

    public int getOrganType() {
        return organType;
    }
}
