package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Result of a lucky draw: the goods drawn, the reward goods, the user's new goods balances
 * and the draws left.
 */
public class UserLuckGoodsInfoBean {

    private int luckTimes;
    private List<LuckInfoBean> luckList;
    private List<GoodsNumInfoBean> goodsNumInfoBeanList;
    private List<GoodsNumInfoBean> luckRewardGoodsInfoBeanList;

    /** One goods won in the draw. */
    public static class LuckInfoBean {
        public int goodsId;
        public String name;
        public String pic;
        public int num;
        public int goodsType;
        /** Slot of the goods on the wheel. */
        public int drawPosition;
        /** 1 middle, 2 high value; anything else is plain. */
        public int goodsNoticeType;
        public int goodsWorth;

        public int getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getGoodsType() {
            return goodsType;
        }
    }

    public int getLuckTimes() {
        return luckTimes;
    }

    public List<LuckInfoBean> getLuckList() {
        return luckList;
    }

    public List<GoodsNumInfoBean> getGoodsNumInfoBeanList() {
        return goodsNumInfoBeanList;
    }

    public List<GoodsNumInfoBean> getLuckRewardGoodsInfoBeanList() {
        return luckRewardGoodsInfoBeanList;
    }
}
