package com.brarito.guigui.userCenter.bean;

import java.util.ArrayList;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;

/**
 * One black-gold privilege mission as the mission list returns it: its steps, its reward goods
 * and its state (1 in progress, 2 done and claimable, 4 done and claimable tomorrow).
 */
public class BlackGoldMissionBean {
    private String id;
    private int state;
    private ArrayList<UserTaskDetailInfoBean> userTaskDetailInfoList;
    private ArrayList<TaskRewardGoodsBean> taskRewardGoods;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public ArrayList<UserTaskDetailInfoBean> getUserTaskDetailInfoList() {
        return userTaskDetailInfoList;
    }

    public ArrayList<TaskRewardGoodsBean> getTaskRewardGoods() {
        return taskRewardGoods;
    }
}
