package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

import app.util.JsonUtil;

/**
 * A talk (topic) chosen in a room, queued to be shown: which talk, when it was chosen and,
 * in talkExtern, the JSON of the user who chose it.
 */
public class RoomSelectTopicBean {

    private int talkId;
    private long selectTime;
    private String talkExtern;

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    /** The user who chose the talk, or null when talkExtern is empty or not readable. */
    public UserInfo parseUserExtern() {
        return JsonUtil.parseObject(talkExtern, UserInfo.class);
    }
}
