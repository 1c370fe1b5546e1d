/*
 * Loads a collection card's detail and its task rewards, and sends goods in one batch, turning
 * each API result into list rows or error codes for every attached view through forEachView.
 * onTaskProgress flattens the card's gift, decoration and medal conditions into sections of rows.
 * Each section gets a header titled with a localized label and an acquired/total count, and a
 * single reward row follows the sections. parseGiftList puts package rows in a shared result list
 * first, then hands that list and a shared selection flag to GiftListCallback, which appends gift
 * rows from the gift catalog. reportGiftPanel maps panel entries to send requests, and
 * refreshSendResult reports the outcome only when the target matches.
 */
package app.presenter2;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.mvp.TaskRewardContract2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean2;
import com.brarito.guigui.userCenter.bean.CollectionGiftWallBean;
import com.brarito.guigui.userCenter.bean.CollectionMedalItemBean;
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import app.download.ResourceDownloadManager;

import app.gift2.BackpackManager;

import app.api.impl.GoodsApiAdapter;
import app.api.ApiObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.mvp3.BasePresenter;

import ui.adapter.CollectLightGiftBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Asynchronous results are delivered through forEachView, so each attached view receives the same
 * update or error code.
 */
public final class CollectionCardDetailPresenter extends BasePresenter<TaskRewardContract2.View2> implements TaskRewardContract2.Presenter {
    @NotNull
    public final String tag;
    /**
     * Created once per presenter in the constructor, and every network call in this class goes
     * through it.
     */
    @NotNull
    public final GoodsApiAdapter repository;

    public CollectionCardDetailPresenter(@NotNull TaskRewardContract2.View2 view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.tag = "CollectionCardDetailPresenter";
        this.repository = new GoodsApiAdapter();
    }

    /**
     * Used as the forEachView target when onTaskKeyword receives a null keyword. It passes -9 to
     * showTaskStatus, the same method that receives API error codes when the reward request fails.
     */
    public static final void showMissingKeyword(TaskRewardContract2.View2 view) {
        view.showTaskStatus(-9);
    }

    /**
     * Used when reportGiftPanel gets an empty list. showTaskCount also receives send failure codes
     * and, from showSendResult, the failed quantity.
     */
    public static final void showEmptySendList(TaskRewardContract2.View2 view) {
        view.showTaskCount(-9);
    }

