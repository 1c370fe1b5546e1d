package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

/**
 * One receiver's result of a luck bag: the goods ids the user won.
 */
public class LuckResultMessageBean {

    private int userId;
    private List<Integer> goodsList;

    public int getUserId() {
        return userId;
    }

    public List<Integer> getGoodsList() {
        return goodsList;
    }
}
