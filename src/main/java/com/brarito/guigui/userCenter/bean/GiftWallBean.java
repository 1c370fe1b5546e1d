package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * One gift-wall record of a user as the server sends it: how many of a gift were received, its
 * lock level, and who sent it first and most. GiftWallRepositoryImpl copies these onto the
 * matching GiftWallInfo.
 */
public class GiftWallBean {
    public int goodsId;
    public long createTime;
    public int goodsNum;
    public int lockLevel;
    public UserInfo user;
    public byte firstSendState;
    public byte firstSendShowType;
    public UserInfo maxSendUserInfo;
    public int maxSendNum;
    public byte maxSendState;
    public byte maxSendShowType;

    public int getGoodsId() {
        return goodsId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public UserInfo getUser() {
        return user;
    }

    public byte getFirstSendState() {
        return firstSendState;
    }

    public byte getFirstSendShowType() {
        return firstSendShowType;
    }

    public UserInfo getMaxSendUserInfo() {
        return maxSendUserInfo;
    }

    public int getMaxSendNum() {
        return maxSendNum;
    }

    public byte getMaxSendState() {
        return maxSendState;
    }

    public byte getMaxSendShowType() {
        return maxSendShowType;
    }
}
