/*
 * Gift-wall repository that loads gift-wall records and merges them with three gift catalogs held
 * by GiftWallManager. saveGiftWall runs fetchAllGiftWalls on an RxJava IO thread. That method
 * builds one GiftWallInfo list per catalog (base, notify, high) with buildGiftWallInfos, which
 * fills in missing goods data from GoodsManager, copies the fields of matching records through
 * copyBeanFields, attaches sorted biographies and sorts the result. The three lists are delivered
 * as one SparseArray on the Android main thread.
 */
package app.api.impl;

import android.util.SparseArray;

import app.api.ApiObserver;

import app.download.ResourceDownloadManager;

import app.gift2.GiftWallManager;
import app.gift2.GoodsManager;

import app.mvp.GiftWallContract;

import api.service.UserApi2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class GiftWallRepositoryImpl implements GiftWallContract.GiftWallModel {

    @Override
    public void loadGiftWall(final ApiObserver<List<GiftWallBean>> callback) {
        UserApi2.getGiftWall(callback);
    }

    @Override
    public void saveGiftWall(final List<GiftWallBean> goods,
                             final ApiObserver<SparseArray<List<GiftWallInfo>>> callback) {
        // Results reach callback.onNext on the main thread. Any exception thrown while building
        // becomes an ApiException with code -9 and the throwable's message, delivered through
        // onFailure. The emitter only calls onNext, never onComplete.
        Observable
                .<SparseArray<List<GiftWallInfo>>>create(emitter -> fetchAllGiftWalls(goods, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onNext(result),
                        t -> callback.onFailure(new ApiException(
                                -9, t.getMessage()
                        ))
                );
    }

    /**
     * Runs on the IO scheduler. It reads the three catalogs from the GiftWallManager singleton;
     * any of them may be null, which buildGiftWallInfos turns into an empty list.
     */
    public final void fetchAllGiftWalls(List<GiftWallBean> goods,
                                        ObservableEmitter<SparseArray<List<GiftWallInfo>>> emitter)
            throws Exception {
        List<GiftWallItemBean.GiftWallItemData> baseDataList =
                GiftWallManager.getInstance().getBaseGifts();
        List<GiftWallItemBean.GiftWallItemData> notifyDataList =
                GiftWallManager.getInstance().getNotifyGifts();
        List<GiftWallItemBean.GiftWallItemData> highDataList =
                GiftWallManager.getInstance().getHighGifts();

        SparseArray<List<GiftWallInfo>> result = new SparseArray<>();

        List<GiftWallInfo> baseDataResponse = buildGiftWallInfos(baseDataList, goods);
        List<GiftWallInfo> notifyDataResponse = buildGiftWallInfos(notifyDataList, goods);
        List<GiftWallInfo> highDataResponse = buildGiftWallInfos(highDataList, goods);

        // The keys fix the catalog order for the receiver: 0 is base, 1 is notify, 2 is high.
        result.put(0, baseDataResponse);
        result.put(1, notifyDataResponse);
        result.put(2, highDataResponse);

        emitter.onNext(result);
    }

    /**
     * Returns a new list, empty when dataList is null. An entry is dropped when its goods data
     * can't be found, or when it needs activation (needActiveStatus 1) and goods has no record
     * with the same goods id. Example: catalog ids 5 and 7 both need activation and goods holds
     * only id 7, so the result holds just the entry for 7.
     */
    public final List<GiftWallInfo> buildGiftWallInfos(List<GiftWallItemBean.GiftWallItemData> dataList,
                                                       List<GiftWallBean> goods) {
        List<GiftWallInfo> result = new ArrayList<>();
        if (dataList == null) {
            return result;
        }

        // Ids are collected first so GoodsManager is asked once for the whole catalog, not once
        // per entry.
        List<Integer> goodsIds = new ArrayList<>();
        for (GiftWallItemBean.GiftWallItemData wall : dataList) {
            goodsIds.add(wall.goodsId);
        }

        HashMap<Integer, GoodsItemBean> itemBeans =
                GoodsManager.getInstance().getGoodsMap(goodsIds);

        for (GiftWallItemBean.GiftWallItemData baseData : dataList) {
            if (baseData.goodsData == null) {
                // Goods data found in the map is written back onto the catalog item itself, so the
                // shared catalog object is changed and later builds find it already set.
                baseData.goodsData = itemBeans.get(baseData.goodsId);
            }
            if (baseData.goodsData == null) {
                continue;
            }
            GiftWallInfo giftWallInfo = GiftWallInfo.getInfo(baseData);
            if (1 == giftWallInfo.needActiveStatus) {
                if (goods == null || goods.size() == 0) {
                    continue;
                }
                // items that need activation are only shown once a matching record exists
                boolean matched = false;
                // Linear scan: the first record with the same goods id wins, and any later
                // duplicates are ignored.
                for (GiftWallBean g : goods) {
                    if (g.getGoodsId() == giftWallInfo.goodsId) {
                        copyBeanFields(giftWallInfo, g);
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    continue;
                }
            } else {
                // Entries without the activation flag are kept whether or not a record matches; a
                // match only adds its counts and sender details.
                if (goods != null && goods.size() > 0) {
                    for (GiftWallBean g : goods) {
                        if (g.getGoodsId() == giftWallInfo.goodsId) {
                            copyBeanFields(giftWallInfo, g);
                            break;
                        }
                    }
                }
            }
            List<GiftBiographyItem> giftBiographyItems =
                    ResourceDownloadManager.getInstance().getGiftBiographies(giftWallInfo.goodsId);
            if (giftBiographyItems != null && giftBiographyItems.size() > 0) {
                // Biographies are sorted in place with CompareByLevel. The same list object is
                // then stored on the info, and it may be null.
                Collections.sort(giftBiographyItems, new GiftBiographyItem.CompareByLevel());
            }

            giftWallInfo.biographyList = giftBiographyItems;
            result.add(giftWallInfo);
        }
        // The final order comes from GiftWallInfo.CompareBySort, not from the catalog order.
        Collections.sort(result, new GiftWallInfo.CompareBySort());
        return result;
    }

    /**
     * Copies the creation time, count and lock level, plus both the first-sender and top-sender
     * details, from the record onto the info. The two objects are matched by goods id, which this
     * method does not copy.
     */
    public final void copyBeanFields(GiftWallInfo info, GiftWallBean g) {
        info.createTime = g.getCreateTime();
        info.getNum = g.getGoodsNum();
        info.goodsLockLevel = g.getLockLevel();
        info.firstSendUser = g.getUser();
        info.firstSendState = g.getFirstSendState();
        info.firstSendShowType = g.getFirstSendShowType();
        info.maxSendUserInfo = g.getMaxSendUserInfo();
        info.maxSendNum = g.getMaxSendNum();
        info.maxSendState = g.getMaxSendState();
        info.maxSendShowType = g.getMaxSendShowType();
    }
}
