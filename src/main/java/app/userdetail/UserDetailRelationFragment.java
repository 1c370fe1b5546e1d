/*
 * Shows the contracts and relations of one user on a detail screen, and lets the viewer buy, send,
 * upgrade, accept, refuse or remove relation cards. lazyLoad creates four presenters with this
 * fragment as their view, six panels and the list adapter, registers for bus events, and triggers
 * the first load. loadUserData shows a loading dialog and asks the presenter for relation data,
 * plus pending invites on your own detail; the results come back through showRelation and
 * showWaitProcess. The adapter's listener opens dialogs whose choices end in a purchase, an
 * exchange request, a diamond-paid upgrade or a removal. Most presenter callbacks dismiss the
 * loading dialog, then toast and often reload. Two field pairs carry state between a request and
 * its callback: selectedGoods/selectedGoodsType and pendingContract.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ContractManageContract;
import contract.ShopContract;
import app.mvp.StatsContract;

import app.mvp.GoodsExchangeContract;

import app.dialog.ContractGoodsDialog;
import app.dialog.ContractUpgradeDialog;
import app.dialog.ContractUpgradeDialog2;
import app.dialog.GoodsBuyDialog;
import app.dialog.GoodsUseDialog;
import app.dialog.GoodsUseDialog2;
import app.dialog.RemoveUserDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.RelationCodeError;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.userCenter.dialog.DetailOrKeepsakeDialog;
import com.brarito.guigui.userCenter.dialog.RemoveRingTokenDialog;
import com.hjq.toast.Toaster;

import event.ContractEvent;
import app.event2.ContractRefreshEvent;
import event.GoodsChangedEvent;
import relationevent.RelationRefreshEvent;
import event.UnfriendEvent;

import api.service.VoiceApi;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.BackpackManager;
import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;

import app.manager.ContractGoodsManager;

import app.presenter2.ActionPresenter;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;

import app.binding.UserDetailRelationBinding;

import app.deviceinfo.VisitTraceManager;

import app.download.BalanceManager;

import app.event2.MessageStatusEvent;
import app.event2.PayloadEventH;
import app.event2.PayloadEventR;

import app.mall.ShopPresenter;

import app.mvp2.BaseLazyFragment;

import app.session.UserSession;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import relation.ui.RelationHelper;

import guard.GuardManager;

import panel.ContractPanel;

import ui.adapter.UserRelationAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter results arrive through the four contract interfaces below. Each presenter is built in
 * lazyLoad with this instance as its view, so nothing here works until lazyLoad has run.
 */
