package com.brarito.guigui.gift.bean;

import java.util.List;

/**
 * A goods pack: its id, its contents and how many of them the user may choose (chooseNum).
 */
public class GoodsPack {
    public int goodsPackId;
    public int chooseNum;
    public List<GoodsPackContent> goodsPackContentList;


    /** One item of a goods pack: the goods, its count, where it goes and how long it lasts. */
    public static class GoodsPackContent {
        public int goodsPackContentId;
        public int goodsId;
        public int goodsType;
        public String goodsName;
        public String pic;
        public int num;
        public int whereabouts;
        public long goodsExpireTime;
        private String duration;
        private boolean light;

        public String getDuration() {
            return duration;
        }
        public boolean isLight() {
            return light;
        }
    }
}
