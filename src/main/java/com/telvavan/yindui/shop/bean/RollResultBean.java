/*
 * Carries the outcome of a lottery roll: a list of goods-count records, a list of won prizes as
 * nested LuckListBean entries, and the int count luckTimes. It only stores and returns what it is
 * given. The getters hand back the same list references, so a caller that changes a returned list
 * also changes this object.
 */
package com.telvavan.yindui.shop.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Description: 抽奖结果
 */
public class RollResultBean {


    /**
     * Both lists stay null until set, since nothing here initialises them, so readers must handle
     * null as well as empty.
     */
    public List<GoodsNumInfoBean> goodsNumInfoBeanList;
    public List<LuckListBean> luckList;
    public int luckTimes;

    public List<GoodsNumInfoBean> getGoodsNumInfoBeanList() {
        return goodsNumInfoBeanList;
    }

    public List<LuckListBean> getLuckList() {
        return luckList;
    }

    public int getLuckTimes() {
        return luckTimes;
    }

    public void setGoodsNumInfoBeanList(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
        this.goodsNumInfoBeanList = goodsNumInfoBeanList;
    }

    public void setLuckList(List<LuckListBean> luckList) {
        this.luckList = luckList;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    // 抽奖奖项
    public static class LuckListBean{

        /**
         * Each won prize holds the same core prize fields as PrizeInfoBean, without the gif and
         * svg images, plus the extra int whereabouts.
         */
        public long createTime;
        public long goodsExpireTime;
        public int goodsGrade;
        public int goodsId;
        public int goodsType;
        /**
         * whereabouts has a getter but no setter; the field is public, so direct assignment is the
         * only way to fill it.
         */
        public int whereabouts;
        public String name;
        public int num;
        public String pic;


        public long getCreateTime() {
            return createTime;
        }

        public long getGoodsExpireTime() {
            return goodsExpireTime;
        }

        public int getGoodsGrade() {
            return goodsGrade;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getName() {
            return name;
        }

        public int getWhereabouts() {
            return whereabouts;
        }

        public int getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGoodsExpireTime(long goodsExpireTime) {
            this.goodsExpireTime = goodsExpireTime;
        }

        public void setGoodsGrade(int goodsGrade) {
            this.goodsGrade = goodsGrade;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
