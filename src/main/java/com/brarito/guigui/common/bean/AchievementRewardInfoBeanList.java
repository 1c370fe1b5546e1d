package com.brarito.guigui.common.bean;

/**
 * One reward of an achievement or achievement level, as listed in the achievement resource JSON.
 */
public class AchievementRewardInfoBeanList {
    /** goods type; 21 is the default reward that is not shown */
    private int goodsType;
    private int goodsId;
    /** count, for goods counted by number */
    private int num;
    /** validity, for goods that expire */
    private long expiredTime;
    /** where the reward goes; 3 means a level-up reward */
    private int whereabouts;

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public int getWhereabouts() {
        return whereabouts;
    }
}
