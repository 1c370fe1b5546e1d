/*
 * Completes the list that parseGiftList started, then hands the whole list to the callback whether
 * the request succeeds, fails or returns null. On success it searches only gift groups whose send
 * type is 6, 7 or 10, and keeps goods whose id is in goodsIds. Each match is resolved through
 * GiftPanelManager into a type 1 row. The shared flag makes only the first such row across all
 * groups selected, and rows that repeat a goods id within one group are dropped.
 */
package app.presenter2;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;

import app.gift2.GiftPanelManager;

import app.api.ApiObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import ui.adapter.CollectLightGiftBean;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

public final class GiftListCallback extends ApiObserver<List<? extends GiftItemBean>> {

    /**
     * Invoked exactly once per response, from onFailure or at the end of onSuccess.
     */
    public final Function1<List<CollectLightGiftBean>, Unit> callback;
    public final List<Integer> goodsIds;
    // Set once the first gift entry has been marked as selected.
    public final Ref.BooleanRef flag;
    /**
     * The same list parseGiftList filled with headers and package rows, so rows are appended after
     * them.
     */
    public final ArrayList<CollectLightGiftBean> resultList;

    public GiftListCallback(Function1<? super List<CollectLightGiftBean>, Unit> callback,
             ArrayList<CollectLightGiftBean> resultList,
             List<Integer> goodsIds,
             Ref.BooleanRef flag) {
        this.callback = (Function1<List<CollectLightGiftBean>, Unit>) (Function1) callback;
        this.resultList = resultList;
        this.goodsIds = goodsIds;
        this.flag = flag;
    }

    @Override
    public void onFailure(ApiException e) {
        this.callback.invoke(this.resultList);
    }

    @Override
    public void onSuccess(List<? extends GiftItemBean> giftData) {
        // A null payload skips the matching, and the callback gets the list unchanged.
        if (giftData != null) {
            Collection sendableGifts = new ArrayList();
            for (Object element : giftData) {
                GiftItemBean gift = (GiftItemBean) element;
                if ((gift.goodsSendTypeId == 6 || gift.goodsSendTypeId == 7) || gift.goodsSendTypeId == 10) {
                    sendableGifts.add(element);
                }
            }
            List<Integer> goodsIds = this.goodsIds;
            Ref.BooleanRef flag = this.flag;
            ArrayList<CollectLightGiftBean> result = this.resultList;
            for (Object element : sendableGifts) {
                GiftItemBean group = (GiftItemBean) element;
                List<GiftItemBean.GiftItemData> giftGoods = group.goods;
                if (giftGoods != null) {
                    Collection matchedGoods = new ArrayList();
                    for (GiftItemBean.GiftItemData data : giftGoods) {
                        boolean matched = false;
                        for (Integer goodsId : goodsIds) {
                            if (data.goodsId == goodsId.intValue()) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            matchedGoods.add(data);
                        }
                    }
                    Collection mapGifts = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedGoods, 10));
                    for (Object item : matchedGoods) {
                        GiftItemBean.GiftItemData goodsData = (GiftItemBean.GiftItemData) item;
                        // The lookup uses both the goods id and the group's send type. The result
                        // may be null, which the duplicate filter below allows for.
                        GiftInfo giftInfo = GiftPanelManager.getInstance().getGift(goodsData.goodsId, group.goodsSendTypeId);
                        boolean isSelected;
                        // Selection is decided before duplicates are removed. The first row of a
                        // group is never a duplicate, so the selected row always survives.
                        if (!flag.element) {
                            flag.element = true;
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        mapGifts.add(new CollectLightGiftBean(1, "", giftInfo, isSelected));
                    }
                    // The seen set is rebuilt for each group, so one goods id found in two groups
                    // yields two rows. Null gift infos all share the null key, so only the first
                    // of them in a group is kept.
                    HashSet seen = new HashSet();
                    Collection uniqueGifts = new ArrayList();
                    for (Object giftEntry : mapGifts) {
                        BaseGiftPanelBean gift = ((CollectLightGiftBean) giftEntry).getGiftData();
                        if (seen.add(gift != null ? Integer.valueOf(gift.getGoodsId()) : null)) {
                            uniqueGifts.add(giftEntry);
                        }
                    }
                    result.addAll(uniqueGifts);
                }
            }
        }
        this.callback.invoke(this.resultList);
    }
}
