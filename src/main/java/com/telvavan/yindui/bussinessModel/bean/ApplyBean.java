/*
 * Plain data holder for an apply record: two int user ids and a long apply time. The fields are
 * public and also reachable through getters and setters that store and return values unchanged.
 */
package com.telvavan.yindui.bussinessModel.bean;

public class ApplyBean {
    public int appliedUserId;
    public long applyTime;
    public int applyUserId;

    public int getAppliedUserId() {
        return appliedUserId;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public void setAppliedUserId(int appliedUserId) {
        this.appliedUserId = appliedUserId;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }
}
