/*
 * Keeps two in-memory tables for the user's goods, both filled by fetchOutfitCounts from
 * GoodsApi.getGoodsTypes. One maps goods id to a status string for items that never expire; the
 * other maps goods id to a quantity for goods of type 113. A separate fetch fills a list of
 * type-26 packages. markOutfitOwned and setOutfitCount change the tables locally, and the next
 * successful fetch replaces those changes.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import api.service.GoodsApi;
import app.api.ApiObserver;
import app.util.JsonUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class MyOutfitManager {

    private static final String TAG = "MyOutfitManager_";

    private static MyOutfitManager instance ;

    public static MyOutfitManager getInstance() {
        if (instance == null) {
            instance = new MyOutfitManager();
        }
        return instance;
    }

    /**
     * Holds an entry only for items with expireTime 0, and the value is always defaultStatus.
     */
    private HashMap<Integer, String> outfitStatus = new HashMap<>();

    /**
     * Holds an entry only for goods of type 113.
     */
    private HashMap<Integer, Integer> outfitCounts = new HashMap<>();

    // 我的背包
    private ArrayList<PackageInfoBean> outfitPackages = new ArrayList<>();

    /**
     * Public and mutable. Entries are written with its value at the time of the write.
     */
    public String defaultStatus = "1";

    /**
     * Returns null for any goods id that has no permanent entry.
     */
    public String getStatus(int goodsId) {
        if (outfitStatus == null) {
            return null;
        } else {
            String status = outfitStatus.get(goodsId);
            if (status == null) {
                return null;
            } else {
                return status;
            }
        }
    }

    /**
     * 获取道具数量
     */
    public int getOutfitCount(int goodsId) {
        // A missing id, like an empty table, yields 0.
        try {
            if (outfitCounts == null || outfitCounts.isEmpty()) {
                return 0;
            } else {
                Integer count = outfitCounts.get(goodsId);
                if (count == null) {
                    return 0;
                } else {
                    return count;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public void fetchOutfitCounts() {
        // Asks for types 3, 113, 16, 25 and 26 in one call. The arguments 0 and false are passed
        // through as given.
        GoodsApi.getGoodsTypes("3,113,16,25,26",
                0, false,
                new ApiObserver<LinkedHashMap>() {

                    @Override
                    public void onSuccess(LinkedHashMap urlPareBean) {
                        // Both tables are cleared only on success, so a failed call keeps the
                        // previous data along with any local changes.
                        outfitStatus.clear();
                        outfitCounts.clear();
                        for (Object key : urlPareBean.keySet()) {
                            // Looks up each value by the key's string form, then skips null
                            // values.
                            Object value = urlPareBean.get(String.valueOf(key));
                            if (value == null) {
                                // NoOp
                            } else {
                                // Each value is turned back into JSON and parsed as a list of
                                // PackageInfoBean.
                                List<PackageInfoBean> packageInfoBeans = JsonUtil.parseList(JsonUtil.toJson(value), PackageInfoBean.class);
                                for (int i = 0; i < packageInfoBeans.size(); i++) {
                                    // 永久道具-更新物品状态
                                    if (packageInfoBeans.get(i).getExpireTime() == 0) {
                                        // An item can get a status entry and a count entry at the
                                        // same time if it is permanent and of type 113.
                                        outfitStatus.put(packageInfoBeans.get(i).getGoodsId(), defaultStatus);
                                    }
                                    // 类型113-更新物品数量
                                    if (packageInfoBeans.get(i).getGoodsType() == 113) {
                                        // A later item with the same goods id overwrites the
                                        // earlier count.
                                        outfitCounts.put(packageInfoBeans.get(i).getGoodsId(), packageInfoBeans.get(i).getGoodsNum());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    public void fetchOutfitPackages() {
        // Only type 26 is requested. The list is cleared on success, so a failure keeps the
        // previous list.
        GoodsApi.getGoodsTypes("26", 0, false, new ApiObserver<LinkedHashMap>() {
            @Override
            public void onSuccess(LinkedHashMap urlPareBean) {
                outfitPackages.clear();
                for (Object key : urlPareBean.keySet()) {
                    Object value = urlPareBean.get(String.valueOf(key));
                    if (value == null) {
                        // NoOp
                    } else {
                        List<PackageInfoBean> packageInfoBeans = JsonUtil.parseList(JsonUtil.toJson(value), PackageInfoBean.class);
                        outfitPackages.addAll(packageInfoBeans);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /*
     * 设置物品永久可用（默认设置1）
     * */
    public void markOutfitOwned(int goodsId) {
        try {
            // Writes the same status value that a fetch gives permanent items, until the next
            // fetch replaces the table.
            outfitStatus.put(goodsId, defaultStatus);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.w(TAG, "ERROR == " + e.toString());
        }
    }

    /*
     * 设置物品数量
     * */
    public void setOutfitCount(int goodsId, int count) {
        try {
            outfitCounts.put(goodsId, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
