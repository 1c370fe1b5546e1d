package com.brarito.guigui.main.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import java.util.List;

/**
 * The answer to a (make-up) sign-in: the goods it gave and the balances after it.
 */
public class RepairSignInfoBean {
    private List<SignGoodsInfoBean> signGoods;
    private List<GoodsNumInfoBean> balance;

    public List<SignGoodsInfoBean> getSignGoods() {
        return signGoods;
    }
    public List<GoodsNumInfoBean> getBalance() {
        return balance;
    }

    /** A goods reward of a sign-in: name, picture, type, count and expiry. */
    public static class SignGoodsInfoBean {
        private String goodsName;
        private String goodsPic;
        private int goodsType;
        private int userGoodsNum;
        private long userGoodsExpire;

        public String getGoodsName() {
            return goodsName;
        }
        public String getGoodsPic() {
            return goodsPic;
        }
        public int getGoodsType() {
            return goodsType;
        }
        public int getUserGoodsNum() {
            return userGoodsNum;
        }
        public long getUserGoodsExpire() {
            return userGoodsExpire;
        }
    }
}
