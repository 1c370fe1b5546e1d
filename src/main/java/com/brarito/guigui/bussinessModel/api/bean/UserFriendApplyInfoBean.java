package com.brarito.guigui.bussinessModel.api.bean;

/**
 * A friend application: who applied and when.
 */
public class UserFriendApplyInfoBean {
    private int userId;
    private long createTime;

    public int getUserId() {
        return userId;
    }
    public long getCreateTime() {
        return createTime;
    }
}
