package com.brarito.guigui.lantaren.bean;

import java.util.List;

/**
 * One lucky-draw record: when, how many draws and the goods won.
 */
public class WinningHistoryBean {
    public long createTime;
    public int times;
    public List<LuckGoodsInfo> luckGoodsInfos;


    /** One goods won and its count. */
    public static class LuckGoodsInfo {
        public int goodsId;
        public int goodsNum;

    }
}
