/*
 * Bottom sheet for choosing and sending gifts. It loads gift categories into one five-column grid
 * page per tab, adds a chest tab when the gold shop has items, and appends a backpack page last,
 * keeping a ViewPager and TabLayout in step. Tabs, pages, grid adapters and per-tab selections are
 * shared state keyed by tab id: tab i shows page i, and the backpack lives under key 10021. In
 * room mode a receiver row built from mic users drives selectedUser, which the send paths read
 * after permission, membership and noble checks. EventBus updates reach the view only while it is
 * attached to a window.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import account.AccountManager;
import app.pager.BindingViewHolder;
import app.api.ApiObserver;
import base.BindingView;
import contract.InviteContract2;
import app.binding.ItemGiftBinding;
import app.binding.SendGiftReceiversBinding;
import app.binding.ViewGiftPanelBinding;
import dialog.SimpleTwoButtonDialog;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.event2.BackpackRefreshEvent;
import giftevent.GiftRefreshEvent;
import event.GoodsChangedEvent;
import functions.ClickConsumer;
import app.image2.UrlManager;
import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.gift2.BackpackManager;
import app.gift2.GiftCastManager;
import app.gift2.GiftPanelManager;
import app.gift2.GoldShopManager;
import app.gift2.GoodsManager;
import app.gift2.LabelCache;
import app.gift2.LantaRenManager;
import app.mvp3.BasePresenter;
import plugin.loader.PluginLoader;
import com.lxj.xpopup.XPopup;
import lantaren.presenter.UserListPresenter;
import ui.dialog.RechargeDialog2;
import ui.dialog.WonderfulActivitiesDialog;
import app.event.GifPackageReadEvent;
import app.event.IndexEvent;
import app.event.MicEvent;
import app.event.PackageUpdateEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import roomevent.SendGiftEvent;
import app.event.UserTargetEvent;
import app.session.UserSession;
import popup.NoticeTipPopup;
import track.GiftTracker;
import luckdraw.LuckDrawTracker;
import gift.convert.TreasureLuckDialog;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PrefsStore;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.activity.UserRelationListActivity;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.dialog.AnnouncementDescDialog;
import com.brarito.guigui.lantaren.dialog.SpeakersAndMessagesDialog;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftPanelView extends FrameLayout implements ClickConsumer<View>,
        InviteContract2.OnlineView,
        BindingView<ViewGiftPanelBinding> {
    /**
     * Creation sources, read from the first styleable attribute or set through setCreateSource.
     * Besides choosing between room setup and dimmed-overlay setup, bindGiftList maps each source
     * to a character index in a category's goodsSendShowScene flags: SOURCE_DEFAULT reads index 0,
     * SOURCE_ROOM reads index 1 and SOURCE_LUCKY reads index 2.
     */
    public static final short SOURCE_DEFAULT = 1;
    public static final short SOURCE_ROOM = 2;
    public static final short SOURCE_LUCKY = 3;

    public static final int SCENE_DEFAULT = 1;
    public static final int SCENE_OTHER = 2;

    public Context context;
    public MembershipDetailDialog membershipDialog;
    public ViewGiftPanelBinding binding;
    //指定了目标用户
    public boolean hasTargetUser;
    public Animation openAnimation;
    //消失动画
    public Animation closeAnimation;
    public GiftNumSelectPopup giftNumPopup;
    public NoticeTipPopup noticeTipPopup;
    public GiftPagerAdapter pagerAdapter;
    /**
     * Gift whose grid item is highlighted. GiftViewHolder sets it while binding the item at the
     * stored selected position and again on a tap, so it follows the most recent bind or tap
     * rather than the visible tab.
     */
    public BaseGiftPanelBean currentGift;
    public GiftSendCallback giftSendCallback;
    public boolean useLuckyPackage;
    public boolean showSpecialGift;
    public ScaleAnimation clickAnimation;
    public Animation bannerShowAnimation;
    public TreasureLuckDialog treasureLuckDialog;
    /**
     * Holds one of the SOURCE_ values when inflated from XML, and defaults to SOURCE_ROOM there. A
     * view built in code without attributes keeps 0, which initView treats like any non-room
     * source. The value also picks the scene flag in bindGiftList, the graffiti entry in selectTab
     * and the branch sendGift takes.
     */
    public int createSource;
    /**
     * Receiver that the send paths use. Besides a real user, it can be allMicUser with id 0, which
     * means every selected mic user with the full-mic flag. It can also be multiSelectUser with id
     * -1, which means the subset in selectedUsers. Null means nobody, and that blocks sending in
     * room mode.
     */
    public UserInfo selectedUser;
    //全麦
    public UserInfo allMicUser;
    //接收者列表
    public List<UserInfo> receivers;
    public ReceiverAdapter receiverAdapter;
    /**
     * Created only for SOURCE_ROOM, like receiverAdapter and receivers. onTargetUserChanged reads
     * its user list for room type 1, and onUnBindModel detaches this view from it.
     */
    public InviteContract2.InvitePresenter userListPresenter;
    //每个tab选中的礼物
    public SparseArray<SelectedGift> selectedGifts = new SparseArray<>();
    //礼物grid列表
    public SparseArray<GiftGridAdapter> giftAdapters = new SparseArray<>();
    //礼物页面
    public List<View> pages = new ArrayList<>();
    //礼物tab
    public List<GiftTab> tabs = new ArrayList<>();
    //发送用户列表
    public List<UserInfo> selectedUsers = new ArrayList<>();
    //多选用户
    public UserInfo multiSelectUser = new UserInfo().setUserId(-1);
    public int lastTabType = -1;
    public int lastPageIndex = 0;
    /**
     * Gift lists per tab, keyed by tab name in insertion order. bindGiftList clears and refills
     * it, then builds each page by looking up the tab's name here, so the name is the link between
     * a GiftTab and its list.
     */
    public Map<String, List<BaseGiftPanelBean>> giftMap = new LinkedHashMap<>();

    public GiftPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads attributes first because createSource decides the rest of setup: the treasure dialog's
     * room type, whether the receiver row and user presenter exist, and whether the view gets a
     * dimmed background. In both branches, a click on this view itself dismisses the panel. The
     * method ends by starting the asynchronous tab load. It shows the activities entry only when
     * WonderfulActivitiesDialog reports any activities.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftPanelView);
            // Attribute indices 0, 1 and 2 follow the GiftPanelView styleable: the source, the
            // lucky-backpack flag and the special-gift flag. The array is recycled right after
            // reading, as TypedArray requires.
            createSource = typedArray.getInt(0, SOURCE_ROOM);
            useLuckyPackage = typedArray.getBoolean(1, false);
            showSpecialGift = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }

        // The treasure dialog is created before the layout and takes its room type from
        // createSource. sendGift later asks it whether to intercept a send.
        treasureLuckDialog = new TreasureLuckDialog(context);
        treasureLuckDialog.setRoomType(createSource);
        binding = createBinding(context, this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(binding.getRoot(), layoutParams);

        if (createSource == SOURCE_ROOM) {
            binding.idRvReceiver.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            receiverAdapter = new ReceiverAdapter();
            binding.idRvReceiver.setAdapter(receiverAdapter);
            receivers = new ArrayList<>();
            // The presenter is obtained with this view as its OnlineView. The view's callbacks for
            // it are empty, and only getUserList is read later, in onTargetUserChanged.
            userListPresenter = (InviteContract2.InvitePresenter) App.getInstance().getManagerWithConfig(UserListPresenter.class, this);
            ViewClicks.clicks(this, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    dismissPanel();
                }
            });
        } else {
            // Non-room sources leave receivers, receiverAdapter and userListPresenter null and
            // hide the receiver row. Under SOURCE_DEFAULT, updateGiftButtons can show that row
            // again for goods types 14 and 15.
            setBackgroundColor(GuiHelper.getAppColor(R.color.c_80000000));
            binding.rlMikeUserList.setVisibility(View.GONE);
            ViewClicks.clicks(this, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    dismissPanel();
                }
            });
        }

        binding.tvBalance.setText(BalanceManager.getInstance().getDiamondBalanceText());
        ViewClicks.clicks(binding.flGiftBanner, this);
        ViewClicks.clicks(binding.llMyBalance, this);
        ViewClicks.clicks(binding.rlMyPackage, this);
        ViewClicks.clicks(binding.tvSend, this);
        ViewClicks.clicks(binding.ivGraffitiEnter, this);
        ViewClicks.clicks(binding.llGiftNum, this);
        ViewClicks.clicks(binding.llGiftPanelContainer, this);
        ViewClicks.clicks(binding.ivNoticeInstruction, this);
        ViewClicks.clicks(binding.ivWonderfulActivities, this);

        // The notice checkbox state is stored per user under a key that ends in the user id, or
        // with nothing appended when no user is logged in. It defaults to checked. sendGift writes
        // it back after each send made through the callback.
        String userId = UserSession.getInstance().getUser() != null ? String.valueOf(UserSession.getInstance().getUser().userId) : "";
        boolean noticeChecked = PrefsStore.getInstance().getBoolean("gift_notice_checked_" + userId, true);
        binding.cbNotice.setChecked(noticeChecked);
        noticeTipPopup = new NoticeTipPopup(getContext());
        noticeTipPopup.setText(R.string.text_notice_intro);
        initTabs();
        if (WonderfulActivitiesDialog.hasWonderfulActivities()){
            binding.rlWonderfulActivities.setVisibility(View.VISIBLE);
        }else {
            binding.rlWonderfulActivities.setVisibility(View.GONE);
        }
    }

    /**
     * Built lazily on the first tap of the count box. WRAP_CONTENT size and INPUT_METHOD_NEEDED
     * let the popup take typed counts. SOFT_INPUT_ADJUST_NOTHING keeps the popup's window from
     * resizing when the keyboard opens. Each chosen count goes through updateGiftCount.
     */
    public final void initGiftNumPopup() {
        giftNumPopup = new GiftNumSelectPopup(getContext());
        giftNumPopup.setWidth(LayoutParams.WRAP_CONTENT);
        giftNumPopup.setHeight(LayoutParams.WRAP_CONTENT);
        giftNumPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        giftNumPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        giftNumPopup.setListener((num, isSelect) -> updateGiftCount(num, isSelect));
    }

    public void showFirstPage() {
        binding.viewPager.setCurrentItem(0);
    }

    public void setGiftPanelCallback(GiftSendCallback callback) {
        giftSendCallback = callback;
    }

    public final void showSpeakersDialog() {
        SpeakersAndMessagesDialog speakersAndMessagesDialog = new SpeakersAndMessagesDialog(getContext(), 1);
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .hasStatusBarShadow(false)
                .dismissOnBackPressed(Boolean.TRUE)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(speakersAndMessagesDialog)
                .show();
    }

    /**
     * Opens the membership dialog for users whose membership is not active. A user whose vipState
     * is already true gets a level-too-low toast instead. The dialog is created and attached to
     * the current activity only once and then reused, with setMemberVersion called before every
     * show.
     */
    public final void showMemberDialog() {
        if (UserSession.getInstance().getUser().vipState) {
            Toaster.show(R.string.text_membership_gift_level_low);
        } else {
            if (membershipDialog == null) {
                membershipDialog = new MembershipDetailDialog(getContext());
                membershipDialog.showInActivity(GuiHelper.getCurrentActivity());
            }
            membershipDialog.setMemberVersion(6);
            membershipDialog.show();
        }
    }

    /**
     * Can run more than once: from initView and on every GiftRefreshEvent. The style block applies
     * only when the first tab is selected; it gives that tab the normal indicator and colours and
     * hides the backpack total. Listeners are cleared before being added, so repeated calls do not
     * stack them.
     */
    public final void initTabs() {

        if (binding.tabTitle.getSelectedTabPosition() == 0) {
            binding.tvTotalValue.setVisibility(GONE);
            binding.tabTitle.setSelectedTabIndicator(R.drawable.tablayout_indicator_shape);
            binding.tabTitle.setTabTextColors(GuiHelper.getAppColor(R.color.c_888888),
                    GuiHelper.getAppColor(R.color.c_gift_tab_color));
        }
        // The loader reports asynchronously. On failure nothing changes, so tabs and pages built
        // by an earlier successful load stay as they were.
        ResourceDownloadManager.getInstance().loadGifts(new ApiObserver<List<GiftItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(List<GiftItemBean> giftItemBeans) {
                // Order matters here. bindGiftList creates the gift tab pages, loadPackagePage
                // appends the backpack page last, and only then does the adapter read pages. If
                // loading fails, nothing is built and pagerAdapter stays null. A later load
                // (GiftRefreshEvent) builds the tabs and pages again.
                tabs.clear();
                pages.clear();
                binding.tabTitle.removeAllTabs();
                GiftPanelView.this.bindGiftList(giftItemBeans);
                GiftPanelView.this.loadPackagePage();
                pagerAdapter = new GiftPagerAdapter();
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.clearOnPageChangeListeners();
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The backpack page has no tab of its own, so reaching the last page
                        // switches to backpack mode. The package flag is set and the backpack
                        // selection applied. The tab indicator becomes transparent and both text
                        // colours become equal, so no tab looks selected. The total value is
                        // shown.
                        if (position == pagerAdapter.getCount() - 1) {//背包页面
                            applyBackpackSelected(true);
                            selectTab(10021);
                            binding.tabTitle.setSelectedTabIndicator(R.drawable.tab_gift_indector_00000000);
                            binding.tabTitle.setTabTextColors(GuiHelper.getAppColor(R.color.c_80ffffff),
                                    GuiHelper.getAppColor(R.color.c_80ffffff));
                            binding.tvTotalValue.setVisibility(VISIBLE);

                        } else {
                            binding.tvTotalValue.setVisibility(GONE);
                            binding.tabTitle.setSelectedTabIndicator(R.drawable.tablayout_indicator_shape);
                            binding.tabTitle.setTabTextColors(GuiHelper.getAppColor(R.color.c_888888),
                                    GuiHelper.getAppColor(R.color.c_gift_tab_color));
                            applyBackpackSelected(false);
                            // Tab i shows page i because bindGiftList adds tabs and pages in the
                            // same order. Selecting the tab fires onTabSelected, which moves the
                            // pager only when its current item differs, so the two listeners do
                            // not call each other in a loop.
                            TabLayout.Tab tab = binding.tabTitle.getTabAt(position);
                            if (tab == null) {
                                return;
                            }
                            selectTab((Integer) tab.getTag());
                            tab.select();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Tabs are added after the adapter and page listener are in place. Each tab's tag
                // carries its id, which onPageSelected and getSelectGift cast back to an Integer
                // to look up selectedGifts.
                for (int i = 0; i < tabs.size(); i++) {
                    TabLayout.Tab tab = binding.tabTitle.newTab();
                    tab.setText(tabs.get(i).name);
                    tab.setTag(tabs.get(i).id);
                    binding.tabTitle.addTab(tab);
                }
                // Applies the first tab's stored selection so the buttons, banner and count box
                // match the first page without waiting for a page change.
                if (tabs.size() > 0) {
                    selectTab(tabs.get(0).id);
                }
            }
        });

        // Runs synchronously, before the gift load returns. Tapping a tab moves the pager to the
        // same index. onTabReselected does the same when the pager has left the tab's page without
        // the tab changing, as happens after jumping to the backpack page.
        binding.tabTitle.clearOnTabSelectedListeners();
        binding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (binding.viewPager.getCurrentItem() != tab.getPosition()) {
                    binding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (binding.viewPager.getCurrentItem() != tab.getPosition()) {
                    binding.viewPager.setCurrentItem(tab.getPosition());
                }
            }
        });
    }

    /**
     * Rebuilds the backpack page from BackpackManager, using the lucky variant when
     * useLuckyPackage is set. Every package goes into the list. For each package's tab type, the
     * stored selection is refreshed to the new object if its goodsSendId still matches, created if
     * absent, and otherwise left alone. isFirst stays true only when no package matched or created
     * a selection; the first package is then selected at position 0, so a selected item that
     * disappeared falls back to the first.
     */
    public void refreshPackages() {
        List<PackageInfoBean> packages = useLuckyPackage ? BackpackManager.getInstance().getPackagesWithLuck() : BackpackManager.getInstance().copyPackages();
        List<BaseGiftPanelBean> gifts = new ArrayList<>();
        boolean isFirst = true;
        for (PackageInfoBean packageInfoBean : packages) {
            gifts.add(packageInfoBean);
            //设置默认选中项
            if (selectedGifts.get(packageInfoBean.getTabType()) == null) {
                // Position is the item's index in gifts. GiftViewHolder compares it against the
                // bind position to draw the highlight.
                SelectedGift selectedGift = new SelectedGift();
                selectedGift.gift = packageInfoBean;
                selectedGift.position = gifts.size() - 1;
                selectedGift.tabType = 10021;
                selectedGifts.put(packageInfoBean.getTabType(), selectedGift);
            } else {
                if (selectedGifts.get(packageInfoBean.getTabType()).gift.getGoodsSendId() == packageInfoBean.getGoodsSendId()) {
                    selectedGifts.get(packageInfoBean.getTabType()).gift = packageInfoBean;
                    selectedGifts.get(packageInfoBean.getTabType()).tabType = 10021;
                    selectedGifts.get(packageInfoBean.getTabType()).position = gifts.size() - 1;
                } else {
                    continue;
                }
            }
            isFirst = false;
        }
        // For example, with packages A and B and a stored selection whose goodsSendId matches
        // neither, both loop passes hit continue, isFirst stays true, and A becomes the selection
        // at position 0. With no packages, nothing is selected and the no-data text shows.
        if (isFirst) {
            if (packages.size() > 0) {
                SelectedGift selectedGift = new SelectedGift();
                PackageInfoBean packageInfoBean = packages.get(0);
                selectedGift.gift = packageInfoBean;
                selectedGift.position = 0;
                selectedGift.tabType = 10021;
                selectedGifts.put(packageInfoBean.getTabType(), selectedGift);
            }
        }
        // Without a backpack adapter, as before the first successful gift load, only the
        // selections above are updated. loadPackagePage builds the page later.
        GiftGridAdapter adapter = giftAdapters.get(10021);
        if (adapter == null) {
            return;
        }
        adapter.updateGifts(gifts);
        // The backpack page is always the last entry in pages, so its views are found there rather
        // than through the adapter.
        View view = pages.get(pages.size() - 1);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_item);
        TextView noData = view.findViewById(R.id.tv_no_data);
        if (gifts.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        // Reapplies the selection only while the backpack page is active, so the visible buttons
        // match the refreshed item.
        if (binding.tvPackage.isSelected()) {
            selectTab(10021);
        }
    }

    /**
     * Called right after bindGiftList. The backpack page is the only page without a tab, so more
     * pages than tabs means it already exists and only needs refreshing. Otherwise the page is
     * built here under key 10021.
     */
    public final void loadPackagePage() {
        if (tabs != null && pages.size() > tabs.size()) {
            refreshPackages();
        } else {
            List<PackageInfoBean> packages = useLuckyPackage ? BackpackManager.getInstance().getPackagesWithLuck() : BackpackManager.getInstance().copyPackages();
            List<BaseGiftPanelBean> gifts = new ArrayList<>();
            for (PackageInfoBean packageInfoBean : packages) {
                gifts.add(packageInfoBean);
                if (selectedGifts.get(packageInfoBean.getTabType()) == null) {
                    SelectedGift selectedGift = new SelectedGift();
                    selectedGift.gift = packageInfoBean;
                    selectedGift.tabType = 10021;
                    selectedGift.position = gifts.size() - 1;
                    selectedGifts.put(10021, selectedGift);
                }
            }
            addGiftPage(gifts, 10021);
        }
    }

    /**
     * Sums count times worth over every backpack package and formats the result into the total
     * string; an empty or null list shows 0. For example, 3 items worth 10 and 2 items worth 5
     * give 40. It runs on every showPanel, so the figure reflects the backpack when the panel
     * opens.
     */
    public final void updatePackageTotalValue() {
        List<PackageInfoBean> packages = useLuckyPackage ? BackpackManager.getInstance().getPackagesWithLuck() : BackpackManager.getInstance().copyPackages();
        String format = GuiHelper.getAppString(R.string.total_value_of_backpack_gift);
        if (packages != null && !packages.isEmpty()) {
            int totalValue = 0;
            for (PackageInfoBean packageInfoBean : packages) {
                totalValue += packageInfoBean.getGoodsNum() * packageInfoBean.getGoodsWorth();
            }
            binding.tvTotalValue.setText(String.format(format, totalValue));
            return;
        }
        binding.tvTotalValue.setText(String.format(format, 0));
    }

    /**
     * Builds the chest tab, id 10022, from the gold shop. The tab is registered before any item is
     * checked, so if every item lacks goods data the tab still appears with an empty page. Goods
     * are fetched in one batch by id, and each item's price comes from its consume count. The
     * first usable item becomes the tab's default selection.
     */
    public final void loadChestGifts(Map<String, List<BaseGiftPanelBean>> giftMap) {
        // 获取宝箱数据
        Collection<GoldShopItem> goldShopItems = GoldShopManager.getInstance().getGoldShopItemList();
        if (goldShopItems == null || goldShopItems.size() == 0) {
            return;
        }
        GiftTab giftTab = new GiftTab();
        giftTab.name = GuiHelper.getAppString(R.string.chest);
        giftTab.id = 10022;
        tabs.add(giftTab);
        List<BaseGiftPanelBean> gifts = new ArrayList<>();
        List<Integer> goodsIds = new ArrayList<>();
        for (GoldShopItem goldShopItem : goldShopItems) {
            goodsIds.add(goldShopItem.getGoodsId());
        }
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        for (GoldShopItem goldShopItem : goldShopItems) {
            GoodsItemBean goodsItemBean = goodsMap.get(goldShopItem.getGoodsId());
            if (goodsItemBean == null) {
                continue;
            }
            GiftInfo giftInfo = new GiftInfo();
            giftInfo.setGoodsInfo(goodsItemBean);
            giftInfo.setGoodsPrice(goldShopItem.getConsumeGoodsNum());
            giftInfo.setGoodsSendId(goldShopItem.getGoodsId());
            giftInfo.setLabelId(goldShopItem.getLabelId());
            giftInfo.setTabType(10022);
            giftInfo.setLuckType(goodsItemBean.goodsType);
            gifts.add(giftInfo);
            if (selectedGifts.get(giftTab.id) == null) {
                SelectedGift selectedGift = new SelectedGift();
                selectedGift.gift = giftInfo;
                selectedGift.tabType = giftTab.id;
                selectedGift.position = gifts.size() - 1;
                selectedGifts.put(giftTab.id, selectedGift);
            }
        }
        // Stored under the tab name, which bindGiftList then uses to find this list when it builds
        // the chest page after the category pages.
        giftMap.put(giftTab.name, gifts);
    }

    /**
     * Inflates one grid page, registers its adapter under tabId so selection taps can redraw
     * items, and appends the view to pages. The order of calls therefore decides page order. An
     * empty list shows the no-data text instead of the grid.
     */
    public final void addGiftPage(List<BaseGiftPanelBean> gifts, int tabId) {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_gift_panel, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_item);
        TextView noData = view.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        GiftGridAdapter adapter = new GiftGridAdapter(gifts);
        giftAdapters.put(tabId, adapter);
        recyclerView.setAdapter(adapter);
        if (gifts != null && gifts.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
        pages.add(view);
    }

    /**
     * Turns the loaded categories into tabs, lists and default selections, then adds the chest
     * tab, then one page per tab in tab order. A category is skipped before its tab is created if
     * it has no goods or if its scene flag for this source is not 1. Each gift is looked up again
     * in GiftPanelManager under its category id.
     */
    public final void bindGiftList(List<GiftItemBean> giftItemBeans) {

        if (giftItemBeans == null) {
            return;
        }
        giftMap.clear();
        int page = 0;
        for (GiftItemBean giftItemBean : giftItemBeans) {
            if (giftItemBean.goods == null || giftItemBean.goods.size() == 0) {
                continue;
            }
            // goodsSendShowScene holds one character per source; an empty value shows the category
            // for every source. Any createSource other than the three constants leaves page at its
            // earlier value, which starts at 0. substring needs the string to have at least page +
            // 1 characters.
            if (!TextUtils.isEmpty(giftItemBean.goodsSendShowScene)) {
                // 按创建来源取对应位的显示开关
                if (createSource == GiftPanelView.SOURCE_DEFAULT) {
                    page = 0;
                } else if (createSource == GiftPanelView.SOURCE_ROOM) {
                    page = 1;
                }else if (createSource == GiftPanelView.SOURCE_LUCKY) {
                    page = 2;
                }
                // For example, with flags 011 a room panel reads index 1, finds 1 and keeps the
                // category. A default panel reads index 0 and skips it.
                if (!"1".equals(giftItemBean.goodsSendShowScene.substring(page,page+1))) {
                    continue;
                }

            }
            GiftTab giftTab = new GiftTab();
            giftTab.name = giftItemBean.goodsSendTypeName;
            giftTab.id = giftItemBean.goodsSendTypeId;
            tabs.add(giftTab);
            List<BaseGiftPanelBean> gifts = new ArrayList<>();
            for (GiftItemBean.GiftItemData datum : giftItemBean.goods) {
                GiftInfo giftInfo;
                if (datum == null) {
                    continue;
                }
                giftInfo = GiftPanelManager.getInstance().getGift(datum.goodsId, giftItemBean.goodsSendTypeId);
                if (giftInfo == null) {
                    continue;
                }
                //如果没有开通贵族，屏蔽贵族礼物
                if (!PluginLoader.getInstance().getPlugin().enableNoble() && giftInfo.getNobleUseLevelScore() > 0) {
                    continue;
                }
                //过滤掉不需要显示的特殊礼物
                if (giftInfo.getSpecialType() == 3 && !showSpecialGift) {
                    continue;
                }
                // setTabType ties the GiftInfo to this category, so tap handling and selection
                // lookups use the category id. The default selection is the first gift that
                // survived filtering.
                gifts.add(giftInfo);
                giftInfo.setTabType(giftItemBean.goodsSendTypeId);
                if (selectedGifts.get(giftTab.id) == null) {
                    SelectedGift selectedGift = new SelectedGift();
                    selectedGift.gift = giftInfo;
                    selectedGift.tabType = giftTab.id;
                    selectedGift.position = gifts.size() - 1;
                    selectedGifts.put(giftTab.id, selectedGift);
                }
            }
            giftMap.put(giftItemBean.goodsSendTypeName, gifts);
        }
        // Pages are built only after the chest tab is appended. The chest page therefore follows
        // every category page and comes before the backpack page that loadPackagePage adds.
        loadChestGifts(giftMap);
        for (int i = 0; i < tabs.size(); i++) {
            addGiftPage(giftMap.get(tabs.get(i).name), tabs.get(i).id);
        }
    }

    /**
     * The selected state of tvPackage is the backpack flag read by getSelectGift, sendGift,
     * refreshPackages and onTargetUserChanged. In this class, only onPageSelected changes it.
     */
    public final void applyBackpackSelected(boolean selected) {
        if (selected) {
            binding.tvPackage.setSelected(true);
            binding.ivPackageSelect.setVisibility(View.VISIBLE);
        } else {
            binding.tvPackage.setSelected(false);
            binding.ivPackageSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a tab key's stored selection to everything outside the grid: the send button text
     * and receiver row, the graffiti entry in room mode, the gift banner, the count box, and
     * whether the all-mic entry is offered. Does nothing when the key has no selection or the
     * selection has no gift.
     */
    public final void selectTab(int tabType) {
        SelectedGift selectedGift = selectedGifts.get(tabType);
        if (selectedGift == null || selectedGift.gift == null) {
            return;
        }
        BaseGiftPanelBean gift = selectedGift.gift;
        updateGiftButtons(gift);
        if (createSource == SOURCE_ROOM) {
            GoodsItemBean goodsInfo = gift.getGoodsInfo();
            if (goodsInfo != null && goodsInfo.handPaintedStatus == 1) {
                binding.ivGraffitiEnter.setVisibility(VISIBLE);
            } else {
                binding.ivGraffitiEnter.setVisibility(GONE);
            }
        }

        //礼物的横幅，比如幸运礼物
        GoodsItemBean.GoodsBannerInfo giftBanner = gift.getGiftBanner();
        // The show animation is loaded once and keeps its end state through setFillAfter. The rule
        // icon gets a click handler only when explaining is on and a link exists; otherwise its
        // listener is cleared so an earlier gift's link cannot open.
        if (giftBanner != null && giftBanner.bannerStatus == 1) {
            //必须要在动画开始之前执行
            binding.flGiftBanner.setVisibility(View.VISIBLE);
            if (bannerShowAnimation == null) {
                bannerShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
                bannerShowAnimation.setFillAfter(true);
            }
            //load imageFile
            ImageUtil.loadBasic(binding.ivGiftBannerBg, UrlManager.getImageUrl(giftBanner.bannerBackgroundIcon));
            ImageUtil.loadBasic(binding.ivGiftBannerIcon, UrlManager.getImageUrl(gift.getGoodsIcon()));
            binding.tvGiftBannerDesc.setText(giftBanner.bannerContent);
            if (giftBanner.namingStatus == 1 && !TextUtils.isEmpty(giftBanner.namingContent)) {
                binding.llGiftBannerNaming.setVisibility(View.VISIBLE);
                binding.tvGiftBannerNaming.setText(giftBanner.namingContent);
            } else {
                binding.llGiftBannerNaming.setVisibility(View.GONE);
            }
            if (giftBanner.explainStatus == 1 && !TextUtils.isEmpty(giftBanner.explainLink)) {
                binding.ivGiftBannerRule.setVisibility(View.VISIBLE);
                ViewClicks.clicks(binding.ivGiftBannerRule, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin(giftBanner.explainLink));
                    }
                });
            } else {
                binding.ivGiftBannerRule.setVisibility(View.GONE);
                binding.ivGiftBannerRule.setOnClickListener(null);
            }
            binding.flGiftBanner.startAnimation(bannerShowAnimation);
        } else {
            hideLuckBagHeader();
        }
        //当为特殊礼物时不显示礼物数量选择框
        if (!isSendableGift(gift)) {//如果不是可赠送的礼物时用户列表里面就没有全麦这个选项了
            // Goods type 112 is the only type isSendableGift rejects. The count box hides, and if
            // the all-mic entry is in receivers it is removed. That also clears selectedUsers,
            // clears selectedUser if it was the all-mic entry, and recomputes the receiver through
            // updateSelectedUser.
            binding.llGiftNum.setVisibility(View.GONE);
            if (allMicUser != null && receivers.contains(allMicUser)) {
                receivers.remove(allMicUser);
                if (selectedUser != null && selectedUser.equals(allMicUser)) {
                    selectedUser = null;
                }
                selectedUsers.clear();
                updateSelectedUser();
                receiverAdapter.notifyDataSetChanged();
            }
        } else {
            // Special types 1 to 3 and goods types 113, 22, 35 and 36 never show the count box.
            // Types 15 and 26 hide it only on the backpack page, so the same goods show the box in
            // a category tab.
            if (gift.getSpecialType() == 1
                    || gift.getSpecialType() == 3
                    || gift.getSpecialType() == 2) {
                binding.llGiftNum.setVisibility(View.GONE);
            } else {
                if (gift.getGoodsType() == 113) {
                    binding.llGiftNum.setVisibility(View.GONE);
                } else if (gift.getGoodsType() == 22) {
                    binding.llGiftNum.setVisibility(View.GONE);
                } else if (gift.getGoodsType() == 15
                        && gift.getTabType() == 10021) {
                    binding.llGiftNum.setVisibility(View.GONE);
                } else if (gift.getGoodsType() == 26
                        && gift.getTabType() == 10021) {
                    binding.llGiftNum.setVisibility(View.GONE);
                } else if (gift.getGoodsType() == 35
                        || gift.getGoodsType() == 36) {
                    binding.llGiftNum.setVisibility(View.GONE);

                } else {
                    binding.llGiftNum.setVisibility(View.VISIBLE);
                }
            }

            //需要加上全麦列表，然后根据需求进行显示隐藏
            if (allMicUser != null && !receivers.contains(allMicUser)) {
                // The all-mic entry goes back at index 0, the same position onTargetUserChanged
                // gives it, when a sendable gift follows a type 112 gift.
                receivers.add(0, allMicUser);
                receiverAdapter.notifyDataSetChanged();
            }
        }

        //选中背包礼物时发送已读通知
        if (tabType == 10021) {
            // A backpack selection posts a read event with false. This view's own subscriber
            // reacts by re-reading the red-dot flag in updateReadBadge.
            EventBus.getDefault().post(new GifPackageReadEvent(false));
        }
    }

    /**
     * Sets the send button label and receiver row per gift. Special types 1 and 2, and goods types
     * 113, 22, 35, 36 and 26, read use with no receivers. Types 14 and 15 show a hint, read use in
     * the backpack and the buy label elsewhere, and hide the notice checkbox. Every other gift
     * reads send with receivers shown. The hint is hidden first, so only types 14 and 15 show it.
     */
    public void updateGiftButtons(BaseGiftPanelBean gift) {
        binding.tvTreasureNotifyContent.setVisibility(View.GONE);
        binding.idRvReceiver.setVisibility(View.VISIBLE);
        if (gift.getSpecialType() == 1 || gift.getSpecialType() == 2) {
            binding.idRvReceiver.setVisibility(View.GONE);
            binding.tvSend.setText(GuiHelper.getAppString(R.string.use));
        } else if (113 == gift.getGoodsType()
                || 22 == gift.getGoodsType()
                || 35 == gift.getGoodsType()
                || 36 == gift.getGoodsType()
                || 26 == gift.getGoodsType()
        ) {
            binding.idRvReceiver.setVisibility(View.GONE);
            binding.tvSend.setText(GuiHelper.getAppString(R.string.use));
        } else if (gift.getGoodsType() == 14
                || gift.getGoodsType() == 15) {
            binding.tvTreasureNotifyContent.setVisibility(View.VISIBLE);
            binding.idRvReceiver.setVisibility(View.GONE);
            if (gift.getTabType() == 10021) {
                binding.tvTreasureNotifyContent.setText(R.string.text_click_use_to_receive_rewards);
                binding.tvSend.setText(GuiHelper.getAppString(R.string.use));
            } else {
                binding.tvSend.setText(GuiHelper.getAppString(R.string.shop_gift));
                binding.tvTreasureNotifyContent.setText(R.string.text_buy_a_backpack_to_use);
            }
            binding.cbNotice.setVisibility(View.GONE);
            binding.ivNoticeInstruction.setVisibility(View.GONE);
        } else {
            binding.idRvReceiver.setVisibility(View.VISIBLE);
            binding.tvSend.setText(GuiHelper.getAppString(R.string.text_message_send));
        }
        binding.tvSend.setBackgroundResource(R.drawable.bg_73eeb2_r100);
        binding.tvSend.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
        // Under SOURCE_DEFAULT the receiver row is shown for types 14 and 15 and hidden otherwise.
        // In other sources its visibility is left to onTargetUserChanged.
        if (createSource == SOURCE_DEFAULT) {
            if (gift.getGoodsType() == 14
                    || gift.getGoodsType() == 15) {
                binding.rlMikeUserList.setVisibility(View.VISIBLE);
            } else {
                binding.rlMikeUserList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Resets the count text to 1. dismissPanel calls this, so each opening starts from one.
     */
    public void resetGiftCount() {
        binding.tvGiftNum.setText("1");
    }

    /**
     * Shows this view and its content, then slides the content up with an animation that is loaded
     * once and reused. The backpack total is recomputed on every call.
     */
    public void showPanel() {
        setVisibility(View.VISIBLE);
        binding.rootContainer.setVisibility(View.VISIBLE);
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        binding.rootContainer.startAnimation(openAnimation);
        updatePackageTotalValue();
    }

    /**
     * Binds one grid item. The holder reads and writes the panel's selectedGifts, currentGift and
     * giftAdapters, so a tap here updates the shared selection and asks the adapter to redraw the
     * old and new items.
     */
    public class GiftViewHolder extends BindingViewHolder<BaseGiftPanelBean, ItemGiftBinding> {

        public GiftViewHolder(ItemGiftBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseGiftPanelBean gift, int pos) {
            binding.ivNobleLevel.setVisibility(View.INVISIBLE);
            binding.ivVipLock.setVisibility(GONE);
            binding.ivVipLevel.setVisibility(GONE);
            // Special types 1 and 2 are cast to PackageInfoBean to read their count, so they must
            // come from the backpack list. They use local icons and names instead of goods data.
            switch (gift.getSpecialType()) {
                case 1:
                    binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    binding.tvPrice.setVisibility(View.INVISIBLE);
                    binding.ivLabel.setVisibility(View.INVISIBLE);
                    binding.tvGoodsNum.setVisibility(View.VISIBLE);
                    binding.ivGoods.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
                    binding.tvGoodsNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                    binding.tvGoodsName.setText(GuiHelper.getAppString(R.string.roll_egg_coupon));
                    break;
                case 2:
                    binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    binding.tvPrice.setVisibility(View.INVISIBLE);
                    binding.ivLabel.setVisibility(View.INVISIBLE);
                    binding.tvGoodsNum.setVisibility(View.VISIBLE);
                    binding.ivGoods.setImageResource(R.mipmap.ic_gift_panel_room_roll);
                    binding.tvGoodsNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                    binding.tvGoodsName.setText(GuiHelper.getAppString(R.string.room_roll_coupon));
                    break;
                default:
                    if (!TextUtils.isEmpty(gift.getGoodsSecondTitle()) && gift.isShowGoodsSecondTitle()) {
                        binding.tvSecondTitle.setVisibility(View.VISIBLE);
                        binding.tvSecondTitle.setText(gift.getGoodsSecondTitle());
                    } else {
                        binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    }
                    ImageUtil.loadWithDefault(getContext(), binding.ivGoods, UrlManager.buildImageUrl(gift.getGoodsIcon(), 200));
                    binding.tvGoodsName.setText(gift.getGoodsName());
                    //是否有解锁礼物等级，并判断用户是否是达到对应的等级
                    if (LevelCache.getInstance().isNobleScoreReached(gift.getNobleUseLevelScore())) {
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.ivNobleLevel.setVisibility(View.INVISIBLE);
                        binding.tvPrice.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
                    } else {
                        // When the required noble score is not reached, the price still shows if
                        // the level has no name or if its lock image file is missing from the
                        // level directory. Only an existing image replaces the price with the lock
                        // image.
                        LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevelByScore(gift.getNobleUseLevelScore());
                        //当没有获取到时显示原价
                        if (TextUtils.isEmpty(levelCardInfo.getLevelName())) {
                            binding.tvPrice.setVisibility(View.VISIBLE);
                            binding.ivNobleLevel.setVisibility(View.INVISIBLE);
                            binding.tvPrice.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
                        } else {
                            binding.tvPrice.setVisibility(View.INVISIBLE);
                            binding.ivNobleLevel.setVisibility(View.VISIBLE);
                            File file = new File(PathUtils.getLevelDir(), levelCardInfo.getGiftLockPng());
                            if (file.exists()) {
                                ImageUtil.loadWithRadius(binding.ivNobleLevel, file, 0);
                            } else {
                                binding.tvPrice.setVisibility(View.VISIBLE);
                                binding.ivNobleLevel.setVisibility(View.INVISIBLE);
                                binding.tvPrice.setText(String.format(GuiHelper.getAppString(R.string.gold_d), gift.getGoodsPrice()));
                            }
                        }
                    }
                    // The lock stays hidden only when the gift's lock level is at most the user's
                    // level and membership is active. The icon name is built from the lock level;
                    // for example, level 3 loads mipmap icon_vip_lock_3. The level badge below
                    // appears only for a positive lock level when the lock is hidden.
                    if (gift.getVipLock() <= UserSession.getInstance().getVipLevel()
                            && UserSession.getInstance().getUser().vipState) {
                        binding.ivVipLock.setVisibility(GONE);
                    } else {
                        int drawableLock = GuiHelper.getResourceId(getContext(), "icon_vip_lock_" + gift.getVipLock(), "mipmap");
                        binding.ivVipLock.setImageResource(drawableLock);
                        binding.ivVipLock.setVisibility(View.VISIBLE);
                    }
                    if (gift.getVipLock() > 0 && binding.ivVipLock.getVisibility() == GONE) {
                        binding.ivVipLevel.setVisibility(VISIBLE);
                        int drawablelevel = GuiHelper.getResourceId(getContext(), "icon_vip_level_" + gift.getVipLock(), "mipmap");
                        binding.ivVipLevel.setImageResource(drawablelevel);
                    } else {
                        binding.ivVipLevel.setVisibility(GONE);
                    }
                    //显示标签
                    if (TextUtils.isEmpty(gift.getLabelId())) {
                        binding.ivLabel.setVisibility(View.INVISIBLE);
                    } else {
                        LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(gift.getLabelId());
                        if (labelItemBean == null) {
                            binding.ivLabel.setVisibility(View.INVISIBLE);
                        } else {
                            binding.ivLabel.setVisibility(View.VISIBLE);
                            ImageUtil.loadBasic(binding.ivLabel, UrlManager.getImageUrl(labelItemBean.labelIcon));
                        }
                    }
                    // Backpack items cast to PackageInfoBean to show their count. Countable types
                    // hide the price and other backpack items show it. Category items hide the
                    // count and always show the price. Either way, this overrides the price
                    // visibility the noble check set above.
                    if (gift.getTabType() == 10021) {
                        binding.tvGoodsNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                        binding.tvGoodsNum.setVisibility(View.VISIBLE);
                        if (isCountableType(gift.getGoodsType())) {
                            binding.tvPrice.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvGoodsNum.setVisibility(View.INVISIBLE);
                        binding.tvPrice.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // The highlight comes from selectedGifts for the gift's tab type. Only the item whose
            // index matches the stored position gets the selected background, and binding that
            // item also sets currentGift. Every other path clears the background, which matters
            // because RecyclerView reuses item views.
            SelectedGift selectedGift = selectedGifts.get(gift.getTabType());
            if (selectedGift == null) {
                itemView.setBackgroundResource(0);
            } else {
                if (selectedGift.gift != null) {
                    if (selectedGift.position == pos) {
                        currentGift = selectedGift.gift;
                        if (gift.getTabType() == 10021) {
                            itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
                        } else {
                            itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
                        }
                    } else {
                        itemView.setBackgroundResource(0);
                    }
                } else {
                    itemView.setBackgroundResource(0);
                }
            }

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap animation is created once and shared by every item. It scales the
                    // icon from 45% to full size around its centre over 500 ms with an overshoot.
                    if (clickAnimation == null) {
                        clickAnimation = new ScaleAnimation(
                                0.45f, 1.0f, 0.45f, 1.0f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        clickAnimation.setDuration(500);
                        clickAnimation.setInterpolator(new OvershootInterpolator());
                    }
                    binding.ivGoods.startAnimation(clickAnimation);
                    // Assumes a selection exists for the gift's tab type; bindGiftList and
                    // loadChestGifts create one for each tab that has items. A tap on the
                    // already-selected position only plays the animation.
                    int geCurrentTab = gift.getTabType();
                    int oldPostion = selectedGifts.get(geCurrentTab).position;
                    if (oldPostion == pos) {
                        return;
                    }
                    selectedGifts.get(geCurrentTab).gift = gift;
                    currentGift = selectedGifts.get(geCurrentTab).gift;

                    selectedGifts.get(geCurrentTab).position = pos;
                    selectTab(
                            geCurrentTab);
                    // Both the previous and the new positions are redrawn, so the old highlight
                    // clears and the new one appears, after selectTab has updated the controls
                    // outside the grid.
                    giftAdapters.get(geCurrentTab).notifyItemChanged(oldPostion);
                    giftAdapters.get(geCurrentTab).notifyItemChanged(pos);
                }
            });
        }
    }

    /**
     * Grid adapter for one tab. updateGifts replaces its list reference as a whole; the list is
     * not edited in place here.
     */
    public class GiftGridAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<BaseGiftPanelBean> gifts;

        public GiftGridAdapter(List<BaseGiftPanelBean> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(gifts.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(ItemGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Swaps the list and redraws every item, which refreshPackages needs when backpack
         * contents change.
         */
        public void updateGifts(List<BaseGiftPanelBean> gifts) {
            this.gifts = gifts;
            notifyDataSetChanged();
        }
    }

    /**
     * Serves the prebuilt views in pages instead of inflating per position. getItemPosition is not
     * overridden, so PagerAdapter's default keeps existing page views on notifyDataSetChanged.
     * initTabs sets a new adapter when the pages need rebuilding.
     */
    public class GiftPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }

    /**
     * Per-tab selection stored in selectedGifts: the chosen gift, the tab key it was stored for,
     * and its index in that tab's list. Items compare their bind position against position, so it
     * must match the list the grid shows.
     */
    public static class SelectedGift {
        public BaseGiftPanelBean gift;
        public int tabType;
        public int position;
    }

    /**
     * Host hooks used by sendGift. useGoods receives goods of types 113, 35 and 36 in the default
     * and lucky sources, and only type 35 otherwise. sendGift gets, on success, the returned gift,
     * with the callback's packageNum as the count and its amount in the packageNum slot. On error
     * it gets the original bean, isOpenGift false, the requested count and the goodsSendId in the
     * packageNum slot. userInfo is whatever selectedUser holds when the callback runs.
     */
    public interface GiftSendCallback {
        /**
         * 发送礼物
         *
         * @param bean         要发送的对象
         * @param sendNum      要发送的礼物个数
         * @param isUsePackage 是否用背包的礼物
         */
        void sendGift(BaseGiftPanelBean bean, int sendNum, boolean isUsePackage, boolean isOpenGift,
                      int packageNum, int noticeChecked, UserInfo userInfo);

        /**
         * 使用道具
         *
         * @param bean          要使用的对象
         */
        void useGoods(BaseGiftPanelBean bean);
    }

    /**
     * A tab's display name and id. The name keys giftMap; the id keys selectedGifts and
     * giftAdapters and is stored as the TabLayout tab's tag.
     */
    public static class GiftTab {
        public String name;
        public int id;
    }

    /**
     * Slides the content down and hides the view only after a 200 ms delay, so the close animation
     * can play first. The gift count resets at once, before the delay.
     */
    public void dismissPanel() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        binding.rootContainer.startAnimation(closeAnimation);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                binding.rootContainer.setVisibility(View.INVISIBLE);
            }
        }, 200);
        resetGiftCount();
    }

    /**
     * Click handler for the panel's controls, matched by view id. The banner and the panel
     * container are registered too but have no branch, so their clicks do nothing here. The
     * activities entry and the recharge dialog close the panel, and the activities entry also
     * posts the two playlist events; the wallet screen leaves the panel open.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_wonderful_activities) {
            WonderfulActivitiesDialog.showOnTopActivity();
            dismissPanel();
            EventBus.getDefault().post(new PlayListChangedEvent());
            EventBus.getDefault().post(new PlayDescSavedEvent());
        }else if (id == R.id.ll_my_balance) {
            if (PluginLoader.getInstance().getPlugin().isVipEnabled()) {
                RechargeDialog2.open(getContext());
                dismissPanel();
            }else {
                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                getContext().startActivity(intent);
            }
        } else if (id == R.id.iv_notice_instruction) {
            new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasStatusBar(true)
                    .hasShadowBg(true)
                    .hasStatusBar(false)
                    .autoDismiss(false)
                    .hasStatusBarShadow(false)
                    .atView(binding.viewTop)
                    .asCustom(new AnnouncementDescDialog(getContext()))
                    .show();
        }else if (id == R.id.rl_my_package) {
            // Jumps to the backpack page, which is always last. Before the first gift load there
            // is no adapter, and the tap is ignored.
            if (pagerAdapter != null) {
                binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        } else if (id == R.id.tv_send) {
            sendGift();
        } else if (id == R.id.ll_gift_num) {
            // The count popup is built on first use and, before it shows above the count box,
            // receives the current selection or null when the active tab has none.
            if (giftNumPopup == null) {
                initGiftNumPopup();
            }
            SelectedGift selectedGift = getSelectGift();
            if (selectedGift == null) {
                giftNumPopup.setGiftBean(null);
            } else {
                giftNumPopup.setGiftBean(selectedGift.gift);
            }
            giftNumPopup.showAtAnchor(binding.llGiftNum);
        } else if (id == R.id.iv_graffiti_enter) {
            sendToSelectedUsers();
        }
    }

    // 涂鸦入口：发送给选中的用户
    public final void sendToSelectedUsers() {
        // Graffiti path: it posts a SendGiftEvent instead of using giftSendCallback. It needs a
        // permission grant, a selected gift and, in room mode, a selected receiver.
        if (!AccountManager.getInstance().getAccount().isPermissionGranted()) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }

        if (createSource == SOURCE_ROOM && selectedUser == null) {
            Toaster.show(R.string.text_select_yonghu);
            return;
        }

        SelectedGift selectedGift = getSelectGift();

        if (selectedGift == null || selectedGift.gift == null) {
            Toaster.show(R.string.text_select_gift);
            return;
        }

        boolean isFullMikrophone = false;
        UserInfo[] usersArray;
        // A selectedUser with id 0 sends to every selected mic user with full-mic flag 1. Id -1
        // sends to the same selected list with flag 0. Any other id sends to that one user. An
        // empty resolved list stops the send with the select-user toast.
        if (selectedUser.getUserId() == 0) {
            usersArray = getMultipleMicUsers().toArray(new UserInfo[0]);
            isFullMikrophone = true;
        } else if (selectedUser.getUserId() == -1) {
            usersArray = getMultipleMicUsers().toArray(new UserInfo[0]);
        } else {
            usersArray = new UserInfo[]{selectedUser};
        }

        if (usersArray.length == 0) {
            Toaster.show(R.string.text_select_yonghu);
            return;
        }
        int isCheck = binding.cbNotice.isChecked() ? 1 : 0;
        EventBus.getDefault().post(new SendGiftEvent(selectedGift.gift, usersArray, isFullMikrophone ? 1 : 0, isCheck));
        dismissPanel();
    }

    /**
     * Popup callback for the count. When isSelect is set, the chosen number is a total split
     * across receivers. For all-mic or multi-select it is divided by the number of selected mic
     * users, never by zero, and raised to at least 1. For example, 10 with 4 users shows 2, and 1
     * with 3 users shows 1. When isSelect is false, the number is shown unchanged.
     */
    public final void updateGiftCount(int num, boolean isSelect) {
        if (isSelect) {
            int userCount = 1;
            if (selectedUser != null) {
                if (selectedUser.getUserId() == 0) {
                    userCount = ((UserInfo[]) getMultipleMicUsers().toArray(new UserInfo[0])).length;
                } else if (selectedUser.getUserId() == -1) {
                    userCount = ((UserInfo[]) getMultipleMicUsers().toArray(new UserInfo[0])).length;
                }
            }
            if (userCount == 0) {
                userCount = 1;
            }
            num /= userCount;
            if (num <= 0) {
                num = 1;
            }
            binding.tvGiftNum.setText(String.valueOf(num));
        } else {
            binding.tvGiftNum.setText(String.valueOf(num));
        }
    }

    // 这些类型在背包中不显示价格
    public final boolean isCountableType(int luckType) {
        // Goods types whose backpack items hide their price in GiftViewHolder. Despite the
        // parameter name, callers pass the goods type.
        return luckType == 113
                || luckType == 35
                || luckType == 36
                || luckType == 111
                || luckType == 22
                || luckType == 14
                || luckType == 15
                || luckType == 26
                ;
    }

    // 类型 112 的礼物只能单选接收者，不提供全麦选项
    public final boolean isSendableGift(BaseGiftPanelBean gift) {
        // A null gift counts as sendable, so the all-mic entry is offered when nothing is
        // selected.
        if (gift == null) {
            return true;
        }
        return gift.getGoodsType() != 112;
    }


    /**
     * Send button handler. Checks run in a fixed order, and each one logs its interception code
     * and stops: selected gift, membership, treasure chest, noble level, special types, goods
     * types that are used rather than sent, permission, receiver. Only after all of them is the
     * gift sent through GiftCastManager and handed to giftSendCallback. With no callback, nothing
     * is sent and nothing is logged as sent.
     */
    public final void sendGift() {
        SelectedGift selectedGift = getSelectGift();

        if (selectedGift == null || selectedGift.gift == null) {
            Toaster.show(R.string.text_select_gift);
            GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.NO_SELECT_GIFT.getCode(), buildTrackingKey(null));
            return;
        }

        // The tap is logged before any check, so every tap with a selected gift is counted even
        // when a later check blocks it.
        GiftTracker.INSTANCE.logClick(buildTrackingKey(selectedGift.gift));

        // 会员检查
        if (selectedGift.gift.getVipLock() > UserSession.getInstance().getVipLevel()
                || (selectedGift.gift.getVipLock() > 0 && !UserSession.getInstance().getUser().vipState)) {
            // Reached when the gift's lock level is above the user's membership level, or when the
            // gift has any lock and the user's membership is not active.
            showMemberDialog();
            GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.MEMBER_INTERCEPT.getCode(), buildTrackingKey(null));
            return;
        }

        // 个数
        int sendNum = 1;
        // The typed count applies only when the count box is visible; gifts that hide it always go
        // as one. SafeTypeParser turns the text into an int.
        if ((binding.llGiftNum.getVisibility()) == View.VISIBLE) {
            sendNum = SafeTypeParser.INSTANCE.toInt(binding.tvGiftNum.getText().toString());
        }

        // 宝箱拦截
        if (treasureLuckDialog.trySendGift(selectedGift.gift, sendNum)) {
            // When the treasure dialog's trySendGift returns true, the send stops here after
            // logging the interception.
            GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.TREASURE_CHEST.getCode(), buildTrackingKey(selectedGift.gift));
            return;
        }

        // 贵族 礼物判断
        if (!LevelCache.getInstance().isNobleScoreReached(selectedGift.gift.getNobleUseLevelScore())) {
            // The noble level name for the gift's required score fills the dialog text. Confirming
            // opens the nobility page with that level's score as the _nobility parameter.
            GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.NOBLE_INTERCEPT.getCode(), buildTrackingKey(selectedGift.gift));
            LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevelByScore(selectedGift.gift.getNobleUseLevelScore());
            SimpleTwoButtonDialog dialog = new SimpleTwoButtonDialog(getContext());
            dialog.setConfirmText(GuiHelper.getAppString(R.string.see_noble_power));
            dialog.setContent(GuiHelper.getAppString(R.string.text_noble_gift), String.format(GuiHelper.getAppString(R.string.text_use_after_opening), levelCardInfo.getLevelName()));
            dialog.setCallback(new SimpleTwoButtonDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    HashMap<String, String> urlParams = new HashMap<>();
                    urlParams.put("_nobility", String.valueOf(levelCardInfo.getLevelScore()));
                    RouteHelper.openWebViewWithParams(getContext(), UrlManager.resolveUrlOrRelogin("nobility"), urlParams);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }

        //非正常礼物需要做额外处理
        switch (selectedGift.gift.getSpecialType()) {
            // Special types 2 and 1 open their own screens instead of sending and leave the panel
            // open. Type 2 needs the context to be a BaseActivity because of the cast.
            case 2:
                // 盲盒抽卡
                GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.ROOM_LOTTERY_INTERCEPT.getCode(), buildTrackingKey(null));
                RoomLuckDrawPannelActivity.launchWithSlideAnimation((BaseActivity) context, LuckDrawTracker.Source.GIFT);
                break;
            case 1:
                // 扭蛋机 跳转页面
                GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.GACHA_INTERCEPT.getCode(), buildTrackingKey(null));
                Intent intent = new Intent(getContext(), RollMachineActivity.class);
                getContext().startActivity(intent);
                break;
            default:
                // Goods type 22, types 113, 35 and 36, and type 26 are used rather than sent. Each
                // of them closes the panel, posts the same two playlist events and logs the
                // relation card interception code.
                if (22 == selectedGift.gift.getGoodsType()) {
                    RouteHelper.openOwnProfile(getContext());
                    dismissPanel();
                    EventBus.getDefault().post(new PlayListChangedEvent());
                    EventBus.getDefault().post(new PlayDescSavedEvent());
                    GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildTrackingKey(selectedGift.gift));
                } else if (selectedGift.gift.getGoodsType() == 113
                        || selectedGift.gift.getGoodsType() == 35
                        || selectedGift.gift.getGoodsType() == 36) {
                    // The default and lucky sources pass types 113, 35 and 36 to useGoods. Other
                    // sources pass only goods info of type 35 to useGoods and send the rest to
                    // openGoodsPage. goodsInfo is read without a null check, so these gifts need
                    // goods info.
                    if (createSource == GiftPanelView.SOURCE_DEFAULT
                            || createSource == GiftPanelView.SOURCE_LUCKY) {
                        if (giftSendCallback != null) {
                            giftSendCallback.useGoods(selectedGift.gift);
                        }
                    }else {
                        GoodsItemBean goodsInfo = selectedGift.gift.getGoodsInfo();
                        if (goodsInfo.getGoodsType() == 35){
                            if (giftSendCallback != null) {
                                giftSendCallback.useGoods(selectedGift.gift);
                            }
                        }else {
                            openGoodsPage(goodsInfo);
                        }
                    }
                    dismissPanel();
                    EventBus.getDefault().post(new PlayListChangedEvent());
                    EventBus.getDefault().post(new PlayDescSavedEvent());
                    GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildTrackingKey(selectedGift.gift));
                } else if (selectedGift.gift.getGoodsType() == 26) {
                    showSpeakersDialog();
                    dismissPanel();
                    EventBus.getDefault().post(new PlayListChangedEvent());
                    EventBus.getDefault().post(new PlayDescSavedEvent());
                    GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildTrackingKey(selectedGift.gift));
                } else if (!AccountManager.getInstance().getAccount().isPermissionGranted()) {
                    GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.PERMISSIONS_INTERCEPT.getCode(), buildTrackingKey(selectedGift.gift));
                    Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                } else if (createSource == SOURCE_ROOM && selectedUser == null) {
                    GiftTracker.INSTANCE.logIntercept(GiftTracker.InterceptType.NO_SELECT_USER.getCode(), buildTrackingKey(selectedGift.gift));
                    Toaster.show(R.string.text_select_yonghu);
                } else if (giftSendCallback != null) {
                    boolean isOpenGift = true;
                    int packageCount = 1;
                    if ((binding.llGiftNum.getVisibility()) == View.VISIBLE) {
                        packageCount = SafeTypeParser.INSTANCE.toInt(binding.tvGiftNum.getText().toString());
                    }
                    final int finalSendNum = packageCount;
                    final int isCheck = binding.cbNotice.isChecked() ? 1 : 0;
                    GiftTracker.INSTANCE.logSend(buildTrackingKey(selectedGift.gift));
                    // On the backpack page the gift must be a PackageInfoBean. The request is
                    // refused when its count is below the chosen number, for example sending 5
                    // from a stack of 3. The notice preference is not saved on that early return.
                    if (binding.tvPackage.isSelected()) {
                        final PackageInfoBean packageInfoBean = (PackageInfoBean) selectedGift.gift;
                        if (packageInfoBean.getGoodsNum() < finalSendNum) {
                            Toaster.show(R.string.text_package_limit);
                            return;
                        } else {
                            // The callback runs on both outcomes: with the returned gift on
                            // success, or with the original bean and isOpenGift false on error, so
                            // the host learns of the attempt either way.
                            GiftCastManager.getInstance().sendPackageGift(packageInfoBean, finalSendNum, new GiftCastManager.GiftCastCallback() {
                                @Override
                                public void onSuccess(GiftInfo gift, int amount, int packageNum) {
                                    giftSendCallback.sendGift(gift, packageNum, true, isOpenGift, amount, isCheck, selectedUser);
                                }

                                @Override
                                public void onError() {
                                    giftSendCallback.sendGift(packageInfoBean, finalSendNum, true, false, packageInfoBean.getGoodsSendId(), isCheck, selectedUser);
                                }
                            });
                        }
                    } else {
                        GiftCastManager.getInstance().sendShopGift(selectedGift.gift, finalSendNum, new GiftCastManager.GiftCastCallback() {
                            @Override
                            public void onSuccess(GiftInfo gift, int amount, int packageNum) {
                                giftSendCallback.sendGift(gift, packageNum, false, isOpenGift, amount, isCheck, selectedUser);
                            }

                            @Override
                            public void onError() {
                                giftSendCallback.sendGift(selectedGift.gift, finalSendNum, false, false, selectedGift.gift.getGoodsSendId(), isCheck, selectedUser);
                            }
                        });

                    }
                    // Saves the notice checkbox per user once a send has started, under the same
                    // key initView reads.
                    PrefsStore.getInstance().putBoolean("gift_notice_checked_" + UserSession.getInstance().getUser().userId, binding.cbNotice.isChecked());
                }
                break;
        }
    }

    // 埋点用的标识：房间id#房间类型#礼物id#用户id
    public final String buildTrackingKey(BaseGiftPanelBean gift) {
        // Joins room id, room type, goods id and receiver id with #. A missing room or gift gives
        // 0, and no receiver gives null. For example, room 123 of type 2 with goods 55 and user 9
        // gives 123#2#55#9; with nothing set it gives 0#0#0#null. The all-mic and multi-select
        // receivers appear as 0 and -1.
        StringBuilder builder = new StringBuilder();
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo == null) {
            builder.append("0#");
            builder.append("0#");
        } else {
            builder.append(roomInfo.getRoomId());
            builder.append("#");
            builder.append(roomInfo.getRoomType());
            builder.append("#");
        }
        if (gift == null) {
            builder.append("0#");
        } else {
            builder.append(gift.getGoodsId());
            builder.append("#");
        }
        UserInfo user = selectedUser;
        if (user == null) {
            builder.append("null");
        } else {
            builder.append(user.getUserId());
        }
        return builder.toString();
    }

    /**
     * Resolves the active selection. The backpack flag wins and maps to 10021; otherwise the
     * selected tab's tag is the key. With no selected tab the key is -1, which has no entry, so
     * callers get null.
     */
    private SelectedGift getSelectGift() {
        int currentTab;
        if (binding.tvPackage.isSelected()) {
            currentTab = 10021;
        } else {
            TabLayout.Tab tab = binding.tabTitle.getTabAt(binding.tabTitle.getSelectedTabPosition());
            currentTab = tab != null ? (int) tab.getTag() : -1;
        }

        return selectedGifts.get(currentTab);
    }

    /**
     * Sends goods type 113 to the relation wall, with both extra arguments set to 1, and any other
     * type to the user relation list.
     */
    public final void openGoodsPage(GoodsItemBean bean) {
        if (bean.getGoodsType() == 113) {
            RouteHelper.openRelationWall(getContext(), bean, 1, 1);
        } else {
            UserRelationListActivity.Companion.start(getContext(), bean);
        }
    }

    @Override
    public ViewGiftPanelBinding createBinding(Context context, ViewGroup viewGroup) {
        return ViewGiftPanelBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public void onUserListChanged(List<UserInfo> dataArray) {


    }

    @Override
    public void onIntValue(int count) {
    }

    @Override
    public void onUserInfo(UserInfo user) {

    }

    /**
     * Goods changes refresh the diamond balance text; refreshUserName sets only that text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        refreshUserName();
    }

    public void refreshUserName() {
        binding.tvBalance.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    /**
     * Registration follows window attachment, so events posted while the view is detached are not
     * delivered to it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Rebuilds the receiver row for a new target. It is not an EventBus subscriber, so the host
     * calls it directly, and it needs the room-mode fields. A target user becomes the only
     * receiver and sets hasTargetUser. Without a target, room type 1 lists the presenter's users
     * minus the current user. Other room types list the all-mic entry, unless the gift is type
     * 112, followed by every other mic user.
     */
    public void onTargetUserChanged(UserTargetEvent event) {

        if (binding.tvPackage.isSelected()) {
            EventBus.getDefault().post(new GifPackageReadEvent(false));
        }
        receivers.clear();
        selectedUser = event.userInfo;
        if (selectedUser == null) {
            hasTargetUser = false;
        } else {
            hasTargetUser = true;
        }
        selectedUsers.clear();
        if (selectedUser == null) {
            if (LantaRenManager.getInstance().getRoomType() == 1) {
                List<UserInfo> userList = userListPresenter.getUserList();
                receivers.addAll(userList);
                // Stops right after removing the current user, so the for-each iterator never
                // advances over the changed list.
                for (UserInfo userInfo : receivers) {
                    if (userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                        receivers.remove(userInfo);
                        break;
                    }
                }
            } else {
                // The all-mic entry is created once with id 0 and reused, so later identity checks
                // against allMicUser keep matching it.
                if (allMicUser == null) {
                    allMicUser = new UserInfo();
                    allMicUser.setUserId(0);
                }
                SelectedGift selectedGift = getSelectGift();
                if (selectedGift == null) {
                    receivers.add(allMicUser);
                } else {
                    if (isSendableGift(selectedGift.gift)) {
                        receivers.add(allMicUser);
                    }
                }

                receivers.addAll(getOtherMicUsers(event.userInfo));
            }

        } else {
            receivers.add(event.userInfo);
        }
        // An empty list hides the row; otherwise the row is shown and redrawn. selectedUsers was
        // cleared above, so any multi-selection starts over.
        if (receivers.size() <= 0) {
            binding.rlMikeUserList.setVisibility(View.GONE);
            return;
        }
        binding.rlMikeUserList.setVisibility(View.VISIBLE);
        receiverAdapter.notifyDataSetChanged();
    }

    public final void updateSelectedUser() {
        // 指定了目标用户时以目标用户为准
        if (hasTargetUser) {
            // With a target fixed, selectedUser stays the target whatever selectedUsers holds.
            return;
        }
        SelectedGift currentSelectGift = getSelectGift();
        boolean isShow = false;
        if (currentSelectGift != null && currentSelectGift.gift != null) {
            isShow = currentSelectGift.gift.getGoodsType() == 112;
        }
        // Receivers with id 0 are the all-mic entry and are skipped. If some other receiver is
        // still unpicked, one pick stays that user and several picks become multiSelectUser; type
        // 112 keeps a single pick as is. For example, with receivers all-mic, A and B, picking A
        // gives A and picking A and B gives allMicUser. With all-mic and A, picking A already
        // covers everyone, so the result is allMicUser.
        if (selectedUsers.size() == 0) {
            selectedUser = null;
            return;
        } else if (selectedUsers.size() == 1 && isShow) {
            selectedUser = selectedUsers.get(0);
            return;
        } else if (selectedUsers.size() == 1) {
            for (UserInfo userInfo : receivers) {
                if (userInfo.getUserId() == 0) {
                    continue;
                }
                if (selectedUsers.contains(userInfo)) {
                    continue;
                }
                selectedUser = selectedUsers.get(0);
                return;
            }
        } else {
            // 还有未选中的接收者时为多选
            for (UserInfo userInfo : receivers) {
                if (userInfo.getUserId() == 0) {
                    continue;
                }
                if (selectedUsers.contains(userInfo)) {
                    continue;
                }
                selectedUser = multiSelectUser;
                return;
            }
        }
        // 所有接收者都已选中时视为全麦
        selectedUser = allMicUser;
    }

    /**
     * Returns the picked receivers, leaving out the all-mic entry and anyone no longer in
     * receivers. Membership uses UserInfo.equals through contains.
     */
    public List<UserInfo> getMultipleMicUsers() {
        ArrayList<UserInfo> list = new ArrayList<>();
        Iterator<UserInfo> iterator = selectedUsers.iterator();

        while (iterator.hasNext()) {
            UserInfo user = iterator.next();
            if (user.getUserId() != 0) {
                if (receivers.contains(user)) { // 必须在接收者列表里
                    list.add(user);
                }
            }
        }
        return list;
    }

    /**
     * Collects users on occupied mics from LantaRenManager, leaving out the current user and the
     * target. A null target leaves out only the current user.
     */
    public List<UserInfo> getOtherMicUsers(UserInfo targetUser) {
        List<UserInfo> otherList = new ArrayList<>();
        List<MicInfo> micInfoList = LantaRenManager.getInstance().getMicInfoList();
        Iterator<MicInfo> iterator = micInfoList.iterator();
        while (iterator.hasNext()) {
            MicInfo micInfo = iterator.next();
            if (micInfo.getMicUser() != null && micInfo.getMicUser().getUserId() != UserSession.getInstance().getUser().userId) {
                //排除掉目标用户
                if (targetUser == null || micInfo.getMicUser().getUserId() != targetUser.getUserId()) {
                    otherList.add(micInfo.getMicUser());
                }
            }
        }
        return otherList;
    }

    public class ReceiverViewHolder extends BindingViewHolder<UserInfo, SendGiftReceiversBinding> {

        public ReceiverViewHolder(SendGiftReceiversBinding receiversBinding) {
            super(receiversBinding);
            ShapeBuilder.newBuilder()
                    .useOvalShape()
                    .setSolidColor(R.color.c_222222)
                    .buildNormalDrawable()
                    .setSolidColor(R.color.c_73EEB2)
                    .buildPressedDrawable()
                    .buildSelector(binding.tvNo);
        }

        @Override
        public void bind(UserInfo userInfo, int pos) {
            // Mic ids are shown one-based: id 3 shows 4 and a result of -1 shows 1. Id 0 is turned
            // into -1, so its badge is hidden.
            int micId = LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId());
            if (micId == -1) {
                micId = 1;
            } else if (micId == 0) {
                micId = -1;
            } else {
                micId += 1;
            }
            if (micId > 0) {
                binding.tvNo.setText(micId + "");
                binding.tvNo.setVisibility(VISIBLE);
            } else {
                binding.tvNo.setVisibility(GONE);
            }
            if (userInfo.getUserId() == 0) {
                binding.ivReceiver.setVisibility(GONE);
                binding.tvAllMic.setVisibility(VISIBLE);
            } else {
                ImageUtil.loadDefault(binding.ivReceiver, UrlManager.getImageUrl(userInfo.getHeadPic()));
                binding.tvAllMic.setVisibility(GONE);
                binding.ivReceiver.setVisibility(VISIBLE);
            }

            binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_un_select);
            binding.ivSelected.setVisibility(GONE);
            binding.tvNo.setSelected(false);
            // Multi-select mode applies in room mode without a fixed target; otherwise a tap
            // toggles a single selectedUser. In both modes, a selectedUser with id 0 highlights
            // every entry. The badge is marked selected on each highlighted entry except the
            // all-mic one.
            if (createSource == SOURCE_ROOM && !hasTargetUser) {
                if (selectedUsers.contains(userInfo) || selectedUser != null && selectedUser.getUserId() == 0) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (userInfo.getUserId() != 0) {
                        binding.tvNo.setSelected(true);
                    }
                }
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the all-mic entry picks every other receiver, unless allMicUser
                        // is already the selectedUser (compared by identity); in that case it
                        // clears the picks. updateSelectedUser then recomputes selectedUser.
                        if (userInfo.getUserId() == 0) {
                            if (selectedUser != userInfo) {
                                ArrayList<UserInfo> list = new ArrayList<>(receivers);
                                list.remove(userInfo);
                                selectedUsers.clear();
                                selectedUsers.addAll(list);
                            } else {
                                selectedUsers.clear();
                            }
                        } else {
                            if (selectedUsers.contains(userInfo)) {
                                selectedUsers.remove(userInfo);
                            } else {
                                SelectedGift selectedGift = getSelectGift();
                                if (selectedGift != null && selectedGift.gift != null) {
                                    // A type 112 gift allows only one receiver, so earlier picks
                                    // are dropped before adding. Tapping a picked user removes it
                                    // instead.
                                    if (selectedGift.gift.getGoodsType() == 112) {
                                        selectedUsers.clear(); // 单选
                                    }
                                }
                                selectedUsers.add(userInfo);
                            }
                        }
                        updateSelectedUser();
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Outside multi-select mode, the entry equal to selectedUser is highlighted. A tap
                // sets or clears selectedUser directly, compared by identity, without touching
                // selectedUsers.
                if (userInfo.equals(selectedUser) || selectedUser != null && selectedUser.getUserId() == 0) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (userInfo.getUserId() != 0) {
                        binding.tvNo.setSelected(true);
                    }
                }
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedUser == userInfo) {
                            selectedUser = null;
                        } else {
                            selectedUser = userInfo;
                        }
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            }

        }
    }

    /**
     * Adapter over the shared receivers list. Callers change that list and then call
     * notifyDataSetChanged on this adapter.
     */
    public class ReceiverAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return receivers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(receivers.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReceiverViewHolder(SendGiftReceiversBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Teardown counterpart to initView. In room mode it detaches this view from the presenter, and
     * it unregisters the treasure dialog's events. EventBus registration of this view ends
     * separately, on window detach.
     */
    public void onUnBindModel() {
        if (userListPresenter != null) {
            ((BasePresenter) userListPresenter).detachView(this);
        }
        if (treasureLuckDialog != null) {
            treasureLuckDialog.unregisterEvents();
        }
    }

    /**
     * Updates the pager's page count without rebuilding the page views that already exist.
     */
    public void refreshPager() {
        if (binding.viewPager != null) {
            if (binding.viewPager.getAdapter() != null) {
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Changes only later decisions, such as scene flags, send paths and graffiti and receiver
     * handling. The room or overlay setup done in initView and the treasure dialog's room type are
     * not redone.
     */
    public void setCreateSource(int createSource) {
        this.createSource = createSource;
    }

    /**
     * Backpack refresh events and package update events both rebuild the backpack page through
     * refreshPackages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackpackRefreshEvent event) {

        refreshPackages();

    }

    /**
     * A gift refresh reloads every category and rebuilds tabs, pages and the adapter through
     * initTabs. Stored selections in selectedGifts are not cleared by the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRefreshEvent event) {
        initTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageUpdateEvent event) {
        refreshPackages();
    }


    /**
     * Mic changes redraw the receivers so the mic number badges follow the new seats. The
     * receivers list itself is not rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {

        if (receiverAdapter != null) {
            receiverAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifPackageReadEvent event) {
        updateReadBadge();
    }

    /**
     * Moves to a page by id. 10021 jumps to the backpack page, and any other id goes to the page
     * of the tab with that id, relying on tab i showing page i. Unknown ids do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexEvent event) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        if (event.index == 10021) {
            binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                if (event.index == tabs.get(i).id) {
                    binding.viewPager.setCurrentItem(i);
                    return;
                }
            }

        }
    }

    /**
     * Shows the backpack red dot when the stored preference flag is true. Each GifPackageReadEvent
     * re-reads the flag.
     */
    public final void updateReadBadge() {
        boolean isShown = PrefsStore.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT");
        if (isShown) {
            binding.tvPackageRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.tvPackageRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays the hide animation only when the banner is visible, so moving between gifts without
     * banners does not replay it. The hide animation is loaded fresh on each call.
     */
    public final void hideLuckBagHeader() {
        if (binding.flGiftBanner.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束之后才能 隐藏视图
                binding.flGiftBanner.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.flGiftBanner.startAnimation(animation);
    }
}
