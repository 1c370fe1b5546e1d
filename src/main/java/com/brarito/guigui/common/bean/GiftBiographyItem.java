package com.brarito.guigui.common.bean;

import java.util.Comparator;

/**
 * One biography entry of a gift (stored by greenDAO): the text unlocked once the user has received
 * lockNum of the gift, at the given lock level.
 */
public class GiftBiographyItem {
    public int goodsId;

    public int lockLevel;

    public String lockDesc;

    public int lockNum;

    public GiftBiographyItem(int goodsId, int lockLevel, String lockDesc, int lockNum) {
        this.goodsId = goodsId;
        this.lockLevel = lockLevel;
        this.lockDesc = lockDesc;
        this.lockNum = lockNum;
    }

    public GiftBiographyItem() {
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    /**
     * Sorts by lock level, lowest first, so the biographies unlock in list order.
     */
    public static class CompareByLevel implements Comparator<GiftBiographyItem> {
        @Override
        public int compare(GiftBiographyItem o1, GiftBiographyItem o2) {
            return Integer.compare(o1.lockLevel, o2.lockLevel);
        }
    }
}
