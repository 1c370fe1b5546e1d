/*
 * Keeps an in-memory table of gold shop items keyed by goods id, filled by an asynchronous load
 * through ResourceDownloadManager. fetchGoldShopItems must run first, and getGoldShopItemList
 * returns a fresh copy of whatever the table holds at the time of the call.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoldShopItem;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoldShopManager {

    private static GoldShopManager instance;

    /**
     * Keyed by goodsId, so when two items share an id only the one loaded last is kept.
     */
    private Map<Integer, GoldShopItem> goldShopItems = new HashMap<>();

    public static GoldShopManager getInstance() {
        if (instance == null) {
            instance = new GoldShopManager();
        }
        return instance;
    }

    public List<GoldShopItem> getGoldShopItemList() {
        // The copy follows HashMap iteration order, not the order the server returned, and changes
        // to it do not touch the table.
        List<GoldShopItem> temp = new ArrayList<>();
        for(Map.Entry<Integer, GoldShopItem> entry : goldShopItems.entrySet()) {
            temp.add(entry.getValue());
        }
        return temp;
    }

    public void fetchGoldShopItems() {
        // The table is cleared before the request starts, so it reads as empty until onSuccess
        // runs. After a failure it stays empty.
        goldShopItems.clear();
        ResourceDownloadManager.getInstance().loadGoldShops(new ApiObserver<List<GoldShopItem>>() {

            @Override
            public void onSuccess(List<GoldShopItem> goldShopItems) {
                // A null or empty response adds nothing, which leaves the table empty because it
                // was already cleared.
                if (goldShopItems != null && !goldShopItems.isEmpty()) {
                    for (GoldShopItem bean : goldShopItems) {
                        GoldShopManager.this.goldShopItems.put(bean.getGoodsId(), bean);
                    }
                }
            }

            @Override
            public void onFailure(ApiException throwable) {

            }
        });
    }
}
