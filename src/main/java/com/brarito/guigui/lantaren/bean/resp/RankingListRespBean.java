package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One row of a room's consumption (wealth) ranking: the user and the value ranked on.
 */
public class RankingListRespBean {

    private UserInfo user;
    private long rankVal;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public long getRankVal() {
        return rankVal;
    }

    public void setRankVal(long rankVal) {
        this.rankVal = rankVal;
    }
}
