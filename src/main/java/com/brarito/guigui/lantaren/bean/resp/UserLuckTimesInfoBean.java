package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

/**
 * The user's lucky-draw chances and the price (goods needed) of each draw tier.
 */
public class UserLuckTimesInfoBean {

    private int luckTimes;
    private List<LuckTimesInfoBean> luckTimesInfoBeans;

    /** Price of one draw tier: drawing luckTimes times costs goodsNum goods. */
    public static class LuckTimesInfoBean {
        public int luckTimes;
        public int goodsNum;

        public int getLuckTimes() {
            return luckTimes;
        }

        public int getGoodsNum() {
            return goodsNum;
        }
    }

    public int getLuckTimes() {
        return luckTimes;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    public List<LuckTimesInfoBean> getLuckTimesInfoBeans() {
        return luckTimesInfoBeans;
    }
}