public class UserDetailRelationFragment
        extends BaseLazyFragment<UserDetailRelationBinding>
        implements ContractManageContract.ContractManageView, GoodsExchangeContract.View2, StatsContract.View2, ShopContract.View {

    /**
     * Null until lazyLoad builds it. resetAdapter checks for null because setUserVisibleHint can
     * call it earlier.
     */
    public UserRelationAdapter adapter;
    //是否为自己的详情
    public boolean isSelf;
    //用户ID
    public String targetUserId;
    // 11535 表示自己的详情
    public int targetType;
    public String logTag = "UserDetailFragment_Relation";
    /**
     * The six panels are created in lazyLoad and handed to the adapter. These fields only keep
     * references to them.
     */
    public ContractPanel cpPanel;
    public ContractPanel friendPanel;
    public ContractPanel sistersPanel;
    public ContractPanel guardPanel;
    public ContractPanel masterPanel;
    public ContractPanel lugPanel;
    /**
     * Fetches relation data and pending invites, and handles removal, guard and fix confirmation,
     * and accepting or refusing invites.
     */
    public ChatService presenter;
    /**
     * Used only for buyGoods. Its success returns through onPurchaseSuccess, its failure through
     * onPurchaseError.
     */
    public ShopPresenter shopPresenter;
    /**
     * Sends reportExchange requests, both for relation cards and for the goods picked in
     * ContractGoodsDialog.
     */
    public RelationCardUsePresenter giftPresenter;
    /**
     * Sends reportStats for upgrades that are paid in diamonds rather than with an owned card.
     */
    public ActionPresenter contractPresenter;
    /**
     * Set from the ContractEvent before an accept or refuse request goes out. showContractCount
     * reads its contractType and then clears it, so it must be set before that callback runs.
     */
    public ContractWaitProcessBean pendingContract;
    /**
     * Each of these dialog fields is dismissed before it is replaced by a new instance. This keeps
     * two copies of the same dialog from stacking.
     */
    public GoodsUseDialog confirmDialog;
    public GoodsBuyDialog purchaseDialog;
    public GoodsUseDialog2 goodsListDialog;
    public RemoveUserDialog actionDialog;
    /**
     * Passed to GoodsUseDialog.bindGoods. It starts false, and the shown code never sets it.
     */
    public boolean skipConfirm = false;
    public ContractUpgradeDialog2 upgradeDialog;
    public ContractUpgradeDialog upgradeListDialog;
    /**
     * Set to 6 only in the guard branch of onListLoaded. showGoodsNum reads it to choose the
     * guard-success toast.
     */
    public int relationType;
    public ContractGoodsDialog goodsDialog;
    public CacheUserSimpleInfo cacheUserInfo;
    /**
     * The last non-null relation response. showContractInfo passes it to DetailOrKeepsakeDialog.
     */
    public UserRelationRespondBean relationInfo;
    /**
     * Recorded when a purchase starts, in showPurchaseSheet or the buy path of
     * showGoodsListDialog. onPurchaseSuccess then reopens the confirm dialog for this goods and
     * picks its toast from selectedGoodsType.
     */
    public ShopGoodsInfoListBean selectedGoods;
    public int selectedGoodsType;
    /**
     * Provided from outside through setUserDetail. It is read for its userId, nickName and as
     * dialog input, so the paths that use it need it set first.
     */
    public UserDetailBean userDetail;

    /**
     * Shows the loading dialog; showRelation dismisses it on both of its branches. Your own detail
     * uses the session user's id and also fetches pending invites. Any other detail converts
     * targetUserId to an int.
     */
    private void loadUserData() {
        LoadingDialog.getInstance(getContext()).show();
        if (targetType == 11535) {
            presenter.fetchWaitProcess();
            presenter.fetchRelationData(UserSession.getInstance().getUser().userId);
        } else {
            presenter.fetchRelationData(SafeTypeParser.INSTANCE.toInt(targetUserId));
        }
    }

    /**
     * Only targetType 11535 gives isSelf true; any other value gives false. targetUserId is stored
     * in either case, and lazyLoad still records a visit with it.
     */
    public static UserDetailRelationFragment newInstance(
            int targetType,
            String userId
    ) {
        UserDetailRelationFragment tab = new UserDetailRelationFragment();
        tab.targetType = targetType;
        tab.targetUserId = userId;
        if (tab.targetType == 11535) {
            tab.isSelf = true;
        } else {
            tab.isSelf = false;
        }
        return tab;
    }

    /**
     * A whitelist of seven from→to contract-type pairs. For example, 1→7 and 7→8 return true,
     * while 7→1 and 2→8 return false. showUpgradeChoice uses it to decide whether an existing
     * contract must be confirmed first.
     */
    public final boolean isValidUpgrade(ContractUpgradeItemBean item) {
        if (item.getContractType() == 1 && item.getToContractType() == 7) return true;
        if (item.getContractType() == 1 && item.getToContractType() == 8) return true;
        if (item.getContractType() == 7 && item.getToContractType() == 8) return true;
        if (item.getContractType() == 2 && item.getToContractType() == 9) return true;
        if (item.getContractType() == 3 && item.getToContractType() == 10) return true;
        if (item.getContractType() == 4 && item.getToContractType() == 12) return true;
        return item.getContractType() == 5 && item.getToContractType() == 13;
    }

    /**
     * Wired to the list's scroll-stop callback in lazyLoad, so open panels collapse once scrolling
     * ends.
     */
    public final void onScrollStopped() {
        resetAdapter();
    }

    /**
     * Wired as the list's click listener in lazyLoad. Like a root click, it collapses panels.
     */
    public final void onRootClick(View v) {
        resetAdapter();
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> data) {
        // A null list leaves the adapter's current pending list untouched; an empty one clears it.
        if (data == null) return;
        adapter.setContractList(data);
    }

    /**
     * Turns the code into a message with RelationHelper, using the contract type of the invite
     * stored by onEvent(ContractEvent), then drops that invite. This relies on pendingContract
     * still being set when the callback arrives.
     */
    @Override
    public void showContractCount(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        RelationHelper.INSTANCE.showRelationError(code, pendingContract.contractType);
        pendingContract = null;
    }

    /**
     * Collapses any expanded panel in the adapter. The null check covers calls that arrive before
     * lazyLoad has created the adapter.
     */
    public final void resetAdapter() {
        if (adapter != null) {
            adapter.clearPanels();
        }
    }

    @Override
    public void onPriceTypeChanged(int code) {

    }

    /**
     * Two lookup tables that differ only for types 4 and 5. When the error is 130003 or 130004,
     * type 4 gives text_sf and type 5 gives text_td; for any other error, both give text_st. Types
     * not listed, such as 6 or 8, return the empty initial value. Example: type 5 with error
     * 130026 gives text_st.
     */
    public final String getContractTypeText(int type, int error) {
        String text = "";
        if (error != 130003 && error != 130004) {
            switch (type) {
                case 1:
                    text = GuiHelper.getAppString(R.string.text_cp);
                    break;
                case 2:
                    text = GuiHelper.getAppString(R.string.text_jy);
                    break;
                case 3:
                    text = GuiHelper.getAppString(R.string.text_jm);
                    break;
                case 4:
                case 5:
                    text = GuiHelper.getAppString(R.string.text_st);
                    break;
                case 7:
                    text = GuiHelper.getAppString(R.string.text_zacp);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    text = GuiHelper.getAppString(R.string.text_cp);
                    break;
                case 2:
                    text = GuiHelper.getAppString(R.string.text_jy);
                    break;
                case 3:
                    text = GuiHelper.getAppString(R.string.text_jm);
                    break;
                case 4:
                    text = GuiHelper.getAppString(R.string.text_sf);
                    break;
                case 5:
                    text = GuiHelper.getAppString(R.string.text_td);
                    break;
                case 7:
                    text = GuiHelper.getAppString(R.string.text_zacp);
                    break;
            }
        }
        return text;
    }

    /**
     * Shows the accept toast, then reloads so the list and pending invites reflect the change.
     */
    @Override
    public void showUserInfo(UserInfo data) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_accept));
        loadUserData();
    }

    @Override
    public void showInviteError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showExchangeError(ApiException e, int goodsId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, goodsId);
    }

    /**
     * Shows the loading dialog, then sends an exchange for the goods id with the fixed arguments
     * 1, 2, 1 and the current user serialized as JSON. The result comes back through showGoodsNum
     * or showExchangeError.
     */
    public final void sendRelationRequest(String userId, ShopGoodsInfoListBean goods) {
        LoadingDialog.getInstance(getContext()).show();
        giftPresenter.reportExchange(userId, goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
    }

    public void setUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
    }

    @Override
    public void onItemChanged(int code) {

    }

    /**
     * Used when the adapter offers more than one goods item. Buying needs a diamond balance at
     * least equal to getConsumeGoodsNum: with a balance of 50 and a price of 80 the recharge
     * dialog opens; with a balance of 80 the purchase goes out. The buy path saves the selection
     * so onPurchaseSuccess can reopen it; the use path goes straight to checkAndBuy. The dialog
     * closes in all three outcomes.
     */
    public final void showGoodsListDialog(List<ShopGoodsInfoListBean> goods, int type) {
        if (goodsListDialog != null)
            goodsListDialog.dismiss();
        goodsListDialog = new GoodsUseDialog2(getContext());
        goodsListDialog.setGoods(goods, type, isSelf);
        goodsListDialog.setListener(new GoodsUseDialog2.OnUseListener() {
            @Override
            public void onUse(ShopGoodsInfoListBean goods, boolean isBuy, int type) {
                if (isBuy) {
                    if (BalanceManager.getInstance().getDiamondBalance() < goods.getConsumeGoodsNum()) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                    } else {
                        LoadingDialog.getInstance(getContext()).show();
                        selectedGoods = goods;
                        selectedGoodsType = type;
                        shopPresenter.buyGoods(goods.getGoodsShopId(), 1, goods.vipLock());
                    }
                } else {
                    checkAndBuy(targetUserId, goods);
                }
                goodsListDialog.dismiss();
            }
        });
        goodsListDialog.show();
    }

    /**
     * Reached for type 6 from onListLoaded. On your own detail it only shows a toast. Otherwise
     * the picked item is sent with arguments 1, 1, 1 and its send id, and this method does not
     * dismiss the dialog.
     */
    public final void showGoodsSelectDialog() {
        if (isSelf) {
            Toaster.show(getString(R.string.text_invitation_to_guardian));
        } else {
            if (goodsDialog != null)
                goodsDialog.dismiss();
            goodsDialog = new ContractGoodsDialog(getContext());
            goodsDialog.bindUserInfo(userDetail);
            goodsDialog.setListener(new ContractGoodsDialog.OnGoodsSelectedListener() {
                @Override
                public void onGoodsSelected(ContractGoodsItemBean item) {
                    LoadingDialog.getInstance(getContext()).show();
                    giftPresenter.reportExchange(targetUserId, item.getGoodsSendId(), 1, 1, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                }
            });
            goodsDialog.show();
        }
    }

    /**
     * The isSelf parameter shadows the field of the same name. Whatever is picked is sent through
     * checkAndBuy to targetUserId.
     */
    public final void showConfirmDialog(ShopGoodsInfoListBean goods, int type, boolean isSelf) {
        if (confirmDialog != null)
            confirmDialog.dismiss();
        confirmDialog = new GoodsUseDialog(getContext());
        confirmDialog.bindGoods(goods, type, isSelf, skipConfirm);
        confirmDialog.show();
        confirmDialog.setSelectListener(new GoodsUseDialog.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(ShopGoodsInfoListBean item) {
                checkAndBuy(targetUserId, item);
            }
        });
    }

    /**
     * Removes the contract from UserRelationManager's cache before reloading, so later lookups
     * such as checkAndBuy do not find the removed contract.
     */
    @Override
    public void showRejectResult(int userId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_remove_relation_success));
        UserRelationManager.getInstance().removeContract(userId);
        loadUserData();
    }

    /**
     * Only the first goods item is shown and bought; onListLoaded calls this when the list has
     * exactly one item and none is owned. The selection is recorded before the dialog opens, and
     * the balance is checked when buy is pressed, not when the sheet opens.
     */
    public final void showPurchaseSheet(List<ShopGoodsInfoListBean> goods, int type) {
        selectedGoods = goods.get(0);
        selectedGoodsType = type;
        if (purchaseDialog != null)
            purchaseDialog.dismiss();
        purchaseDialog = new GoodsBuyDialog(getContext());
        purchaseDialog.bindGoods(goods.get(0), type, isSelf);
        purchaseDialog.show();
        purchaseDialog.setBuyListener(new GoodsBuyDialog.BuyListener() {
            @Override
            public void onBuy() {
                if (BalanceManager.getInstance().getDiamondBalance() < goods.get(0).getConsumeGoodsNum()) {
                    GuiHelper.showRechargeWalletDialog(getContext());
                } else {
                    LoadingDialog.getInstance(getContext()).show();
                    shopPresenter.buyGoods(goods.get(0).getGoodsShopId(), 1, goods.get(0).vipLock());
                }
                purchaseDialog.dismiss();
            }
        });
    }

    @Override
    public void showContractOverview(List<UserContractInfoBean> contracts1, List<UserContractInfoBean> contracts2, List<UserContractInfoBean> contracts3, List<UserContractInfoBean> contracts0, List<UserContractInfoBean> contracts100, List<UserContractInfoBean> contracts_99, HashMap<String, Double> diamondMap, HashMap<String, List<ShopGoodsInfoListBean>> map, HashMap<String, Double> extraValueMap) {

    }

    /**
     * Asks the user to confirm against the contract they already have, bound with the new card's
     * type. Only on confirm is the relation request sent for userId.
     */
    public final void showUpgradeDialog(String userId, ShopGoodsInfoListBean item, UserContractInfoBean selected, int type) {
        ContractRelationDialog dialog = new ContractRelationDialog(getContext());
        dialog.show();
        dialog.bindContract(selected, type);
        dialog.setUseListener(new ContractRelationDialog.UseListener() {
            @Override
            public void onUse() {
                sendRelationRequest(userId, item);
                dialog.dismiss();
            }
        });
    }

    /**
     * The target is the listed user when viewing your own detail, otherwise the profile owner. The
     * existing contract is looked up once, when the dialog opens, so the listeners below see the
     * contract as it was at that moment.
     */
    public final void showContractSelect(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> goods, int type) {
        if (upgradeListDialog != null)
            upgradeListDialog.dismiss();
        upgradeListDialog = new ContractUpgradeDialog(getContext());
        upgradeListDialog.setGoods(goods, type, isSelf);
        upgradeListDialog.show();
        int userId;
        if (isSelf) {
            userId = user.getUserId();
        } else {
            userId = SafeTypeParser.INSTANCE.toInt(targetUserId);
        }
        UserContractInfoBean existingContract = UserRelationManager.getInstance().getContractByUser(userId);
        upgradeListDialog.setListener(new ContractUpgradeDialog.OnUpgradeListener() {
            @Override
            public void onUpgrade(ShopGoodsInfoListBean goods, ContractUpgradeItemBean upgradeItem, ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo, int type) {
                // An upgrade costs upgradeInfo.getNum() diamonds; any lower balance opens the
                // recharge dialog and leaves the upgrade list open.
                if (BalanceManager.getInstance().getDiamondBalance() < upgradeInfo.getNum()) {
                    GuiHelper.showRechargeWalletDialog(getContext());
                } else {
                    // Only the upgrades 1→7 and 1→8, when a contract already exists, go through a
                    // confirmation step. Every other pair is sent at once.
                    if (
                            existingContract != null && upgradeItem.getContractType() == 1 && (upgradeItem.getToContractType() == 7 || upgradeItem.getToContractType() == 8)
                    ) {
                        ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                        dialog.show();
                        dialog.bindContract(existingContract, type);
                        dialog.setUseListener(new ContractRelationDialog.UseListener() {
                            @Override
                            public void onUse() {
                                LoadingDialog.getInstance(getContext()).show();
                                // Arguments are the session user's id, the resolved userId, and
                                // the from and to contract types of the upgrade.
                                contractPresenter.reportStats(UserSession.getInstance().getUser().userId, userId, upgradeItem.getContractType(), upgradeItem.getToContractType());
                                dialog.dismiss();
                            }
                        });
                    } else {
                        LoadingDialog.getInstance(getContext()).show();
                        contractPresenter.reportStats(UserSession.getInstance().getUser().userId, userId, upgradeItem.getContractType(), upgradeItem.getToContractType());
                    }
                    // The list closes both after opening the confirmation and after a direct send.
                    // Only the recharge branch above skips this.
                    if (upgradeListDialog != null)
                        upgradeListDialog.dismiss();
                }
            }

            // Here the card is already owned, so there is no balance check. It sends an exchange
            // for userId, converted to a string, instead of a diamond upgrade.
            @Override
            public void onUse(ShopGoodsInfoListBean goods, ContractUpgradeItemBean upgradeItem, int type) {
                if (
                        existingContract != null && upgradeItem.getContractType() == 1 && (upgradeItem.getToContractType() == 7 || upgradeItem.getToContractType() == 8)
                ) {
                    ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                    dialog.show();
                    dialog.bindContract(existingContract, type);
                    dialog.setUseListener(new ContractRelationDialog.UseListener() {
                        @Override
                        public void onUse() {
                            LoadingDialog.getInstance(getContext()).show();
                            giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                            dialog.dismiss();
                        }
                    });
                } else {
                    LoadingDialog.getInstance(getContext()).show();
                    giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                }
                if (upgradeListDialog != null)
                    upgradeListDialog.dismiss();
            }
        });
    }

    /**
     * RemoveUserDialog offers three actions, each of which shows the loading dialog before calling
     * the presenter. The outer dialog closes as soon as an action is chosen, even while the
     * ring-token confirmation is still open.
     */
    public final void showActionDialog(int type, UserContractInfoBean user) {
        if (actionDialog != null)
            actionDialog.dismiss();
        actionDialog = new RemoveUserDialog(getContext());
        actionDialog.bindRemoveInfo(type, user);
        actionDialog.show();
        actionDialog.setCallback(new RemoveUserDialog.ActionCallback() {
            @Override
            public void onDefaultAction() {
                // When the contract has ring tokens, an extra RemoveRingTokenDialog must be
                // confirmed before removeContract is sent. With zero tokens, removal is sent
                // directly.
                if (user.getRingTokenNum() > 0) {
                    RemoveRingTokenDialog.Companion.showDialog(getContext(), user, new RemoveRingTokenDialog.RemoveRingTokenCallBack() {
                        @Override
                        public void onConfirm() {
                            LoadingDialog.getInstance(getContext()).show();
                            presenter.removeContract(user.getUser().getUserId(), user.getContractType());
                        }
                    });
                } else {
                    LoadingDialog.getInstance(getContext()).show();
                    presenter.removeContract(user.getUser().getUserId(), user.getContractType());
                }
                actionDialog.dismiss();
            }

            @Override
            public void onGuardConfirm() {
                LoadingDialog.getInstance(getContext()).show();
                presenter.confirmGuard(user.getUser().getUserId());
                actionDialog.dismiss();
            }

            @Override
            public void onFixConfirm() {
                LoadingDialog.getInstance(getContext()).show();
                presenter.confirmFix(user.getUser().getUserId(), user.getContractType());
                actionDialog.dismiss();
            }
        });
    }

    /**
     * A null response switches to the error view with its reload button. A non-null one is stored
     * in relationInfo and shown in the list. The loading dialog is dismissed on both paths.
     */
    @Override
    public void showRelation(UserRelationRespondBean relation) {
        if (relation == null) {
            binding.llError.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            LoadingDialog.getInstance(getContext()).dismiss();
            return;
        }
        relationInfo = relation;
        binding.llError.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.VISIBLE);
        adapter.setRelationInfo(relation);
        Logger.logInfo("UserRelationRespondBean", relation.toString());
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onPurchaseError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Refreshes the goods balances through fetchGoods and shows the upgrade-success toast. It does
     * not reload the relation list.
     */
    @Override
    public void showStatsEmpty() {
        LoadingDialog.getInstance(getContext()).dismiss();
        BalanceManager.getInstance().fetchGoods();
        Toaster.show(getString(R.string.text_Successful_relationship_upgrade));
    }

    /**
     * For every returned item it updates the balances, and items of type 113 also update the
     * outfit count and the backpack. After posting GoodsChangedEvent it reopens the confirm dialog
     * for selectedGoods, so that field must have been set when the purchase began. The toast is
     * chosen by selectedGoodsType: 1 gives text_cp_card, and 6, 12 or anything unlisted falls to
     * the generic purchase text.
     */
    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> info) {
        LoadingDialog.getInstance(getContext()).dismiss();
        for (GoodsNumInfoBean item : info) {
            BalanceManager.getInstance().upsertGoodsWithDiamonds(item.getGoodsType(), item.getGoodsNum());
            if (item.getGoodsType() == 113) {
                MyOutfitManager.getInstance().setOutfitCount(item.getGoodsId(), item.getGoodsNum());
                if (item.getGoodsType() == 113) {
                    BackpackManager.getInstance().requestPackages(false);
                }
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
        showConfirmDialog(selectedGoods, selectedGoodsType, isSelf);
        switch (selectedGoodsType) {
            case 1:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_cp_card)));
                break;
            case 2:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_jy_card)));
                break;
            case 3:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_jm_card)));
                break;
            case 4:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_bf_card)));
                break;
            case 5:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_st_card)));
                break;
            case 7:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_zacp_card)));
                break;
            case 8:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_ydcp_card)));
                break;
            case 9:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_zy_card)));
                break;
            case 10:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_my_card)));
                break;
            case 11:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), GuiHelper.getAppString(R.string.text_lug_card)));
                break;
            default:
                Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
                break;
        }
    }

    @Override
    public void onDressUpItemSelected(int typeId, DressUpMallBean bean) {

    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List, List<ShopGoodsClassificationInfoBeanListBean> type1List, List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }

    /**
     * GuardManager always sees the code first. Code 130033 also shows text_remove_guard and opens
     * the recharge dialog; any other code shows only text_remove_guard_1.
     */
    @Override
    public void showRelationError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuardManager.INSTANCE.handleGuardError(code);
        if (code != 130033) {
            Toaster.show(GuiHelper.getAppString(R.string.text_remove_guard_1));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_remove_guard));
            GuiHelper.showRechargeWalletDialog(getContext());
        }
    }

    @Override
    public void showContractStatus(int status) {

    }

    /**
     * Tells GuardManager the guard was removed, refreshes goods, and reloads the list.
     */
    @Override
    public void showRemoveGuardSuccess(int userId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuardManager.INSTANCE.onGuardRemoved();
        Toaster.show(GuiHelper.getAppString(R.string.text_remove_guard_success));
        BalanceManager.getInstance().fetchGoods();
        loadUserData();
    }

    /**
     * 130028 gets its own message; any other code falls back to the generic request-failed toast.
     */
    @Override
    public void showStatsCount(int type) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (type == 130028) {
            Toaster.show(getString(R.string.text_Nonexistence_of_relationship));
        } else {
            GuiHelper.showRequestFailedToast(type);
        }
    }

    /**
     * Unlike showRejectResult, this removes both the ordinary and the special contract from the
     * cache before reloading.
     */
    @Override
    public void showTransferResult(int userId, int contractType) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_remove_relation_success));
        UserRelationManager.getInstance().removeContract(userId);
        UserRelationManager.getInstance().removeSpecialContract(userId);
        loadUserData();
    }

    /**
     * Passes the int it receives straight to the request-failed toast.
     */
    @Override
    public void showRenewResult(int userId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(userId);
    }

    @Override
    public void showTerminateResult(int userId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(userId);
    }

    /**
     * Applies the new goods count to the local stores, and for type 113 also to the backpack and
     * the outfit count. It then posts GoodsChangedEvent. When relationType is 6 the toast uses
     * userDetail.nickName, so userDetail must be set on that path.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean goodsNumInfoBean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (goodsNumInfoBean.getGoodsType() == 113) {
            BackpackManager.getInstance().requestPackages(false);
            MyOutfitManager.getInstance().setOutfitCount(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        }
        BalanceManager.getInstance().upsertGoodsWithDiamonds(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
        if (relationType == 6) {
            Toaster.show(String.format(GuiHelper.getAppString(R.string.text_guard_success), userDetail.nickName));
        } else Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
    }

    /**
     * Collapses panels whenever the page stops being visible. This can run before lazyLoad, which
     * is why resetAdapter checks for a null adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            resetAdapter();
        }
    }

    /**
     * Shows the error view and hides the list. It does not reload.
     */
    @Override
    public void showAgreeResult(int userId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        binding.llError.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.GONE);
    }

    /**
     * Types 6 and 11 open the related user's own detail screen. Every other type opens
     * DetailOrKeepsakeDialog with userDetail and the last relationInfo.
     */
    public final void showContractInfo(UserContractInfoBean item) {
        int type = item.getContractType();
        CacheUserSimpleInfo user = item.getUser();
        if (type != 6 && type != 11) {
            DetailOrKeepsakeDialog.Companion.show(getContext(), userDetail, item, relationInfo);
        } else {
            NewUserDetailActivity.start(getActivity(), user.getUserId(), 0);
        }
    }

    /**
     * The contract type is looked up from the goods id and used only in the formatted messages.
     * Example: code 130004 for a goods item of type 5 formats text_he_relation_ship with text_td,
     * through getContractTypeText's second table.
     */
    public final void handleExchangeError(ApiException e, int goodsId) {
        int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goodsId);
        switch (e.getCode()) {
            case 130003:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_self_relation_ship), getContractTypeText(type, e.getCode())));
                break;
            case 130004:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_he_relation_ship), getContractTypeText(type, e.getCode())));
                break;
            case 130013:
                Toaster.show(GuiHelper.getAppString(R.string.text_The_applied_yonghu_does_not_exist));
                break;
            case 130024:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_relationship_card_does_not_exist));
                break;
            case 130025: {
                // getDataInfo is serialized to JSON and parsed back as RelationCodeError to read
                // remainTime, which TimeUtils formats for the message.
                String remainTime = TimeUtils.formatRemainTime(JsonUtil.parseObject(JsonUtil.toJson(e.getDataInfo()), RelationCodeError.class).getRemainTime());
                Toaster.show(String.format(GuiHelper.getAppString(R.string.invitation_sent), remainTime));
                break;
            }
            case 130026:
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_same_relation), getContractTypeText(type, e.getCode())));
                break;
            case 130028:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_yonghu_already_has_this_relationship));
                break;
            default:
                // In the default case, type 6 gets the guard-failure text and stops here. Every
                // other type gets the generic toast.
                if (type == 6) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Guard_failure));
                    break;
                }
                GuiHelper.showRequestFailedToast(e.getCode());
                break;
        }
    }

    /**
     * Shows the reject toast, then reloads the relation list and pending invites.
     */
    @Override
    public void showInvitedUser(UserInfo data) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_reject));
        loadUserData();
    }

    /**
     * Each of these bus events only triggers a reload. ThreadMode.MAIN delivers them on the main
     * thread, so they can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayloadEventH payloadEventH) {
        loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayloadEventR payloadEventR) {
        loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageStatusEvent messageStatusEvent) {
        loadUserData();
    }

    /**
     * Pairs with registerSafely in lazyLoad, so bus events stop reaching this instance once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * The order matters: presenters and the adapter must exist before the listeners and
     * loadUserData use them. The bus is registered first, so events can call loadUserData while
     * the rest of lazyLoad is still running.
     */
    @Override
    public void lazyLoad() {
        EventBusUtil.registerSafely(this);
        presenter = new ChatService(this);
        shopPresenter = new ShopPresenter(this);
        giftPresenter = new RelationCardUsePresenter(this);
        contractPresenter = new ActionPresenter(this);
        cpPanel = new ContractPanel(getContext());
        friendPanel = new ContractPanel(getContext());
        sistersPanel = new ContractPanel(getContext());
        guardPanel = new ContractPanel(getContext());
        masterPanel = new ContractPanel(getContext());
        lugPanel = new ContractPanel(getContext());
        // masterPanel is passed before guardPanel. Keep this argument order when reordering
        // panels, because the adapter gets them by position.
        adapter
                = new UserRelationAdapter(getContext(), cpPanel, friendPanel, sistersPanel, masterPanel, guardPanel, lugPanel, isSelf);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        // A click on the root collapses open panels.
        ViewClicks.clicks(binding.getRoot(), new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View any) throws Exception {
                resetAdapter();
            }
        });
        // The reload button on the error view fetches the data again.
        ViewClicks.clicks(binding.tvReload, new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View any) throws Exception {
                LoadingDialog.getInstance(getContext()).show();
                loadUserData();
            }
        });
        binding.recycleView.setScrollCallbackListener(() -> onScrollStopped());
        binding.recycleView.setOnClickListener(v -> onRootClick(v));
        adapter.setListener(new UserRelationAdapter.OnRelationActionListener() {
            @Override
            public void onContractRemoved(int type, UserContractInfoBean user) {
                // For guard contracts, GuardManager is told before the removal dialog opens.
                if (type == 6) {
                    GuardManager.INSTANCE.onGuardEnter();
                }
                showActionDialog(type, user);
            }

            @Override
            public void onListLoaded(List<ShopGoodsInfoListBean> data, int type) {
                // Records the visit with userDetail.userId, so userDetail must be set before any
                // list loads.
                VisitTraceManager.INSTANCE.recordVisit(userDetail.userId, 5);
                // For non-guard types, an empty or null list is ignored. With one item: if its
                // owned count is 0 the purchase sheet opens, otherwise the confirm dialog does.
                // Two or more items open the list dialog. Example: a single card with count 2 goes
                // to showConfirmDialog.
                if (type != 6) {
                    if (data == null || data.size() == 0) return;
                    if (data.size() == 1) {
                        if (MyOutfitManager.getInstance().getOutfitCount(data.get(0).getGoodsId()) == 0) {
                            showPurchaseSheet(data, type);
                        } else {
                            showConfirmDialog(data.get(0), type, isSelf);
                        }
                    } else {
                        showGoodsListDialog(data, type);
                    }
                } else {
                    // For the guard type, the type is stored for showGoodsNum's toast and the
                    // goods picker opens; data is not used.
                    relationType = type;
                    showGoodsSelectDialog();
                }
            }

            @Override
            public void onItemAction(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> data, int type) {
                if (data == null || data.size() == 0) {
                    return;
                }
                // Only type 1 with several goods uses the list-style showContractSelect.
                // Everything else, including type 1 with one item, goes through showUpgradeChoice.
                if (type == 1) {
                    if (data.size() == 1) {
                        showUpgradeChoice(user, data, type);
                    } else {
                        showContractSelect(user, data, type);
                    }
                } else {
                    showUpgradeChoice(user, data, type);
                }
            }

            @Override
            public void onItemClick(UserContractInfoBean item) {
                showContractInfo(item);
            }
        });
        // The initial load, followed by a visit record keyed on targetUserId even when viewing
        // your own detail.
        loadUserData();
        VisitTraceManager.INSTANCE.recordVisit(SafeTypeParser.INSTANCE.toInt(targetUserId), 2);
    }

    @Override
    public UserDetailRelationBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching, since the fragment returns this root and the framework adds
        // it to the container.
        return UserDetailRelationBinding.inflate(inflater, container, false);
    }

    /**
     * Picks between sending the request directly and asking for confirmation first. It looks at
     * two records for the user: ordinaryContract is the ordinary contract and contract is the special
     * one. If neither exists, the request is sent. If only the ordinary one exists, it is sent
     * when the card type is 11 or matches the current type; otherwise the current contract is
     * shown for confirmation. If only the special one exists, it is sent when the card type is not
     * 11 or matches; otherwise it asks for confirmation. If both exist, it is always sent.
     */
    public final void checkAndBuy(String userId, ShopGoodsInfoListBean goods) {
        // Both lookups use the int form of userId. The card's contract type comes from its goods
        // id.
        UserContractInfoBean ordinaryContract = UserRelationManager.getInstance().getContractByUser(SafeTypeParser.INSTANCE.toInt(userId));
        UserContractInfoBean contract = UserRelationManager.getInstance().getSpecialContract(SafeTypeParser.INSTANCE.toInt(userId));
        int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getGoodsId());
        if (ordinaryContract == null && contract == null) {
            sendRelationRequest(userId, goods);
        } else if (contract == null) {
            if (type == 11) {
                sendRelationRequest(userId, goods);
            } else {
                // Example: an ordinary contract of type 2 with a card of type 3 opens
                // showUpgradeDialog; a card of type 2 is sent.
                if (ordinaryContract.getContractType() == type) {
                    sendRelationRequest(userId, goods);
                } else {
                    showUpgradeDialog(userId, goods, ordinaryContract, type);
                }
            }
        } else {
            if (ordinaryContract == null) {
                if (type != 11) {
                    sendRelationRequest(userId, goods);
                } else {
                    if (contract.getContractType() == type) {
                        sendRelationRequest(userId, goods);
                    } else {
                        showUpgradeDialog(userId, goods, contract, type);
                    }
                }
            } else {
                sendRelationRequest(userId, goods);
            }
        }
    }

    /**
     * Unlike showContractSelect, the target and its existing contract are looked up when the
     * upgrade is chosen, not when the dialog opens. An existing contract plus a pair accepted by
     * isValidUpgrade goes through a confirm dialog. If the card is not owned, it pays diamonds
     * with reportStats after a balance check; if it is owned, it uses reportExchange.
     */
    public final void showUpgradeChoice(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> data, int type) {
        if (upgradeDialog != null)
            upgradeDialog.dismiss();
        upgradeDialog = new ContractUpgradeDialog2(getContext());
        upgradeDialog.showUpgrade(user, data, type);
        upgradeDialog.show();
        upgradeDialog.setUpgradeListener(new ContractUpgradeDialog2.UpgradeListener() {
            @Override
            public void onUpgrade(ShopGoodsInfoListBean goods, ContractUpgradeItemBean upgradeItem, ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo, int type, boolean isOwned) {
                int userId;
                if (isSelf) {
                    userId = user.getUserId();
                } else {
                    userId = SafeTypeParser.INSTANCE.toInt(targetUserId);
                }
                UserContractInfoBean existingContract = UserRelationManager.getInstance().getContractByUser(userId);
                if (existingContract != null && isValidUpgrade(upgradeItem)) {
                    ContractRelationDialog dialog = new ContractRelationDialog(getContext());
                    dialog.show();
                    dialog.bindContract(existingContract, type);
                    dialog.setUseListener(new ContractRelationDialog.UseListener() {
                        @Override
                        public void onUse() {
                            // The loading dialog is shown before the balance check, so the
                            // recharge path must dismiss it again. It also closes the confirm
                            // dialog.
                            LoadingDialog.getInstance(getContext()).show();
                            if (!isOwned) {
                                if (BalanceManager.getInstance().getDiamondBalance() < upgradeInfo.getNum()) {
                                    GuiHelper.showRechargeWalletDialog(getContext());
                                    LoadingDialog.getInstance(getContext()).dismiss();
                                    dialog.dismiss();
                                    return;
                                }
                                contractPresenter.reportStats(UserSession.getInstance().getUser().userId, userId, upgradeItem.getContractType(), upgradeItem.getToContractType());
                            } else {
                                giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                            }

                            dialog.dismiss();
                        }
                    });
                } else {
                    LoadingDialog.getInstance(getContext()).show();
                    if (!isOwned) {
                        // Example: a balance of 30 against getNum() 50 opens recharge and returns
                        // early, before upgradeDialog is dismissed below.
                        if (BalanceManager.getInstance().getDiamondBalance() < upgradeInfo.getNum()) {
                            GuiHelper.showRechargeWalletDialog(getContext());
                            LoadingDialog.getInstance(getContext()).dismiss();
                            return;
                        }
                        contractPresenter.reportStats(UserSession.getInstance().getUser().userId, userId, upgradeItem.getContractType(), upgradeItem.getToContractType());
                    } else {
                        giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                }
                // Runs after the confirm dialog is opened, or after a direct request; it is
                // skipped only by the early return for recharge.
                upgradeDialog.dismiss();
            }
        });
    }

    /**
     * Sends at once when the user has no contract, or when the existing type is not 1, 2 or 3 and
     * the card type is not 7 or 8. Otherwise it asks for confirmation first, with no contract
     * bound to the dialog. Examples: existing 4 with card 9 is sent; existing 4 with card 7, or
     * existing 2 with any card, asks.
     */
    public final void buyGoodsForUserId(int userId, ShopGoodsInfoListBean goods) {
        UserContractInfoBean existingContract = UserRelationManager.getInstance().getContractByUser(userId);
        int cardType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getGoodsId());
        if (
                existingContract == null ||
                        (
                                existingContract.getContractType() != 1 &&
                                        cardType != 7 &&
                                        cardType != 8 &&
                                        existingContract.getContractType() != 2 &&
                                        existingContract.getContractType() != 3
                        )
        ) {
            LoadingDialog.getInstance(getContext()).show();
            giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        } else {
            ContractRelationDialog dialog = new ContractRelationDialog(getContext());
            dialog.show();
            dialog.setUseListener(new ContractRelationDialog.UseListener() {
                @Override
                public void onUse() {
                    LoadingDialog.getInstance(getContext()).show();
                    giftPresenter.reportExchange(userId + "", goods.getGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    dialog.dismiss();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RelationRefreshEvent bean) {
        loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnfriendEvent bean) {
        loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractRefreshEvent bean) {
        loadUserData();
    }

    /**
     * The invite is stored for showContractCount before the request goes out. Action 1 accepts and
     * action 2 refuses. Any other action leaves the loading dialog showing with no request sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractEvent bean) {
        LoadingDialog.getInstance(getContext()).show();
        pendingContract = bean.processBean;
        switch (bean.action) {
            case 1:
                presenter.acceptRelationInvite(bean.processBean.userInfoBean, bean.processBean.drawKey);
                break;
            case 2:
                presenter.refuseRelationInvite(bean.processBean.userInfoBean, bean.processBean.drawKey);
                break;
        }
    }

}
