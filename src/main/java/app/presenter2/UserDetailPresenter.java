/*
 * Drives a user detail screen: it loads the profile, works out how many contract pits to show,
 * builds the flat row list for gift walls and medals, and sends gifts from the backpack or the
 * gift panel. Every network call goes through the ContractApiImpl model created in the
 * constructor, and every result or error code reaches the view as a ViewAction handed to the
 * inherited forEachView. updateContractInfo feeds buildContractPits, and buildUserDetail runs
 * buildUserDetailItems through RxHelper.subscribeAsync, which in turn uses the section, medal and
 * row-factory helpers. targetUid and showAllMedals are the state that changes how the medal
 * section is built.
 */
package app.presenter2;

import android.text.TextUtils;
import android.util.SparseArray;

import app.api.ApiObserver;
import app.api.impl.ContractApiImpl;
import app.gift2.GoodsManager;
import app.mvp.UserDetailContract;
import app.mvp3.BasePresenter;
import io.reactivex.Emitter;
import sound.GiftSoundPlayer;
import app.util.GuiHelper;
import app.util.RxHelper;
import app.util.SafeTypeParser;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.UserDetailMedalShowMore;
import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import java.util.ArrayList;
import java.util.List;

import plugin.loader.PluginLoader;

public class UserDetailPresenter extends BasePresenter<UserDetailContract.UserDetailView> implements UserDetailContract.UserDetailPresenter {

    /**
     * Modes for filterGiftWall: 1 keeps owned gifts and unowned customizable gifts, 2 keeps only
     * owned gifts, 3 keeps only unowned customizable gifts, and 4 keeps only unowned
     * non-customizable gifts. Here owned means getNum > 0 and customizable means
     * customizableStatus == 1.
     */
    public static final short FILTER_OWNED_OR_CUSTOM = 1;
    public static final short FILTER_OWNED = 2;
    public static final short FILTER_CUSTOM_UNOWNED = 3;
    public static final short FILTER_STANDARD_UNOWNED = 4;
    /**
     * The number of pits per group in updateContractInfo. buildContractPits also uses it as the
     * pit count at which an empty server list gives an empty result.
     */
    public static final int PITS_PER_GROUP = 3;
    public UserDetailContract.UserDetailModel model;
    /**
     * Set only by the two-argument constructor and 0 otherwise; addMedalSection compares it with a
     * fixed id.
     */
    public int targetUid;
    /**
     * Read by addMedalSection. Nothing in this class sets it back to false, and it affects only
     * the lists built after it is set.
     */
    public boolean showAllMedals = false;
    /**
     * The number of medal rows shown while collapsed; a longer list is cut to this many rows plus
     * a show-more row.
     */
    public final int maxMedalsShown = 16;

    public void markMedalsExpanded() {
        this.showAllMedals = true;
    }

    public UserDetailPresenter(UserDetailContract.UserDetailView view) {
        super(view);
        model = new ContractApiImpl();
    }

    public UserDetailPresenter(UserDetailContract.UserDetailView view, int targetUid) {
        super(view);
        this.targetUid = targetUid;
        model = new ContractApiImpl();
    }

