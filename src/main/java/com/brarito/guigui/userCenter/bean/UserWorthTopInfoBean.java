package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One contributor in a user's contribution ranking (user_relation_revenue_worth_top): the user and
 * the value of what they gave.
 */
public class UserWorthTopInfoBean {
    public UserInfo user;
    public double worth;
}
