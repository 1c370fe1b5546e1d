/*
 * Supplies the gift wall's three lists (base, high and notify), each built on first request from
 * the first GiftWallItemBean stored in the local database. A getter reloads its list whenever that
 * list is null or empty, selecting it by show type 0, 2 or 1. filterAndBind keeps only entries
 * with showStatus 1 and attaches goods details fetched from GoodsManager in one batch. The lists
 * are cached on the singleton, so later calls return the same objects until a list is empty again.
 */
package app.gift2;

import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.storage.DatabaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 礼物墙
 */
public class GiftWallManager {
    public GiftWallManager() {

    }
    public static final GiftWallManager instance = new GiftWallManager();
    public static GiftWallManager getInstance() {
        return instance;
    }

    public final GiftWallItemBean getGiftWallItemBean(){
        // Reads every stored wall record and uses the first. It returns null when there is none,
        // which makes loadGifts leave the lists unchanged.
        List<GiftWallItemBean> result = DatabaseManager.getInstance().getDaoSession().getGiftWallItemBeanDao().loadAll();
        if (result != null && result.size() > 0){
            return result.get(0);
        }
        return null;
    }

    public List<GiftWallItemBean.GiftWallItemData> baseGifts;
    public List<GiftWallItemBean.GiftWallItemData> highGifts;
    public List<GiftWallItemBean.GiftWallItemData> notifyGifts;

    public List<GiftWallItemBean.GiftWallItemData> getBaseGifts() {
        // A missing or empty list triggers a reload on every call, so a wall with no visible base
        // gifts queries the database each time.
        if (baseGifts == null || baseGifts.size() == 0) {
            loadGifts(0);
        }
        return baseGifts;
    }

    public List<GiftWallItemBean.GiftWallItemData> getHighGifts() {
        if (highGifts == null || highGifts.size() == 0) {
            loadGifts(2);
        }
        return highGifts;
    }

    public List<GiftWallItemBean.GiftWallItemData> getNotifyGifts() {
        if (notifyGifts == null || notifyGifts.size() == 0) {
            loadGifts(1);
        }
        return notifyGifts;
    }

    public final void loadGifts(int showType) {
        GiftWallItemBean giftWallBean = getGiftWallItemBean();
        if (giftWallBean == null) {
            return;
        }

        // Show type 0 fills base, 1 fills notify and 2 fills high; any other value changes
        // nothing.
        switch (showType) {
            case 1:
                notifyGifts = filterAndBind(giftWallBean.notifyGiftList);
                break;
            case 2:
                highGifts = filterAndBind(giftWallBean.highGiftList);
                break;
            case 0:
                baseGifts = filterAndBind(giftWallBean.baseGiftList);
                break;
        }
    }

    public final List<GiftWallItemBean.GiftWallItemData> filterAndBind(List<GiftWallItemBean.GiftWallItemData> originData){

        // Returns null rather than an empty list for missing or empty input, so the matching
        // getter keeps retrying.
        if (originData == null || originData.size() == 0) {
            return null;
        }

        // 筛选并绑定数据
        List<Integer> goodsIds = new ArrayList<>();
        // The first pass gathers ids for a single GoodsManager query, and the second pass fills in
        // the goods.
        for (GiftWallItemBean.GiftWallItemData data : originData) {
            if (data.showStatus == 1) {
                goodsIds.add(data.goodsId);
            }
        }
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        List<GiftWallItemBean.GiftWallItemData> result = new ArrayList<>();
        for (GiftWallItemBean.GiftWallItemData data : originData) {
            if (data.showStatus == 1) {
                // goodsData is set on the stored items themselves, so the returned entries are the
                // same objects as in the record; it is null when no goods details were found.
                data.goodsData = goodsMap.get(data.goodsId);
                result.add(data);
            }
        }
        return result;
    }
}
