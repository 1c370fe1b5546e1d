package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One user who praised (liked) the user, and how many praises they gave.
 */
public class UserPraiseListBean {
    private UserInfo user;
    private int worth;

    public UserInfo getUser() {
        return user;
    }
    public int getWorth() {
        return worth;
    }
}
