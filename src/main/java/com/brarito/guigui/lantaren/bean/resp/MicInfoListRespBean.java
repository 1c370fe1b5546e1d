package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * One mic seat of a room's mic list as the server sends it.
 */
public class MicInfoListRespBean {

    private int micId;
    private String micName;
    private String micPic;
    private int micState;
    private UserInfo micUser;
    private long takeUpTime;
    private long time;
    private int profits;

    /** The seat as the room screens keep it. */
    public MicInfo toMicInfo() {
        MicInfo micInfo = new MicInfo();
        micInfo.setMicId(micId);
        micInfo.setMicName(micName);
        micInfo.setMicPic(micPic);
        micInfo.setMicState(micState);
        micInfo.setMicUser(micUser);
        micInfo.setTakeUpTime(takeUpTime);
        micInfo.setTime(time);
        micInfo.setProfits(profits);
        return micInfo;
    }
}
