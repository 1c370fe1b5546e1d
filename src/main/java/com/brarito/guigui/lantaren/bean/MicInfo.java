package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One mic seat of a voice room: who sits on it, its state and what it shows.
 */
public class MicInfo {

    private int micId;
    private String micName;
    /** Name the room gave the seat. */
    private String miccustomName;
    private String micPic;
    private int micState;
    private int micShowState;
    private int micShowEditState;
    private int userVoiceState;
    /** User on the seat, null when the seat is free. */
    private UserInfo micUser;
    /** When the user took the seat (ms). */
    private long takeUpTime;
    /** Countdown left on the seat (ms). */
    private long time;
    private int profits;
    private int giffits;

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public String getMicName() {
        return micName;
    }

    public void setMicName(String micName) {
        this.micName = micName;
    }

    public String getMiccustomName() {
        return miccustomName;
    }

    public void setMiccustomName(String miccustomName) {
        this.miccustomName = miccustomName;
    }

    public String getMicPic() {
        return micPic;
    }

    public void setMicPic(String micPic) {
        this.micPic = micPic;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public int getMicShowState() {
        return micShowState;
    }

    public void setMicShowState(int micShowState) {
        this.micShowState = micShowState;
    }

    public int getMicShowEditState() {
        return micShowEditState;
    }

    public void setMicShowEditState(int micShowEditState) {
        this.micShowEditState = micShowEditState;
    }

    public void setUserVoiceState(int userVoiceState) {
        this.userVoiceState = userVoiceState;
    }

    public UserInfo getMicUser() {
        return micUser;
    }

    public void setMicUser(UserInfo micUser) {
        this.micUser = micUser;
    }

    /** Whether the given user sits on this seat. */
    public boolean isOnMic(int userId) {
        return micUser != null && micUser.getUserId() == userId;
    }

    public long getTakeUpTime() {
        return takeUpTime;
    }

    public void setTakeUpTime(long takeUpTime) {
        this.takeUpTime = takeUpTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getProfits() {
        return profits;
    }

    public void setProfits(int profits) {
        this.profits = profits;
    }

    public int getGiffits() {
        return giffits;
    }

    public void setGiffits(int giffits) {
        this.giffits = giffits;
    }
}
