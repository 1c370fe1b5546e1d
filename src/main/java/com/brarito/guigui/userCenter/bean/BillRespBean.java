/*
 * Holds one response of bill records: the index, length and total counters sit next to a list of
 * BillDetailBean entries. Each entry describes one goods movement, with the other user and goods
 * objects, a withdrawal state, a list of revenue goods, and a free-form extend string. The extend
 * string is parsed on demand by the two getGoodsNumInfo methods. Apart from those, the class only
 * stores and returns fields.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

import app.util.JsonUtil;

import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.List;

public class BillRespBean {

    private int index;
    private int length;
    private int total;
    /**
     * List of entries for this response; it stays null until it is set or deserialized.
     */
    private List<BillDetailBean> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BillDetailBean> getList() {
        return list;
    }

    public void setList(List<BillDetailBean> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so creating one directly requires an enclosing
     * BillRespBean instance.
     */
    public class BillDetailBean {
        private int userId;
        private int goodsType;
        private int goodsId;
        private int goodsNum;
        /**
         * Kept as an int rather than a boolean, so any value the data source sends is stored
         * unchanged.
         */
        private int isAdd;
        private long createTime;
        private int toUserId;
        private String foreignType;
        private UserInfo toUser;
        /**
         * Same type as consumeGoods; the two fields hold separate goods objects for one record.
         */
        private GoodsNumInfoBean goods;
        private GoodsNumInfoBean consumeGoods;
        /**
         * Raw JSON text read by getGoodsNumInfo or getGoodsNumInfoList, depending on whether it
         * holds an object or an array.
         */
        private String extend; //扩展字段
        /**
         * Has a getter but no setter, so inside this code only reflection, such as JSON parsing,
         * can fill it.
         */
        private String nickName;

        private int extractState;//提现状态

        /**
         * Per-record revenue items of the static nested BillRevenueGoodsBean type.
         */
        private List<BillRevenueGoodsBean> revenueGoods;


        public GoodsNumInfoBean getConsumeGoods() {
            return consumeGoods;
        }

        public void setConsumeGoods(GoodsNumInfoBean consumeGoods) {
            this.consumeGoods = consumeGoods;
        }

        public List<BillRevenueGoodsBean> getRevenueGoods() {
            return revenueGoods;
        }

        public void setRevenueGoods(List<BillRevenueGoodsBean> revenueGoods) {
            this.revenueGoods = revenueGoods;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(int isAdd) {
            this.isAdd = isAdd;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getToUserId() {
            return toUserId;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public String getForeignType() {
            return foreignType;
        }

        public void setForeignType(String foreignType) {
            this.foreignType = foreignType;
        }

        public UserInfo getToUser() {
            return toUser;
        }

        public void setToUser(UserInfo toUser) {
            this.toUser = toUser;
        }

        public GoodsNumInfoBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsNumInfoBean goods) {
            this.goods = goods;
        }

        /**
         * Parses extend as a JSON object into a HashMap on every call; nothing is cached, so
         * callers that read it repeatedly parse it each time.
         */
        public HashMap getGoodsNumInfo() {
            return JsonUtil.parseObject(extend, HashMap.class);
        }

        /**
         * Parses extend as a JSON array whose elements become LinkedTreeMap objects; it is also
         * reparsed on every call.
         */
        public List<LinkedTreeMap> getGoodsNumInfoList() {
            return JsonUtil.parseList(extend, LinkedTreeMap.class);
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public int getExtractState() {
            return extractState;
        }

        public void setExtractState(int extractState) {
            this.extractState = extractState;
        }

        public String getNickName() {
            return nickName;
        }
    }


    // 收益
    public static class BillRevenueGoodsBean {
        /**
         * The diamond and charm amounts are kept as Strings while the ids, counts and type are
         * ints. Unlike BillDetailBean, this nested class is static and needs no outer instance.
         */
        private String diamondsNum;
        private int goodsId;
        private int goodsNum;

        private int goodsType;//	道具类型

        private String charmValue;//	魅力值

        public String getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(String charmValue) {
            this.charmValue = charmValue;
        }

        public String getDiamondsNum() {
            return diamondsNum;
        }

        public void setDiamondsNum(String diamondsNum) {
            this.diamondsNum = diamondsNum;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
