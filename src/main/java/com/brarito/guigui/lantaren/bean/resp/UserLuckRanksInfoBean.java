package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

/**
 * The luckiest-user ranking of the lucky draw: the ranked users and the own row.
 */
public class UserLuckRanksInfoBean {

    private List<UserLuckRankInfoBean> rankInfoBeanList;
    private UserLuckRankInfoBean userLuckRankInfoBean;

    /** One ranked user and the luck score. */
    public static class UserLuckRankInfoBean {
        public UserInfo user;
        public int score;

        public UserInfo getUser() {
            return user;
        }

        public int getScore() {
            return score;
        }
    }

    public List<UserLuckRankInfoBean> getRankInfoBeanList() {
        return rankInfoBeanList;
    }

    public UserLuckRankInfoBean getUserLuckRankInfoBean() {
        return userLuckRankInfoBean;
    }
}
