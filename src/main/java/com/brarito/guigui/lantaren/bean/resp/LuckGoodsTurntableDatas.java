package com.brarito.guigui.lantaren.bean.resp;

import android.graphics.Bitmap;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Everything the lucky-draw wheel is drawn from: per goods (same order) its picture, name and price, the goods themselves, and which wheel slot each draw position is on.
 */
public class LuckGoodsTurntableDatas {

    private ArrayList<Bitmap> bitmaps;
    /** Goods names. */
    private ArrayList<String> decs;
    /** Prices as text. */
    private ArrayList<String> prices;
    private List<LuckGoodsInfoBean> luckGoodsInfoBeans;
    /** Draw position to goods index, in goods order. */
    private ArrayList<Map.Entry<Integer, Integer>> drawPositionmapping;

    public ArrayList<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public ArrayList<String> getDecs() {
        return decs;
    }

    public void setDecs(ArrayList<String> decs) {
        this.decs = decs;
    }

    public ArrayList<String> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<String> prices) {
        this.prices = prices;
    }

    public List<LuckGoodsInfoBean> getLuckGoodsInfoBeans() {
        return luckGoodsInfoBeans;
    }

    public void setLuckGoodsInfoBeans(List<LuckGoodsInfoBean> luckGoodsInfoBeans) {
        this.luckGoodsInfoBeans = luckGoodsInfoBeans;
    }

    public ArrayList<Map.Entry<Integer, Integer>> getDrawPositionmapping() {
        return drawPositionmapping;
    }

    public void setDrawPositionmapping(ArrayList<Map.Entry<Integer, Integer>> drawPositionmapping) {
        this.drawPositionmapping = drawPositionmapping;
    }
}