    @Override
    public void loadUserDetail(String userId) {
        // An empty id, or one whose parsed value is 0 or negative, sends no request and reports -9
        // through showTagCount, the same method that request failures use for their error codes.
        if (TextUtils.isEmpty(userId) || SafeTypeParser.INSTANCE.toInt(userId) <= 0) {
            forEachView(v -> v.showTagCount(-9));
            return;
        }
        model.requestUserDetail(userId, new ApiObserver<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean userDetailBean) {
                postUserDetailSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showUserDetail(userDetailBean);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postUserDetailError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showTagCount(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void updateContractInfo(String userId, List<UserContractInfoBean> remoteCpList) {
        model.requestContractPits(userId, new ApiObserver<List<ContractPitBean>>() {
            @Override
            public void onSuccess(List<ContractPitBean> data) {
                // A null or empty pit list reports -9 through showCharmLevel, the method that also
                // carries request error codes.
                if (data == null || data.size() == 0) {
                    postContractListEmpty(new ViewAction<UserDetailContract.UserDetailView>() {
                        @Override
                        public void run(UserDetailContract.UserDetailView view) {
                            view.showCharmLevel(-9);
                        }
                    });
                    return;
                }
                // Integer division means only whole groups count. For example, 7 pits make 2
                // groups and the seventh pit is never checked or shown, while fewer than 3 pits
                // make no group and nothing reaches the view. Groups are tried from the last one
                // backwards, and the first match sets how many pits (groupEnd) are shown.
                int groupCount = data.size() / PITS_PER_GROUP;
                for (int i = groupCount; i > 0; i--) {
                    int groupStart = (i - 1) * PITS_PER_GROUP;
                    int groupEnd = i * PITS_PER_GROUP;
                    // Show the pits up to the last group that holds an occupied pit
                    for (int j = groupStart; j < groupEnd; j++) {
                        if (data.get(j).status == 1) {
                            buildContractPits(data, groupEnd, remoteCpList);
                            return;
                        }
                    }
                    // Otherwise the group is shown when all earlier pits (from index 1) are occupied
                    boolean previousOccupied = true;
                    // k stops above 0, so the first pit is never checked. For the first group
                    // (groupStart 0) this loop does not run and previousOccupied stays true.
                    for (int k = groupStart - 1; k > 0; k--) {
                        if (data.get(k).status != 1) {
                            previousOccupied = false;
                            break;
                        }
                    }
                    // With statuses [1,1,1,0,0,0] and 3 remote contracts, group 2 has no occupied
                    // pit, pits 2 and 1 are occupied and 3 >= 3, so 6 pits are shown. With all six
                    // pits empty and no remote contracts, group 2 fails at pit 2 and group 1
                    // passes (0 >= 0), so 3 are shown. A null remoteCpList never passes this test,
                    // so if no group holds an occupied pit nothing is sent to the view.
                    if (previousOccupied && remoteCpList != null && remoteCpList.size() >= groupStart) {
                        buildContractPits(data, groupEnd, remoteCpList);
                        return;
                    }
                }

            }

            @Override
            public void onFailure(ApiException e) {
                postContractListError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showCharmLevel(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void buildUserDetail(final SparseArray<List<GiftWallInfo>> giftSections,
                               final List<UserDetailContractBean> remoteList,
                               final boolean highExpand,
                               final boolean notifyExpand,
                               final boolean defaultExpand,
                               final List<UserDetailMedalBean> remoteMedals) {
        // The lambda builds the rows with buildUserDetailItems and hands them to the emitter. The
        // observer then sends the list to showDetailItems, or sends an error code to
        // showWealthLevel.
        RxHelper.subscribeAsync(new ApiObserver<List<UserDetailItem>>() {
            @Override
            public void onSuccess(List<UserDetailItem> data) {
                postDetailItemsSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showDetailItems(data);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postDetailItemsError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showWealthLevel(e.getCode());
                    }
                });
            }
        }, emitter -> buildUserDetailItems(giftSections, highExpand, notifyExpand, defaultExpand, remoteMedals, emitter));
    }

    @Override
    public void selectContract(UserDetailContractBean contract) {
        // On success the view gets back the same contract object that was saved, not anything
        // taken from the response.
        model.saveContract(contract, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                postContractSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showContractDetail(contract);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postContractError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showRelationState(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void selectDetailTab(int tabId, int uid) {
        // Success passes tabId back to showMedalCount and ignores the response data.
        model.updateUserState(tabId, uid, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                postGiftCountSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showMedalCount(tabId);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postGiftCountError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showVisitorCount(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public List<GiftWallInfo> filterGiftWall(List<GiftWallInfo> localList, int tabSelect) {
        List<GiftWallInfo> gifts = new ArrayList<>();
        // Any tabSelect other than the four constants matches no case and returns an empty list. A
        // gift with a negative getNum matches no mode. Input order is kept, and localList must not
        // be null because its size is read directly.
        switch (tabSelect) {
            case FILTER_OWNED_OR_CUSTOM:
                for (int i = 0; i < localList.size(); i++) {
                    GiftWallInfo gift = localList.get(i);
                    if (gift.getNum > 0) {
                        gifts.add(gift);
                    } else if (gift.getNum == 0 && gift.customizableStatus == 1) {
                        gifts.add(gift);
                    }
                }
                break;
            case FILTER_OWNED:
                for (int i = 0; i < localList.size(); i++) {
                    GiftWallInfo gift = localList.get(i);
                    if (gift.getNum > 0) {
                        gifts.add(gift);
                    }
                }
                break;
            case FILTER_CUSTOM_UNOWNED:
                for (int i = 0; i < localList.size(); i++) {
                    GiftWallInfo gift = localList.get(i);
                    if (gift.getNum == 0 && gift.customizableStatus == 1) {
                        gifts.add(gift);
                    }
                }
                break;
            case FILTER_STANDARD_UNOWNED:
                for (int i = 0; i < localList.size(); i++) {
                    GiftWallInfo gift = localList.get(i);
                    if (gift.getNum == 0 && gift.customizableStatus != 1) {
                        gifts.add(gift);
                    }
                }
                break;
        }
        return gifts;
    }

    @Override
    public void useGiftPackage(final String uid, final PackageInfoBean packageItem, final int count, final int suffix, String lockCode) {
        // The fourth query argument is 2 here and 1 in sendPanelGift, and the failure path passes
        // the same value to showSeatState. This path sends the backpack item's goods id in the
        // position where sendPanelGift sends anchor.
        model.queryGoodsNum(uid, packageItem.getGoodsId(), count, 2, suffix, lockCode, packageItem.getVipLock(), new ApiObserver<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean data) {
                // The goods shown come from GoodsManager, looked up by the type and id in the
                // response, not from packageItem.
                final GoodsItemBean product = GoodsManager.getInstance().getGoodsOfType(data.getGoodsType(), data.getGoodsId());
                postSendBagGiftSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showGoodsDetail(product, count, false, data);
                    }
                });
                // Logs success with code "0"; the failure path logs the error code and message
                // instead.
                GiftSoundPlayer.INSTANCE.log("0","用户详情背包送礼成功");
            }

            @Override
            public void onFailure(ApiException e) {
                postSendBagGiftError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showSeatState(e.getCode(), 2);
                    }
                });
                GiftSoundPlayer.INSTANCE.log(String.valueOf(e.getCode())
                        ,"用户详情背包送礼失败"+e.getMessage());

            }
        });
    }

    @Override
    public void sendPanelGift(final String uid, final BaseGiftPanelBean panel, final int count, final int suffix, final int ver, final int anchor, String lockCode) {
        // ver is not sent to the server. It is captured from the call and passed back to
        // showGiftPanel together with the panel, count and response.
        model.queryGoodsNum(uid, anchor, count, 1, suffix, lockCode, panel.getVipLock(), new ApiObserver<GoodsNumInfoBean>() {
            @Override
            public void onSuccess(GoodsNumInfoBean data) {
                postSendGiftSuccess(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showGiftPanel(panel, count, false, data, ver);
                    }
                });
                GiftSoundPlayer.INSTANCE.log("0","用户详情送礼成功");
            }

            @Override
            public void onFailure(ApiException e) {
                postSendGiftError(new ViewAction<UserDetailContract.UserDetailView>() {
                    @Override
                    public void run(UserDetailContract.UserDetailView view) {
                        view.showSeatState(e.getCode(), 1);
                    }
                });
                GiftSoundPlayer.INSTANCE.log(String.valueOf(e.getCode())
                        ,"用户详情送礼失败"+e.getMessage());
            }
        });
    }

    @Override
    public List<GiftWallInfo> filterMedals(List<GiftWallInfo> srcList, boolean postData) {
        List<GiftWallInfo> medals = new ArrayList<>();
        // With postData false the result matches FILTER_OWNED_OR_CUSTOM in filterGiftWall, and
        // with true it matches FILTER_OWNED. addGiftSectionWithCount passes its expanded flag
        // here, so an expanded section shows only owned gifts.
        if (!postData) {
            for (int i = 0; i < srcList.size(); i++) {
                GiftWallInfo gift = srcList.get(i);
                if (gift.getNum > 0) {
                    medals.add(gift);
                } else if (gift.getNum == 0 && gift.customizableStatus == 1) {
                    medals.add(gift);
                }
            }
        } else {
            for (int i = 0; i < srcList.size(); i++) {
                GiftWallInfo gift = srcList.get(i);
                if (gift.getNum > 0) {
                    medals.add(gift);
                }
            }
        }
        return medals;
    }

    /**
     * initData is the number of leading pits to show, taken from groupEnd in updateContractInfo,
     * so it must not exceed localPitList.size(); serverList must not be null because its size is
     * read first.
     */
    public final void buildContractPits(List<ContractPitBean> localPitList, int initData, List<UserContractInfoBean> serverList) {
        List<UserDetailContractBean> allCps = new ArrayList<UserDetailContractBean>();
        // With no server contracts and exactly one group, the view gets an empty list instead of
        // three pits with no contract data. With more pits than that, the pits are still built.
        if (serverList.size() == 0 && initData == PITS_PER_GROUP) {
            forEachView(v -> v.showContracts(allCps));
            return;
        }
        int sourceId = 0;
        for (int i = 0; i < initData; i++) {
            UserDetailContractBean contractItem = new UserDetailContractBean();
            contractItem.pitData = localPitList.get(i);
            // Occupied pits take server contracts in order while any remain, and unoccupied pits
            // get none. For example, statuses [1,0,1] with contracts [A,B] give A, none, B; with
            // only [A] the third pit gets none.
            if (contractItem.pitData.status == 1 && serverList.size() > sourceId) {
                contractItem.contractData = serverList.get(sourceId);
                sourceId++;
            }
            allCps.add(contractItem);
        }
        forEachView(v -> v.showContracts(allCps));
    }

    /**
     * Emits one flat list in this order: the optional high-notify section (key 2), the notify
     * section (key 1), the default section (key 0), the medal section, then two blank no-data
     * rows.
     */
    public final void buildUserDetailItems(SparseArray giftSections,
                                      boolean highExpand,
                                      boolean notifyExpand,
                                      boolean defaultExpand,
                                      List<UserDetailMedalBean> remoteMedals,
                                      Emitter emitter) throws Exception {
        List<UserDetailItem> items = new ArrayList<>();
        int ownedGiftCount = 0;
        int totalGiftValue = 0;
        // This first pass covers every key in the SparseArray, not only keys 0 to 2.
        // ownedGiftCount counts gifts with getNum > 0 and totalGiftValue adds up their getNum, so
        // one section with 3, 0 and 2 gives 2 and 5.
        for (int i = 0; i < giftSections.size(); i++) {
            List<GiftWallInfo> sectionGifts = (List<GiftWallInfo>) giftSections.get(giftSections.keyAt(i));
            if (sectionGifts == null || sectionGifts.isEmpty()) {
                continue;
            }

            for (int j = 0; j < sectionGifts.size(); j++) {
                GiftWallInfo g = sectionGifts.get(j);
                if (g.getNum > 0) {
                    ownedGiftCount++;
                    totalGiftValue += g.getNum;
                }
            }
        }
        // The all-section totals reach the view only through the high-notify title, which is added
        // only when the plugin enables it. The other sections get 0 and 0 through addGiftSection.
        if (PluginLoader.getInstance().getPlugin().isHighNotifyGiftEnabled()) {
            addGiftSectionWithCount(items, (List<GiftWallInfo>) giftSections.get(2), GuiHelper.getAppString(R.string.high_notify_gift), highExpand, (short) 1004, ownedGiftCount, totalGiftValue);
        }
        addGiftSection(items, (List<GiftWallInfo>) giftSections.get(1), GuiHelper.getAppString(R.string.notify_gift), notifyExpand, (short) 1005);
        addGiftSection(items, (List<GiftWallInfo>) giftSections.get(0), GuiHelper.getAppString(R.string.default_gift), defaultExpand, (short) 1006);
        addMedalSection(items, remoteMedals);
        // Two trailing no-data rows with empty text end the list, whatever the sections held.
        items.add(newNoDataItem((short) 1006, ""));
        items.add(newNoDataItem((short) 1006, ""));
        // onNext is called once, with the whole list.
        emitter.onNext(items);
    }

    /**
     * Adds a title row, then either the filtered gifts or one no-data row. allOwnedCount and allOwnedNum go
     * onto the title unchanged as the all-section counts.
     */
    public final void addGiftSectionWithCount(List<UserDetailItem> items, List<GiftWallInfo> sectionGifts, String label, boolean expanded, short viewType, int allOwnedCount, int allOwnedNum) {
        // A missing or empty section still gets a title with counts 0 and 0 plus a no-gift row, so
        // every section added contributes at least two rows.
        if (sectionGifts == null || sectionGifts.size() == 0) {
            items.add(newTitleItemWithCount(viewType, label, 0, 0, expanded, allOwnedCount, allOwnedNum));
            items.add(newNoDataItem(viewType, GuiHelper.getAppString(R.string.no_gift)));
            return;
        }
        // A collapsed section keeps owned gifts and unowned customizable ones, while an expanded
        // section keeps only owned gifts. If filtering drops everything, the same title and
        // no-gift row are used.
        List<GiftWallInfo> shownGifts = filterMedals(sectionGifts, expanded);
        if (shownGifts.size() == 0) {
            items.add(newTitleItemWithCount(viewType, label, 0, 0, expanded, allOwnedCount, allOwnedNum));
            items.add(newNoDataItem(viewType, GuiHelper.getAppString(R.string.no_gift)));
        } else {
            // ownedCount counts the shown gifts with getNum > 0, so it equals the shown size when
            // expanded. For example, a collapsed section with getNum 2, 0 (customizable) and 0
            // (not customizable) shows 2 gifts and its title gets 1 and 2.
            int ownedCount = 0;
            for (GiftWallInfo gift : shownGifts) {
                if (gift.getNum > 0) {
                    ownedCount++;
                }
            }
            items.add(newTitleItemWithCount(viewType, label, ownedCount, shownGifts.size(), expanded, allOwnedCount, allOwnedNum));
            items.addAll(shownGifts);
        }
    }

    public final void addGiftSection(List<UserDetailItem> items, List<GiftWallInfo> sectionGifts, String label, boolean expanded, short viewType) {
        addGiftSectionWithCount(items, sectionGifts, label, expanded, viewType, 0, 0);
    }

    public final void addMedalSection(List<UserDetailItem> items, List<UserDetailMedalBean> localMedalList) {
        // This user id gets no medal section when it has no medals
        if (11536 == targetUid) {
            if (localMedalList == null || localMedalList.isEmpty()) {
                return;
            }
        }
        // In every other case the medal title is added, with counts 0 and 0 and not expanded,
        // followed by either a no-data row or the medals.
        items.add(newTitleItem((short) 1007, GuiHelper.getAppString(R.string.medal), 0, 0, false));
        if (localMedalList == null || localMedalList.isEmpty()) {
            items.add(newNoDataItem((short) 1007, GuiHelper.getAppString(R.string.medal_medal_empty)));
        } else {
            // Only lists longer than 16 are cut. For example, 20 medals while collapsed give 16
            // medal rows plus one show-more row, while exactly 16 medals are all shown with no
            // show-more row. After markMedalsExpanded, the next build adds the full list.
            if (localMedalList.size() > maxMedalsShown) {
                if (showAllMedals) {
                    items.addAll(localMedalList);
                } else {
                    for (int i = 0; i < maxMedalsShown; i++) {
                        items.add(localMedalList.get(i));
                    }
                    UserDetailMedalShowMore showMore = new UserDetailMedalShowMore();
                    items.add(showMore);
                }
            } else {
                items.addAll(localMedalList);
            }
        }
    }

    /**
     * These row factories only forward their arguments to the bean constructors; the short
     * itemType is the view type that callers pass for the row.
     */
    public final UserDetailNoDataBean newNoDataItem(short itemType, String text) {
        return new UserDetailNoDataBean(itemType, text);
    }

    public final UserDetailTitleBean newTitleItem(short itemType, String text, int ownedCount, int totalCount, boolean expanded) {
        return new UserDetailTitleBean(itemType, text, ownedCount, totalCount, expanded);
    }

    public final UserDetailTitleBean newTitleItemWithCount(short itemType, String text, int ownedCount, int totalCount, boolean expanded, int allOwnedCount, int allOwnedNum) {
        return new UserDetailTitleBean(itemType, text, ownedCount, totalCount, expanded, allOwnedCount, allOwnedNum);
    }

    /**
     * Every post helper below forwards the action to forEachView unchanged. Each request method
     * uses its own pair of helpers; for example, selectDetailTab uses postGiftCount*.
     */
    private void postUserDetailSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postUserDetailError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postSendGiftSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postSendGiftError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postSendBagGiftSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postSendBagGiftError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postContractSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postContractError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postContractListEmpty(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postContractListError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postGiftCountSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postGiftCountError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postDetailItemsSuccess(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

    private void postDetailItemsError(ViewAction<UserDetailContract.UserDetailView> action) {
        forEachView(action);
    }

}
