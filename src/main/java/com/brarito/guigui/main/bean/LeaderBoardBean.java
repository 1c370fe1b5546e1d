package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * One leaderboard as the server sends it: the viewer's own entry and the ranked entries.
 */
public class LeaderBoardBean {

    public RankTargetInfoBean rankTargetInfoBean;
    public List<RankTargetInfoBeanListBean> rankTargetInfoBeanList;

    public RankTargetInfoBean getRankTargetInfoBean() {
        return rankTargetInfoBean;
    }

    public List<RankTargetInfoBeanListBean> getRankTargetInfoBeanList() {
        return rankTargetInfoBeanList;
    }
}
