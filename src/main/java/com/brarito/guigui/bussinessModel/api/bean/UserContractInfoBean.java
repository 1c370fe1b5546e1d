/*
 * Holds one contract record whose other party is the nested user, together with level, score,
 * limits and timing values. toCacheUserContractInfo copies part of the record into a
 * CacheUserContractInfo and takes the owner id from the current session. CompareContractType
 * orders these beans by contract type.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.gift.bean.ContractInfo;

import app.session.UserSession;

import app.gift2.ContractLevelManager;

import java.util.Comparator;

/**
 * @ Describe   用户当前精灵契约信息
 */

public class UserContractInfoBean{

    /**契约用户*/
    private CacheUserSimpleInfo user;

    /**
     * toCacheUserContractInfo does not copy this field, nor expireTime, ringTokenNum, sort,
     * contractMaxNumConfig, contractShopGoodsConfig or userContractId.
     */
    private long contractTime;
    private int contractLevel;  //契约等级
    private int contractMaxNumConfig;   //最大反馈次数
    private int contractScore;
    private int contractShopGoodsConfig;    //商城限购数量
    private int contractType;
    private long createTime;
    private long expireTime;
    private int ringTokenGoodsId;
    private int ringTokenNum;
    private int sort;
    private int userContractId;

    /**
     * Works like CacheUserContractInfo.getContractInfo: it looks the entry up by contractType on
     * every call instead of storing it.
     */
    public ContractInfo getContractInfo() {
        return ContractLevelManager.getInstance().getContractInfo(contractType);
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractMaxNumConfig() {
        return contractMaxNumConfig;
    }

    public int getContractScore() {
        return contractScore;
    }

    public int getContractShopGoodsConfig() {
        return contractShopGoodsConfig;
    }

    public long getContractTime() {
        return contractTime;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }

    public int getRingTokenNum() {
        return ringTokenNum;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Null until setUser runs. toCacheUserContractInfo dereferences it, so it must be set first.
     */
    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public int getUserContractId() {
        return userContractId;
    }

    public void setContractLevel(int contractLevel) {
        this.contractLevel = contractLevel;
    }

    public void setContractMaxNumConfig(int contractMaxNumConfig) {
        this.contractMaxNumConfig = contractMaxNumConfig;
    }

    public void setContractScore(int contractScore) {
        this.contractScore = contractScore;
    }

    public void setContractShopGoodsConfig(int contractShopGoodsConfig) {
        this.contractShopGoodsConfig = contractShopGoodsConfig;
    }

    public void setContractTime(long contractTime) {
        this.contractTime = contractTime;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }

    public void setRingTokenNum(int ringTokenNum) {
        this.ringTokenNum = ringTokenNum;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }

    public void setUserContractId(int userContractId) {
        this.userContractId = userContractId;
    }

    /**
     * 转成缓存实体类型
     */
    public CacheUserContractInfo toCacheUserContractInfo() {
        // Needs both a session user and a non-null user. userId is read from
        // UserSession.getInstance().getUser() and toUserId from user.getUserId(), so if either is
        // null the method throws NullPointerException.
        CacheUserContractInfo userInfo = new CacheUserContractInfo();
        // The owner id comes from the session, not from this bean, so the result depends on who is
        // logged in when it runs.
        userInfo.setUserId(UserSession.getInstance().getUser().userId);
        userInfo.setToUserId(user.getUserId());
        userInfo.setContractScore(contractScore);
        userInfo.setContractLevel(contractLevel);
        userInfo.setContractType(contractType);
        // createTime is stored in the cache class under its creatTime name.
        userInfo.setCreatTime(createTime);
        userInfo.setRingTokenGoodsId(ringTokenGoodsId);
        return userInfo;
    }

    /**
     * Orders beans by ascending contractType. Ties return 0, so a stable sort such as
     * Collections.sort keeps their input order. A null bean throws NullPointerException.
     */
    public static class CompareContractType implements Comparator<UserContractInfoBean> {
        @Override
        public int compare(UserContractInfoBean o1, UserContractInfoBean o2) {
            // Integer.compare avoids the overflow a subtraction could hit. For types 1 and 3 it
            // returns a negative value, which places type 1 first. compare(Integer.MIN_VALUE, 1)
            // stays negative, while MIN_VALUE minus 1 would wrap to a positive number.
            return Integer.compare(o1.getContractType(),o2.getContractType());
        }
    }
}
