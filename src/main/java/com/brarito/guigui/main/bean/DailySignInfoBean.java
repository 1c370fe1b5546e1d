package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * The daily sign-in state: the days of the sign-in calendar (sign), the cumulative treasure boxes (box) and the days signed so far.
 */
public class DailySignInfoBean {
    private List<DailySignAndUserInfoBean> sign;
    private List<SignUserCumulativeBean> box;
    private int signTotal;

    public List<DailySignAndUserInfoBean> getSign() {
        return sign;
    }
    public List<SignUserCumulativeBean> getBox() {
        return box;
    }
    public int getSignTotal() {
        return signTotal;
    }

    /** One day of the calendar: its reward goods, whether it is signed (isSign), highlighted, and the gold a make-up sign costs. */
    public static class DailySignAndUserInfoBean {
        private int isSign;
        private int checkHighlight;
        private int goldCoin;
        private int goodsCount;
        private int goodsDays;
        private long goodsExpirationTime;
        private String goodsIoc;
        private String goodsName;
        private int goodsType;

        public int getIsSign() {
            return isSign;
        }
        public int getCheckHighlight() {
            return checkHighlight;
        }
        public int getGoldCoin() {
            return goldCoin;
        }
        public int getGoodsCount() {
            return goodsCount;
        }
        public int getGoodsDays() {
            return goodsDays;
        }
        public long getGoodsExpirationTime() {
            return goodsExpirationTime;
        }
        public String getGoodsIoc() {
            return goodsIoc;
        }
        public String getGoodsName() {
            return goodsName;
        }
        public int getGoodsType() {
            return goodsType;
        }
    }

    /** A cumulative box: opened after signDays days; treasureBoxStatus 1 = opened; the goods it holds. */
    public static class SignUserCumulativeBean {
        private int signDays;
        private int treasureBoxStatus;
        private List<RepairSignInfoBean.SignGoodsInfoBean> goods;

        public int getSignDays() {
            return signDays;
        }
        public int getTreasureBoxStatus() {
            return treasureBoxStatus;
        }
        public List<RepairSignInfoBean.SignGoodsInfoBean> getGoods() {
            return goods;
        }
    }
}
