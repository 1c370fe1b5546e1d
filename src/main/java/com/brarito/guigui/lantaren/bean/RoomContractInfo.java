package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * The contract (relationship) shown for a user in a room: who is bound to whom, of which
 * contract type and goods, and the ring token worn for it.
 */
public class RoomContractInfo {

    private UserInfo userInfo;
    private UserInfo toUser;
    private int contractType;
    private int ringTokenGoodsId;
    private ContractInfo contractInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getRingTokenGoodsId() {
        return ringTokenGoodsId;
    }

    public void setRingTokenGoodsId(int ringTokenGoodsId) {
        this.ringTokenGoodsId = ringTokenGoodsId;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }
}
