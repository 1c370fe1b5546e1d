/*
 * Keeps a static cache of collection goods and uses it to fill in display data on collection cards
 * and sort them. loadGoods replaces the cache on a successful fetch. The fill-and-sort methods and
 * findGoodsItem read the cache, matching goods to cards by goods id and type. Both fill-and-sort
 * methods return an empty list until goods have loaded; otherwise they modify and reorder the
 * caller's list in place. getGiftGoodsIds separately collects goods ids from gift details.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nCollectionCardManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollectionCardManager.kt\ncom/byet/guigui/userCenter/manager/CollectionCardManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,151:1\n774#2:152\n865#2,2:153\n1557#2:155\n1628#2,3:156\n*S KotlinDebug\n*F\n+ 1 CollectionCardManager.kt\ncom/byet/guigui/userCenter/manager/CollectionCardManager\n*L\n126#1:152\n126#1:153,2\n129#1:155\n129#1:156,3\n*E\n"})
public final class CollectionCardManager {

    @NotNull
    public static final CollectionCardManager instance = new CollectionCardManager();

    // Filled only by loadGoods; its list object is never replaced, only cleared and refilled.
    @NotNull
    public static final ArrayList<CollectionGoodsItemBean> goods = new ArrayList<>();

    @NotNull
    public final ArrayList<CollectionCardItemBean> fillCardsAndSortByCurrent(@Nullable ArrayList<CollectionCardItemBean> list) {
        // An empty goods cache gives a new empty list, not the input, even when the input has
        // cards.
        if (goods.isEmpty()) {
            return new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        Iterator<CollectionCardItemBean> it = list.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            CollectionCardItemBean collectionCardItemBean = (CollectionCardItemBean) next;
            CollectionGoodsItemBean matchedGoods = null;
            for (CollectionGoodsItemBean collectionGoodsItemBean : goods) {
                if (collectionGoodsItemBean.getGoodsId() == collectionCardItemBean.getGoodsId() && collectionGoodsItemBean.getGoodsType() == collectionCardItemBean.getGoodsType()) {
                    matchedGoods = collectionGoodsItemBean;
                    break;
                }
            }
            // Cards with no matching goods keep their existing values and still take part in the
            // sort.
            if (matchedGoods != null) {
                collectionCardItemBean.setPic(matchedGoods.getPic());
                collectionCardItemBean.setBgPic(matchedGoods.getBgPic());
                collectionCardItemBean.setDisableBgPic(matchedGoods.getDisableBgPic());
                collectionCardItemBean.setCollectionScore(matchedGoods.getCollectScore());
                collectionCardItemBean.setSort(matchedGoods.getSort());
            }
        }
        // descending by current, then ascending by sort
        final Comparator<CollectionCardItemBean> byCurrent = new Comparator<CollectionCardItemBean>() {
            @Override
            public int compare(CollectionCardItemBean first, CollectionCardItemBean second) {
                // The arguments are swapped to get descending order; compareValues ranks null
                // below any value.
                return ComparisonsKt.compareValues(second.getCurrent(), first.getCurrent());
            }
        };
        // sortWith sorts the given list in place and is stable, so the returned list is the
        // caller's own list, reordered, and cards tied on both keys keep their input order.
        CollectionsKt.sortWith(list, new Comparator<CollectionCardItemBean>() {
            @Override
            public int compare(CollectionCardItemBean first, CollectionCardItemBean second) {
                int compare = byCurrent.compare(first, second);
                return compare == 0
                        ? ComparisonsKt.compareValues(Integer.valueOf(first.getSort()), Integer.valueOf(second.getSort())) : compare;
            }
        });
        return list;
    }

    @NotNull
    public final ArrayList<CollectionCardItemBean> fillCardsAndSortByScore(@Nullable ArrayList<CollectionCardItemBean> list) {
        // An empty cache yields a new empty list, so a call made before loadGoods succeeds shows
        // no cards.
        if (goods.isEmpty()) {
            return new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        Iterator<CollectionCardItemBean> it = list.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            CollectionCardItemBean next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            CollectionGoodsItemBean match = null;
            for (CollectionGoodsItemBean collectionGoodsItemBean : goods) {
                if (collectionGoodsItemBean.getGoodsId() == next.getGoodsId() && collectionGoodsItemBean.getGoodsType() == next.getGoodsType()) {
                    match = collectionGoodsItemBean;
                    break;
                }
            }
            if (match != null) {
                next.setPic(match.getPic());
                next.setBgPic(match.getBgPic());
                next.setDisableBgPic(match.getDisableBgPic());
                next.setCollectionScore(match.getCollectScore());
                next.setSort(match.getSort());
            }
        }
        // descending by collection score, then ascending by sort
        final Comparator<CollectionCardItemBean> byScore = new Comparator<CollectionCardItemBean>() {
            @Override
            public int compare(CollectionCardItemBean first, CollectionCardItemBean second) {
                return ComparisonsKt.compareValues(second.getCollectionScore(), first.getCollectionScore());
            }
        };
        // Sorts the caller's list in place, just as the current-based method does.
        CollectionsKt.sortWith(list, new Comparator<CollectionCardItemBean>() {
            @Override
            public int compare(CollectionCardItemBean first, CollectionCardItemBean second) {
                int compare = byScore.compare(first, second);
                return compare == 0
                        ? ComparisonsKt.compareValues(Integer.valueOf(first.getSort()), Integer.valueOf(second.getSort())) : compare;
            }
        });
        return list;
    }

    public static final ArrayList<CollectionGoodsItemBean> getGoods() {
        return goods;
    }

    @NotNull
    public final List<Integer> getGiftGoodsIds(@Nullable List<CollectionCardDetailItemBean> details) {
        List<Integer> arrayList;
        if (details != null) {
            ArrayList<CollectionCardDetailItemBean> list = new ArrayList<>();
            for (CollectionCardDetailItemBean detail : details) {
                if (detail.getType() == 5) {
                    GiftWallInfo gift = detail.getGift();
                    if ((gift != null ? gift.status : 0) <= 1) {
                        list.add(detail);
                    }
                }
            }
            // Pre-sizes the result to the filtered count.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<CollectionCardDetailItemBean> it = list.iterator();
            while (it.hasNext()) {
                GiftWallInfo gift = it.next().getGift();
                arrayList.add(Integer.valueOf(gift != null ? gift.goodsId : 0));
            }
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    @Nullable
    public final CollectionGoodsItemBean findGoodsItem(int goodsId, int goodsType) {
        Object next;
        Iterator<CollectionGoodsItemBean> it = goods.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                CollectionGoodsItemBean collectionGoodsItemBean = (CollectionGoodsItemBean) next;
                if (collectionGoodsItemBean.getGoodsId() == goodsId && collectionGoodsItemBean.getGoodsType() == goodsType) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (CollectionGoodsItemBean) next;
    }

    public final void loadGoods() {
        ResourceDownloadManager.getInstance().loadCollectionGoods(new ApiObserver<List<CollectionGoodsItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // on failure the cached goods are kept
            }

            @Override
            public void onSuccess(@Nullable List<CollectionGoodsItemBean> list) {
                // A null success response leaves the cache untouched. Otherwise the same list
                // object is cleared and refilled, so references obtained from getGoods see the new
                // contents.
                if (list != null) {
                    CollectionCardManager.getGoods().clear();
                    CollectionCardManager.getGoods().addAll(list);
                }
            }
        });
    }
}