    @NotNull
    public final GoodsApiAdapter getRepository() {
        return this.repository;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    /**
     * Builds a flat list with one CollectionCardDetailItemBean2 per condition and no separate
     * header rows. Every row repeats its section title, and type 5, 6 or 7 is paired with exactly
     * one filled payload list: gifts, dresses or medals. For example, three gift conditions with
     * statuses 0, 2 and 3 give three type 5 rows, each titled with the gift label and "2/3". A
     * null detail, or missing or empty lists, yields an empty list.
     */
    public final ArrayList<CollectionCardDetailItemBean2> buildCollectionItems(CollectionCardDetailBean cardDetail) {
        ArrayList<CollectionCardDetailItemBean2> items = new ArrayList<>();
        // A null, missing or empty list skips the whole section. The fixed order of gift,
        // decoration, medal sets the row order.
        if (cardDetail != null && cardDetail.getGiftConditions() != null && !cardDetail.getGiftConditions().isEmpty()) {
            Collection acquiredGifts = new ArrayList();
            for (Object element : cardDetail.getGiftConditions()) {
                if (((CollectionGiftWallBean) element).getStatus() > 1) {
                    acquiredGifts.add(element);
                }
            }
            int acquired = acquiredGifts.size();
            String title = App.appContext.getString(R.string.text_gift) + " " + acquired + "/" + cardDetail.getGiftConditions().size();
            List giftConditions = cardDetail.getGiftConditions();
            // collectionSizeOrDefault presizes the list to the source size, and falls back to 10
            // only for iterables that are not Collections.
            Collection giftItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(giftConditions, 10));
            for (Object item : giftConditions) {
                CollectionGiftWallBean it = (CollectionGiftWallBean) item;
                giftItems.add(new CollectionCardDetailItemBean2(5, title, CollectionsKt.arrayListOf(new GiftWallInfo[]{it.toGiftWallInfo()}), null, null, null));
            }
            items.addAll(giftItems);
        }
        if (cardDetail != null && cardDetail.getDecorateConditions() != null && !cardDetail.getDecorateConditions().isEmpty()) {
            Collection acquiredDecorates = new ArrayList();
            for (Object element : cardDetail.getDecorateConditions()) {
                if (((CollectionMedalItemBean) element).getStatus() > 1) {
                    acquiredDecorates.add(element);
                }
            }
            int acquired = acquiredDecorates.size();
            String title = App.appContext.getString(R.string.wear) + " " + acquired + "/" + cardDetail.getDecorateConditions().size();
            List decorateConditions = cardDetail.getDecorateConditions();
            Collection decorateItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(decorateConditions, 10));
            Iterator it = decorateConditions.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                CollectionMedalItemBean medalItem = (CollectionMedalItemBean) item;
                PermanentDressBean permanentDressBean = medalItem.toPermanentDressBean();
                // The dress copies the type description from its own goods info before it is
                // wrapped. getGoodsInfoBean must be non-null here or this line throws.
                permanentDressBean.setGoodsTypeDes(permanentDressBean.getGoodsInfoBean().getTypeDes());
                decorateItems.add(new CollectionCardDetailItemBean2(6, title, null, CollectionsKt.arrayListOf(new PermanentDressBean[]{permanentDressBean}), null, null));
            }
            items.addAll(decorateItems);
        }
        if (cardDetail != null && cardDetail.getMedalConditions() != null && !cardDetail.getMedalConditions().isEmpty()) {
            Collection acquiredMedals = new ArrayList();
            for (Object element : cardDetail.getMedalConditions()) {
                if (((CollectionMedalItemBean) element).getStatus() > 1) {
                    acquiredMedals.add(element);
                }
            }
            int acquired = acquiredMedals.size();
            String title = App.appContext.getString(R.string.medal) + " " + acquired + "/" + cardDetail.getMedalConditions().size();
            List medalConditions = cardDetail.getMedalConditions();
            Collection medalItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(medalConditions, 10));
            for (Object item : medalConditions) {
                CollectionMedalItemBean it = (CollectionMedalItemBean) item;
                medalItems.add(new CollectionCardDetailItemBean2(7, title, null, null, CollectionsKt.arrayListOf(new MedalItem[]{it.toMedal()}), null));
            }
            items.addAll(medalItems);
        }
        return items;
    }

    /**
     * Builds a selectable list made of type 0 headers, type 2 backpack package rows and type 1
     * catalog gift rows. Only gift-type packages (goods type 2) whose goodsId appears in goodsIds
     * are kept. The callback is never called here: GiftListCallback calls it after loadGifts
     * answers. On failure it still receives the headers and package rows.
     */
    public final void parseGiftList(@NotNull Context context, @NotNull List<Integer> goodsIds, @NotNull Function1<? super List<CollectLightGiftBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goodsIds, "goodsIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ArrayList<CollectLightGiftBean> resultList = new ArrayList<>();
        String packageHeader = context.getString(R.string.my_shop_package);
        Intrinsics.checkNotNullExpressionValue(packageHeader, "getString(...)");
        resultList.add(new CollectLightGiftBean(0, packageHeader, null, false));
        // Packages are read from the BackpackManager singleton, and filtering works on the
        // returned list.
        List<PackageInfoBean> packages = BackpackManager.getInstance().copyPackages();
        Intrinsics.checkNotNullExpressionValue(packages, "getGiftPanelPackageData(...)");
        Collection giftTypePackages = new ArrayList();
        for (Object element : packages) {
            PackageInfoBean it = (PackageInfoBean) element;
            if (it.getGoodsType() == 2) {
                giftTypePackages.add(element);
            }
        }
        // Each package scans goodsIds until the first match, so a package is added at most once
        // even if its id is listed twice.
        Collection matchedPackages = new ArrayList();
        for (Object element : giftTypePackages) {
            PackageInfoBean packageInfo = (PackageInfoBean) element;
            boolean matched = false;
            for (Integer goodsId : goodsIds) {
                if (packageInfo.getGoodsId() == goodsId.intValue()) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                matchedPackages.add(element);
            }
        }
        Collection giftPackages = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedPackages, 10));
        int index = 0;
        for (Object item : matchedPackages) {
            int nextIndex = index + 1;
            // index goes negative only after an int wrap, and throwIndexOverflow then throws
            // instead of marking a wrapped index as selected.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PackageInfoBean packageInfo = (PackageInfoBean) item;
            // Only the first package entry starts out selected.
            giftPackages.add(new CollectLightGiftBean(2, "", packageInfo, index == 0));
            index = nextIndex;
        }
        resultList.addAll(giftPackages);
        String giftPanelHeader = context.getString(R.string.text_gift_panel);
        Intrinsics.checkNotNullExpressionValue(giftPanelHeader, "getString(...)");
        resultList.add(new CollectLightGiftBean(0, giftPanelHeader, null, false));
        // Starts false and is shared with GiftListCallback, which selects the first catalog gift
        // while it is still false. The package loop above does not set it, so when both a package
        // and a catalog gift match, each section has one selected row.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        ResourceDownloadManager.getInstance().loadGifts((ApiObserver) new GiftListCallback(callback, resultList, goodsIds, booleanRef));
    }

    /**
     * Ignores results for any target other than the current one. A success calls showTaskEmpty,
     * and a failure passes the attempted quantity num to showTaskCount.
     */
    public final void refreshSendResult(int currentId, int targetId, int num, boolean success) {
        if (targetId == currentId) {
            forEachView(view -> showSendResult(success, num, view));
        }
    }

    @Override
    public void onTaskProgress(int userId, int cardId) {
        // Requests the card detail for this user and card. The success path builds rows of type 0
        // for headers, 5, 6 and 7 for entries, and 4 for one row that holds the whole reward list.
        this.repository.loadCardDetail(userId, cardId, new ApiObserver<CollectionCardDetailBean>() {
            public static final void showFailure(ApiException e, TaskRewardContract2.View2 view) {
                // A null exception is reported as code -1, since there is no server code to
                // forward.
                view.showTaskIndex(e != null ? e.getCode() : -1);
            }

            public static final void showDetail(ArrayList cardItems, CollectionCardDetailBean cardDetail, TaskRewardContract2.View2 view) {
                view.showCardDetail(cardItems, cardDetail);
            }

            @Override
            public void onFailure(ApiException e) {
                CollectionCardDetailPresenter.this.forEachView(view -> showFailure(e, view));
            }

            @Override
            public void onSuccess(CollectionCardDetailBean cardDetail) {
                // Header objects are created for every section, but a header is added only when
                // its section has conditions, so an empty section leaves no trace. For example,
                // two gifts (one with status 2), no decorations, one medal with status 0 and three
                // rewards give six rows: a "1/2" gift header, two gift rows, a "0/1" medal header,
                // one medal row and one reward row.
                ArrayList items = new ArrayList();
                CollectionCardDetailItemBean giftTitleItem = new CollectionCardDetailItemBean(0, null, null, null, null, null);
                if (cardDetail != null && cardDetail.getGiftConditions() != null && !cardDetail.getGiftConditions().isEmpty()) {
                    Collection acquiredGifts = new ArrayList();
                    for (Object element : cardDetail.getGiftConditions()) {
                        if (((CollectionGiftWallBean) element).getStatus() > 1) {
                            acquiredGifts.add(element);
                        }
                    }
                    int acquired = acquiredGifts.size();
                    // Conditions with a status above 1 make up the numerator, and the full list
                    // size is the denominator.
                    giftTitleItem.setTitle(App.appContext.getString(R.string.text_gift) + " " + acquired + "/" + cardDetail.getGiftConditions().size());
                    items.add(giftTitleItem);
                    List giftConditions = cardDetail.getGiftConditions();
                    Collection giftItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(giftConditions, 10));
                    for (Object giftCondition : giftConditions) {
                        CollectionGiftWallBean giftWall = (CollectionGiftWallBean) giftCondition;
                        CollectionCardDetailItemBean item = new CollectionCardDetailItemBean(5, null, null, null, null, null);
                        item.setGift(giftWall.toGiftWallInfo());
                        giftItems.add(item);
                    }
                    items.addAll(giftItems);
                }
                CollectionCardDetailItemBean decorateTitleItem = new CollectionCardDetailItemBean(0, null, null, null, null, null);
                if (cardDetail != null && cardDetail.getDecorateConditions() != null && !cardDetail.getDecorateConditions().isEmpty()) {
                    Collection acquiredDecorates = new ArrayList();
                    for (Object element : cardDetail.getDecorateConditions()) {
                        if (((CollectionMedalItemBean) element).getStatus() > 1) {
                            acquiredDecorates.add(element);
                        }
                    }
                    int acquired = acquiredDecorates.size();
                    decorateTitleItem.setTitle(App.appContext.getString(R.string.wear) + " " + acquired + "/" + cardDetail.getDecorateConditions().size());
                    items.add(decorateTitleItem);
                    List decorateConditions = cardDetail.getDecorateConditions();
                    Collection decorateItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(decorateConditions, 10));
                    Iterator it = decorateConditions.iterator();
                    while (it.hasNext()) {
                        Object decorateCondition = it.next();
                        CollectionMedalItemBean medalItem = (CollectionMedalItemBean) decorateCondition;
                        CollectionCardDetailItemBean item = new CollectionCardDetailItemBean(6, null, null, null, null, null);
                        PermanentDressBean decorateDress = medalItem.toPermanentDressBean();
                        // As in buildCollectionItems, the dress takes its type description from
                        // its goods info, which must be non-null.
                        decorateDress.setGoodsTypeDes(decorateDress.getGoodsInfoBean().getTypeDes());
                        item.setDecorate(decorateDress);
                        decorateItems.add(item);
                    }
                    items.addAll(decorateItems);
                }
                CollectionCardDetailItemBean medalTitleItem = new CollectionCardDetailItemBean(0, null, null, null, null, null);
                if (cardDetail != null && cardDetail.getMedalConditions() != null && !cardDetail.getMedalConditions().isEmpty()) {
                    Collection acquiredMedals = new ArrayList();
                    for (Object element : cardDetail.getMedalConditions()) {
                        if (((CollectionMedalItemBean) element).getStatus() > 1) {
                            acquiredMedals.add(element);
                        }
                    }
                    int acquired = acquiredMedals.size();
                    medalTitleItem.setTitle(App.appContext.getString(R.string.medal) + " " + acquired + "/" + cardDetail.getMedalConditions().size());
                    items.add(medalTitleItem);
                    List medalConditions = cardDetail.getMedalConditions();
                    Collection medalItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(medalConditions, 10));
                    for (Object medalCondition : medalConditions) {
                        CollectionMedalItemBean medal = (CollectionMedalItemBean) medalCondition;
                        CollectionCardDetailItemBean item = new CollectionCardDetailItemBean(7, null, null, null, null, null);
                        item.setMedal(medal.toMedal());
                        medalItems.add(item);
                    }
                    items.addAll(medalItems);
                }
                if (cardDetail != null && cardDetail.getRewardGoodsList() != null && !cardDetail.getRewardGoodsList().isEmpty()) {
                    Iterable rewardGoods = cardDetail.getRewardGoodsList();
                    // The icons are read but not used.
                    for (Object element : rewardGoods) {
                        CollectionRewardItemBean collectionRewardItemBean = (CollectionRewardItemBean) element;
                        collectionRewardItemBean.getGoodsIoc();
                    }
                    // A single row of type 4 carries the full reward list, not one row per reward.
                    CollectionCardDetailItemBean goodsItem = new CollectionCardDetailItemBean(4, null, null, null, null, null);
                    goodsItem.setRewardGoodsList(cardDetail.getRewardGoodsList());
                    items.add(goodsItem);
                }
                // The raw cardDetail is passed along with the rows. When it is null, the view
                // receives an empty row list and a null detail.
                CollectionCardDetailPresenter.this.forEachView(view -> showDetail(items, cardDetail, view));
            }
        });
    }

    @Override
    public void onTaskKeyword(@Nullable String keyword) {
        // A null keyword sends no request and reports the -9 status instead.
        if (keyword != null) {
            this.repository.loadTaskRewards(keyword, (ApiObserver) new ApiObserver<List<? extends TaskRewardGoodsBean>>() {
                public static final void showFailure(ApiException e, TaskRewardContract2.View2 view) {
                    view.showTaskStatus(e.getCode());
                }

                public static final void showRewards(List result, TaskRewardContract2.View2 view) {
                    view.showTaskRewards(result);
                }

                @Override
                public void onFailure(ApiException e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    CollectionCardDetailPresenter.this.forEachView(view -> showFailure(e, view));
                }

                @Override
                public void onSuccess(List<? extends TaskRewardGoodsBean> result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    CollectionCardDetailPresenter.this.forEachView(view -> showRewards(result, view));
                }
            });
        } else {
            forEachView(view -> showMissingKeyword(view));
        }
    }

    @Override
    public void reportGiftPanel(int userId, @Nullable String messageExtern, @NotNull List<? extends BaseGiftPanelBean> list) {
        // An empty list makes no request. Otherwise each entry becomes one request with quantity
        // 1, notice state 0, and the same userId and messageExtern.
        Intrinsics.checkNotNullParameter(list, "list");
        if (list.isEmpty()) {
            forEachView(view -> showEmptySendList(view));
            return;
        }
        ArrayList<BatchGoodsSendReq> reqList = new ArrayList<>();
        for (Object element : list) {
            BaseGiftPanelBean it = (BaseGiftPanelBean) element;
            BatchGoodsSendReq goodsSendReq = new BatchGoodsSendReq();
            goodsSendReq.setUserId(userId);
            // A null entry still produces a request, with gift id 0 and send type 1.
            goodsSendReq.setGiftId(Integer.valueOf(it != null ? it.getGoodsSendId() : 0));
            goodsSendReq.setGiftNum(1);
            // Only entries whose tab type is 10021 get send type 2, and all others get 1.
            goodsSendReq.setSendGoodsType((it != null && it.getTabType() == 10021) ? 2 : 1);
            goodsSendReq.setGoodsNoticeState(0);
            goodsSendReq.setMessageExtern(messageExtern);
            reqList.add(goodsSendReq);
        }
        // All requests go out in one call. The view receives either the failure code through
        // showTaskCount or the whole response list.
        this.repository.sendBatchGoods(reqList, new ApiObserver<ArrayList<BatchGoodsSendResp>>() {
            private static final void showFailure(ApiException e, TaskRewardContract2.View2 view) {
                view.showTaskCount(e.getCode());
            }

            public static final void showResults(ArrayList result, TaskRewardContract2.View2 view) {
                view.showSendResults(result);
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                CollectionCardDetailPresenter.this.forEachView(view -> showFailure(e, view));
            }

            @Override
            public void onSuccess(ArrayList<BatchGoodsSendResp> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                CollectionCardDetailPresenter.this.forEachView(view -> showResults(result, view));
            }
        });
    }

    /**
     * Picks the view call for refreshSendResult: showTaskEmpty on success, or showTaskCount with
     * the quantity on failure.
     */
    public static final void showSendResult(boolean success, int num, TaskRewardContract2.View2 view) {
        if (success) {
            view.showTaskEmpty();
        } else {
            view.showTaskCount(num);
        }
    }
}
