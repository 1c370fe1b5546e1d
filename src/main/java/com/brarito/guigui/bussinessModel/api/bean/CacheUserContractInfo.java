/*
 * Holds one user's contract link to another user as cached data.
 * UserContractInfoBean.toCacheUserContractInfo fills it, and the contract details are looked up by
 * type rather than stored.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.gift.bean.ContractInfo;

import app.gift2.ContractLevelManager;

/**
 * @ Describe   契约用户  数据使用
 */

public class CacheUserContractInfo {

    private int contractLevel;
    private int contractScore;
    private int contractType;
    /**
     * The getter and setter use the same spelling, creatTime. toCacheUserContractInfo fills it
     * from the source bean's createTime.
     */
    private long creatTime;
    private int ringTokenGoodsId;
    /**
     * Filled by toCacheUserContractInfo from that bean's nested user, while userId comes from the
     * session user.
     */
    private int toUserId;
    private int userId;

    /**
     * Not stored here: each call asks ContractLevelManager for the entry that matches
     * contractType.
     */
    public ContractInfo getContractInfo() {
        return ContractLevelManager.getInstance().getContractInfo(contractType);
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractScore() {
        return contractScore;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setContractLevel(int contractLevel) {
        this.contractLevel = contractLevel;
    }

    public void setContractScore(int contractScore) {
        this.contractScore = contractScore;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
