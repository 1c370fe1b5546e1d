/*
 * Runs a gift panel that slides up from the bottom of the screen. It builds one grid page per
 * configured gift tab and adds a package page last, under tab id 10021. The selections array keeps
 * the highlighted gift for each tab, keyed by tab id. An item tap updates that entry, and
 * selectTab then restyles the send button, the banner, the count selector and the all-mic receiver
 * entry. In SCENE_TWO, a horizontal receiver list supports multi-select, and updateSelectedUser
 * reduces it to one receiver value. The send button checks noble power, permission and the
 * receiver, then passes the gift to GiftSendManager and reports through GiftPanelCallback.
 */
package com.telvavan.yindui.gift.view;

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

import cj.DimenUtil;
import cj.DrawableBuilder;
import app.util.EventBusUtil;
import cj.FileUtils;
import app.image.ImageLoader;
import cj.ResUtils;
import cj.SpUtil;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.google.android.material.tabs.TabLayout;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.telvavan.yindui.databinding.ItemGiftListBinding;
import com.telvavan.yindui.databinding.ItemSendGiftReceiversBinding;
import com.telvavan.yindui.databinding.ViewGiftPanelBinding;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.main.bean.FirstRechargeStateBean;
import com.telvavan.yindui.shop.activity.RollMachineActivity;
import com.telvavan.yindui.userCenter.activity.MyWalletActivity;
import com.telvavan.yindui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;

import gd.BindingCreator;

import account.AccountManager;
import ge.DialogManager;
import ge.GiftInfoManager;
import ge.GiftSendManager;
import ge.KeyValueStore;
import ge.LabelManager;
import ge.PackageDataManager;

import app.dialog.ConfirmDialog;

import hg.GiftNumberPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kj.InviteContract;

import lj.FirstRechargeDialog;

import mg.NobleManager;

import mj.GiftReceiverEvent;
import mj.PackageRedPointEvent;
import mj.RechargeClickEvent;
import mj.RechargeRedPointChangeEvent;
import mj.RefreshReceiversEvent;
import mj.SwitchGiftTabEvent;

import app.pager.BindingViewHolder;

import nf.NoticePopup;

import oh.PermissionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qg.NobleInfo;

import app.state.BalanceUpdateEvent;
import qi.FirstRechargeStateEvent;
import app.event.PackageUpdateEvent;
import qi.RechargeSuccessEvent;

import rj.InvitePresenter;

import tl.ClickListener;

import app.mvp3.BasePresenter;

import app.download.BalanceManager;
import jf.ConfigManager;

import plugin.loader.PluginLoader;

import account.UserManager;

import vd.ImageUrlHelper;

public class GiftPanelView extends FrameLayout implements ClickListener<View>, InviteContract.View, BindingCreator<ViewGiftPanelBinding> {
    /**
     * Scene values are read from styleable index 0 and default to SCENE_TWO. buildTabs maps the
     * scene to a character position in each tab's goodsSendShowScene string.
     */
    public static final short SCENE_ONE = 1;
    public static final short SCENE_TWO = 2;
    public static final short SCENE_THREE = 3;
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTIPLE = 2;

    public ViewGiftPanelBinding viewBinding;
    /**
     * Set to true when onReceiverSelected gets a non-null user. Then updateSelectedUser returns
     * early and every receiver row uses the single-select branch.
     */
    public boolean fixedReceiver;
    public Context context;
    public Animation openAnimation, closeAnimation;
    public GiftNumberPopup numberPopup;
    public NoticePopup noticePopup;
    public GiftPagerAdapter pagerAdapter;
    /**
     * Holds one entry per tab id: the highlighted gift and its adapter position.
     * GiftViewHolder.bind compares that position to decide which cell gets the selected
     * background.
     */
    public SparseArray<GiftSelection> selections = new SparseArray<>();
    /**
     * Keyed by the same tab ids as selections. Item clicks use it to rebind two cells, and
     * refreshPackageTab uses it to swap the package list.
     */
    public SparseArray<GiftPageAdapter> pageAdapters = new SparseArray<>();
    /**
     * Holds one inflated page per entry in tabs, in the same order, with the package page appended
     * last. The pager and onPageSelected rely on that order.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * Holds only the tabs that survived the scene and goods filters in buildTabs. Their order
     * matches both the TabLayout tabs and the first pageViews entries.
     */
    public List<GiftTab> tabs = new ArrayList<>();

    public GiftPanelCallback callback;
    /**
     * Read from styleable index 1. It chooses whether the package page lists PackageDataManager's
     * primary or secondary packages.
     */
    public boolean usePrimaryPackages;
    /**
     * Read from styleable index 2. Gifts with special type 3 are left out of the tabs unless this
     * is true.
     */
    public boolean showSpecialGifts;
    /**
     * Created on the first item tap and then shared by every gift cell.
     */
    public ScaleAnimation clickAnimation;
    public Animation bannerShowAnimation;

    /**
     * Stays 0 when the view is built without attributes. That value matches no SCENE constant, so
     * init takes the non-SCENE_TWO branch and buildTabs reads character position 0.
     */
    public int scene;//场景
    /**
     * Holds the multi-select state of the SCENE_TWO receiver list. updateSelectedUser collapses it
     * into receiver.
     */
    public List<UserInfo> selectedReceivers = new ArrayList<>();
    /**
     * This is the value handed to GiftPanelCallback.sendGift. It can be a real user, allMicUser
     * (id 0), multipleUser (id -1), or null when nothing is chosen.
     */
    public UserInfo receiver;
    /**
     * Created lazily in onReceiverSelected with user id 0. selectTab inserts it at index 0 of
     * micUsers or removes it, depending on isUserRequired for the current gift.
     */
    public UserInfo allMicUser;
    // 选中多个麦上用户时的标识
    public UserInfo multipleUser = new UserInfo().setUserId(-1);
    /**
     * Backs ReceiverAdapter. It is only created in the SCENE_TWO branch of init, together with
     * receiverAdapter and invitePresenter.
     */
    public List<UserInfo> micUsers;
    public ReceiverAdapter receiverAdapter;

    public InviteContract.Presenter invitePresenter;

    /**
     * All three constructors run the same init. This one has no attributes, so scene,
     * usePrimaryPackages and showSpecialGifts keep their field defaults.
     */
    public GiftPanelView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public ViewGiftPanelBinding createBinding(Context context, ViewGroup viewGroup) {
        return ViewGiftPanelBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    /**
     * The attributes are read first, because scene decides whether the receiver list and presenter
     * get created. Tabs, pages and the recharge and red-point views are set up only after the
     * binding exists.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        if (attrs != null) {
            // Attributes are read by index 0, 1 and 2. These must stay in the same order as the
            // GiftPanelView styleable declaration.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftPanelView);
            scene = typedArray.getInt(0, SCENE_TWO);
            usePrimaryPackages = typedArray.getBoolean(1, false);
            showSpecialGifts = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }
        viewBinding = createBinding(context, this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(viewBinding.getRoot(), layoutParams);
        // In SCENE_TWO the outer area stays transparent, and a tap on it still hides the panel.
        // Other scenes dim the background and hide the receiver list completely.
        if (scene == SCENE_TWO) {
            viewBinding.idRvReceiver.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            receiverAdapter = new ReceiverAdapter();
            viewBinding.idRvReceiver.setAdapter(receiverAdapter);
            micUsers = new ArrayList<>();
            invitePresenter = (InviteContract.Presenter) App.getInstance().createPresenter(InvitePresenter.class, this);
            ViewClickBinder.bind(this, new ClickListener<View>() {
                @Override
                public void onClick(View view) throws Exception {
                    hidePanel();
                }
            });
        } else {
            setBackgroundColor(ResUtils.getColor(R.color.c_80000000));
            viewBinding.rlMikeUserList.setVisibility(GONE);
            ViewClickBinder.bind(this, new ClickListener<View>() {
                @Override
                public void onClick(View view) throws Exception {
                    hidePanel();
                }
            });
        }
        // 初始化余额文字
        viewBinding.tvBalance.setText(BalanceManager.getInstance().getBalanceText());
        // llGiftPanelContainer and flGiftBanner are bound to this view, but onClick has no case
        // for their ids, so a tap on them runs no action.
        ViewClickBinder.bind(viewBinding.flGiftBanner, this);
        ViewClickBinder.bind(viewBinding.llMyBalance, this);
        ViewClickBinder.bind(viewBinding.rlMyPackage, this);
        ViewClickBinder.bind(viewBinding.tvSend, this);
        ViewClickBinder.bind(viewBinding.llGiftNum, this);
        ViewClickBinder.bind(viewBinding.llGiftPanelContainer, this);
        ViewClickBinder.bind(viewBinding.ivNoticeInstruction, this);

        // The notice checkbox state is stored per user id and defaults to checked.
        // sendSelectedGift writes back to the same key after each send.
        String userId = UserManager.getInstance().getUser() != null ? UserManager.getInstance().getUser().userId + "" : "";
        viewBinding.cbNotice.setChecked(SpUtil.getInstance().getBoolean("gift_notice_checked_" + userId, true));

        noticePopup = new NoticePopup(getContext());
        noticePopup.setText(R.string.text_notice_intro);

        // Must run after the binding exists. refreshFirstDayRecharge and refreshPackageRedPoint
        // only toggle views inside it.
        setupViewPager();
        refreshFirstDayRecharge();
        refreshPackageRedPoint();
    }

    /**
     * buildTabs fills tabs and pageViews, and loadPackageTab then appends the package page so that
     * it is last. The adapter is attached only afterwards, so getCount already includes every
     * page.
     */
    private void setupViewPager() {
        // 构建tab
        buildTabs();
        // 构建pager
        loadPackageTab();
        // 构建适配器
        pagerAdapter = new GiftPagerAdapter();
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The last page is the package page, which has no TabLayout tab. Making the
                // indicator transparent and giving both text states the same colour makes no tab
                // look selected while it is shown.
                if (i == pagerAdapter.getCount() - 1) {
                    setPackageSelected(true);
                    selectTab(10021);

                    viewBinding.tabTitle.setSelectedTabIndicatorColor(ResUtils.getColor(R.color.c_transparent));
                    viewBinding.tabTitle.setTabTextColors(ResUtils.getColor(R.color.c_80ffffff), ResUtils.getColor(R.color.c_80ffffff));
                } else {
                    viewBinding.tabTitle.setSelectedTabIndicatorColor(ResUtils.getColor(R.color.c_gift_tab_color));
                    viewBinding.tabTitle.setTabTextColors(ResUtils.getColor(R.color.c_80ffffff), ResUtils.getColor(R.color.c_gift_tab_color));

                    setPackageSelected(false);
                    // Page i maps to tab i because tabs and pageViews were filled in the same
                    // order. For example, page 0 gives the tab whose tag is the first configured
                    // typeId.
                    TabLayout.Tab tabAt = viewBinding.tabTitle.getTabAt(i);
                    if (tabAt != null) {
                        int tabId = (int) tabAt.getTag();
                        selectTab(tabId);
                        tabAt.select();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each tab's tag stores its typeId. getSelectGift and onPageSelected read the tag back to
        // find the matching selections entry.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab customTab = viewBinding.tabTitle.newTab();
            customTab.setText(tabs.get(i).name);
            customTab.setTag(tabs.get(i).typeId);
            viewBinding.tabTitle.addTab(customTab);
        }

        // onTabReselected also moves the pager. After visiting the package page, the TabLayout
        // still has its previous tab selected, so tapping that tab fires only the reselect
        // callback.
        viewBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (viewBinding.viewPager.getCurrentItem() != tab.getPosition()) {
                    viewBinding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewBinding.viewPager.getCurrentItem() != tab.getPosition()) {
                    viewBinding.viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Applies the first tab's default gift to the send button, the banner and the receiver
        // entries, so the panel is consistent before any page change.
        if (tabs.size() > 0) {
            selectTab(tabs.get(0).typeId);
        }
    }

    /**
     * Builds one page as a 5-column grid and registers its adapter under tabId. The "no data" text
     * replaces the grid only when the list is non-null and empty; a null list still shows the
     * grid.
     */
    private void addPagerView(List<BaseGiftPanelBean> giftList, int tabId) {
        // Inflated without a parent because GiftPagerAdapter.instantiateItem adds the view into
        // the pager later.
        View view = LayoutInflater.from(context).inflate(R.layout.pager_gift_panel, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_item);
        TextView tvNoData = view.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        GiftPageAdapter giftPageAdapter = new GiftPageAdapter(giftList);
        pageAdapters.put(tabId, giftPageAdapter);
        recyclerView.setAdapter(giftPageAdapter);

        if (giftList != null && giftList.size() <= 0) {
            recyclerView.setVisibility(GONE);
            tvNoData.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            tvNoData.setVisibility(GONE);
        }
        pageViews.add(view);
    }

    /**
     * If the config returns no tab list, this adds no tabs. loadPackageTab still adds the package
     * page, which then becomes page 0.
     */
    private void buildTabs() {
        Map<String, List<BaseGiftPanelBean>> map = new HashMap<>();
        List<GiftItemBean> goodsListBeans = ConfigManager.getInstance().getGiftTabList();
        if (goodsListBeans == null) return;
        for (int i = 0; i < goodsListBeans.size(); i++) {
            GiftItemBean giftItemBean = goodsListBeans.get(i);
            if (giftItemBean.goods == null || giftItemBean.goods.size() == 0) {
                continue;
            }

            // 没有在当前场景显示，跳过该tab
            if (!TextUtils.isEmpty(giftItemBean.goodsSendShowScene)) {
                // goodsSendShowScene is read as one flag character per scene at index scene minus
                // 1. For example, "011" gives "1" for SCENE_TWO, so the tab is shown, but "0" for
                // SCENE_ONE, so it is skipped. The string needs at least position plus 1
                // characters.
                int position = 0;
                switch (scene) {
                    case SCENE_ONE:
                        position = 0;
                        break;
                    case SCENE_TWO:
                        position = 1;
                        break;
                    case SCENE_THREE:
                        position = 2;
                        break;
                }
                String substring = giftItemBean.goodsSendShowScene.substring(position, position + 1);
                if (!"1".equals(substring)) {
                    continue;
                }
            }
            // The tab is added before its gifts are filtered. If every gift is dropped, the tab
            // stays, gets an empty page with the "no data" text, and has no selection, so
            // selectTab returns early for it.
            GiftTab giftTab = new GiftTab();
            giftTab.name = giftItemBean.goodsSendTypeName;
            giftTab.typeId = giftItemBean.goodsSendTypeId;
            tabs.add(giftTab);
            List<BaseGiftPanelBean> giftList = new ArrayList<>();
            for (GiftItemBean.GiftItemData giftItemData : giftItemBean.goods) {
                // Gifts that GiftInfoManager cannot resolve for this goods id and tab type are
                // skipped silently.
                GiftInfo queryGift = GiftInfoManager.getInstance().getGift(giftItemData.goodsId, giftItemBean.goodsSendTypeId);
                if (queryGift != null) {
                    if (!PluginLoader.getInstance().getPlugin().enableNoble() && queryGift.getNobleUseLevelScore() > 0) {
                        continue;
                    }
                    if (queryGift.getSpecialType() == 3 && !showSpecialGifts) {
                        // 某些礼物特殊处理
                        continue;
                    }
                    giftList.add(queryGift);
                    // The tab type stored on the gift is how bind and the item click find the
                    // selections and pageAdapters entries for its tab.
                    queryGift.setTabType(giftItemBean.goodsSendTypeId);
                    // Only the first gift kept in a tab becomes its default selection. At that
                    // moment giftList has one element, so the position is 0.
                    if (selections.get(giftTab.typeId) == null) {
                        GiftSelection giftSelection = new GiftSelection();
                        giftSelection.gift = queryGift;
                        giftSelection.tabId = giftTab.typeId;
                        giftSelection.position = giftList.size() - 1;
                        selections.put(giftTab.typeId, giftSelection);
                    }
                }
            }
            map.put(giftItemBean.goodsSendTypeName, giftList);
        }
        // Pages are added in tab order, so their indices line up with the TabLayout positions.
        for (int i = 0; i < tabs.size(); i++) {
            addPagerView(map.get(tabs.get(i).name), tabs.get(i).typeId);
        }
    }

    private void loadPackageTab() {
        // Once pageViews holds more pages than tabs, the package page already exists. It is then
        // refreshed in place rather than appended a second time.
        if (tabs != null && pageViews.size() > tabs.size()) {
            refreshPackageTab();
        } else {
            List<PackageInfoBean> packageInfoBeanList;
            if (usePrimaryPackages) {
                packageInfoBeanList = PackageDataManager.getInstance().getPrimaryPackages();
            } else {
                packageInfoBeanList = PackageDataManager.getInstance().getSecondaryPackages();
            }
            List<BaseGiftPanelBean> giftInfoList = new ArrayList<>();
            for (int i = 0; i < packageInfoBeanList.size(); i++) {
                PackageInfoBean packageInfoBean = packageInfoBeanList.get(i);
                giftInfoList.add(packageInfoBean);
                // When the package items report tab type 10021, the entry is created only for the
                // first item, at position 0. Later items find it and leave it unchanged.
                if (selections.get(packageInfoBean.getTabType()) == null) {
                    GiftSelection giftSelection = new GiftSelection();
                    giftSelection.gift = packageInfoBean;
                    giftSelection.tabId = 10021;
                    giftSelection.position = giftInfoList.size() - 1;
                    selections.put(10021, giftSelection);
                }
            }
            // The package page is added after every gift tab, so it is always the pager's last
            // page.
            addPagerView(giftInfoList, 10021);
        }
    }

    /**
     * 刷新礼物展示
     */
    public void refreshReceivers() {
        // GiftPagerAdapter does not override getItemPosition, so the pager keeps its existing page
        // views. The gift grids are not rebound by this call.
        if (viewBinding.viewPager != null && viewBinding.viewPager.getAdapter() != null) {
            viewBinding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 选中礼物，更新礼物按钮状态
     */
    private void selectTab(int tabId) {
        GiftSelection giftSelection = selections.get(tabId);
        if (giftSelection == null || giftSelection.gift == null) return;
        BaseGiftPanelBean baseGiftPanelBean = giftSelection.gift;
        updateSendButton(baseGiftPanelBean);
        GoodsItemBean.GoodsBannerInfo goodsBanner = baseGiftPanelBean.getGiftBanner();
        // The banner appears only when bannerStatus is 1. Its show animation is loaded once and
        // keeps fillAfter, so the banner stays in its end state after playing.
        if (goodsBanner != null && goodsBanner.bannerStatus == 1) {
            viewBinding.flGiftBanner.setVisibility(VISIBLE);
            if (bannerShowAnimation == null) {
                bannerShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
                bannerShowAnimation.setFillAfter(true);
            }
            ImageLoader.load(viewBinding.ivGiftBannerBg, ImageUrlHelper.getImageUrl(goodsBanner.bannerBackgroundIcon));
            ImageLoader.load(viewBinding.ivGiftBannerIcon, ImageUrlHelper.getImageUrl(baseGiftPanelBean.getGoodsIcon()));
            viewBinding.tvGiftBannerDesc.setText(goodsBanner.bannerContent);
            // The naming row needs namingStatus 1 and non-empty naming content. Otherwise it is
            // hidden, so a previous gift's naming text does not linger.
            if (goodsBanner.namingStatus == 1 && !TextUtils.isEmpty(goodsBanner.namingContent)) {
                viewBinding.llGiftBannerNaming.setVisibility(VISIBLE);
                viewBinding.tvGiftBannerNaming.setText(String.format("冠名：%s", goodsBanner.namingContent));
            } else {
                viewBinding.llGiftBannerNaming.setVisibility(GONE);
            }

            if (goodsBanner.explainStatus == 1 && !TextUtils.isEmpty(goodsBanner.explainLink)) {
                viewBinding.ivGiftBannerRule.setVisibility(VISIBLE);

                // The rule click is bound again on every selection, so it opens the current gift's
                // explain link. The else branch removes the listener when there is no link to
                // open.
                ViewClickBinder.bind(viewBinding.ivGiftBannerRule, new ClickListener<View>() {
                    @Override
                    public void onClick(View view) throws Exception {
                        UserInfoNavigator.open(getContext(), ImageUrlHelper.getLinkUrl(goodsBanner.explainLink));
                    }
                });
            } else {
                viewBinding.ivGiftBannerRule.setVisibility(GONE);
                viewBinding.ivGiftBannerRule.setOnClickListener(null);
            }
            // The show animation replays on every selectTab that has a banner, even when the
            // banner was already visible.
            viewBinding.flGiftBanner.startAnimation(bannerShowAnimation);
        } else {
            hideGiftBanner();
        }
        // Gifts that need a receiver, meaning any goods type other than 112, show the count
        // selector unless their special type is above 0. They also put the all-mic entry back at
        // the front of the list.
        if (isUserRequired(baseGiftPanelBean)) {
            if (giftSelection.gift.getSpecialType() > 0) {
                viewBinding.llGiftNum.setVisibility(GONE);
            } else {
                viewBinding.llGiftNum.setVisibility(VISIBLE);
            }

            // allMicUser stays null until onReceiverSelected creates it. Before that, neither
            // branch touches micUsers or the receiver adapter.
            if (allMicUser != null && !micUsers.contains(allMicUser)) {
                micUsers.add(0, allMicUser);
                receiverAdapter.notifyDataSetChanged();
            }
        } else {
            // For goods type 112, the count selector is hidden, so sendSelectedGift falls back to
            // a count of 1. The all-mic entry and every current receiver choice are dropped.
            viewBinding.llGiftNum.setVisibility(GONE);

            if (allMicUser != null && micUsers.contains(allMicUser)) {
                micUsers.remove(allMicUser);
                if (receiver != null && receiver.equals(allMicUser)) {
                    receiver = null;
                }
                // With the selection emptied, updateSelectedUser sets receiver to null, unless a
                // fixed receiver makes it return early.
                selectedReceivers.clear();
                updateSelectedUser();
                receiverAdapter.notifyDataSetChanged();
            }
        }

        // This event is posted to every subscriber, including this view's own PackageRedPointEvent
        // handler, which re-reads the stored red-point flag.
        if (tabId == 10021) {
            EventBus.getDefault().post(new PackageRedPointEvent(false));
        }
    }

    /**
     * Collapses selectedReceivers into receiver. An empty list gives null. One user gives that
     * user for goods type 112; otherwise it gives allMicUser when every real mic user (non-zero
     * id) is selected. Two or more give allMicUser when all are selected, else multipleUser. For
     * example, with micUsers [all, A, B], selecting A alone gives A, and selecting A and B gives
     * allMicUser.
     */
    private void updateSelectedUser() {
        if (fixedReceiver) return;
        GiftSelection giftSelection = getSelectGift();
        boolean sendAll = giftSelection != null && giftSelection.gift != null && giftSelection.gift.getGoodsType() == 112;
        if (selectedReceivers.size() == 0) {
            receiver = null;
        } else if (selectedReceivers.size() == 1) {
            if (!sendAll) {
                boolean allSelected = true;
                for (UserInfo userInfo : micUsers) {
                    if (userInfo.getUserId() != 0 && !selectedReceivers.contains(userInfo)) {
                        allSelected = false;
                        break;
                    }
                }
                // 麦上用户都已选中时，目标切换至全麦
                if (allSelected) receiver = allMicUser;
                else receiver = selectedReceivers.get(0);
            } else {
                receiver = selectedReceivers.get(0);
            }

        } else {
            boolean allSelected = true;
            for (UserInfo userInfo : micUsers) {
                if (userInfo.getUserId() != 0 && !selectedReceivers.contains(userInfo)) {
                    allSelected = false;
                    break;
                }
            }
            if (allSelected) receiver = allMicUser;
            else receiver = multipleUser;
        }
    }

    /**
     * Reloads the package list and keeps the current choice when it still exists. An entry whose
     * goodsSendId matches a fresh item takes that item and its new index. With no match and a
     * non-empty list, the first item becomes the selection. It assumes loadPackageTab already
     * registered the 10021 adapter and appended the package page last.
     */
    public void refreshPackageTab() {
        List<PackageInfoBean> packageInfoBeanList;
        if (usePrimaryPackages) {
            packageInfoBeanList = PackageDataManager.getInstance().getPrimaryPackages();
        } else {
            packageInfoBeanList = PackageDataManager.getInstance().getSecondaryPackages();
        }
        List<BaseGiftPanelBean> giftInfoList = new ArrayList<>();
        boolean ifRefresh = false;
        for (int i = 0; i < packageInfoBeanList.size(); i++) {
            PackageInfoBean packageInfoBean = packageInfoBeanList.get(i);
            giftInfoList.add(packageInfoBean);
            if (selections.get(packageInfoBean.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = packageInfoBean;
                giftSelection.position = giftInfoList.size() - 1;
                giftSelection.tabId = 10021;
                selections.put(packageInfoBean.getTabType(), giftSelection);
                ifRefresh = true;
            } else {
                GiftSelection selection = selections.get(packageInfoBean.getTabType());
                // For example, if the chosen package item with send id X has moved to index 2, the
                // entry now points at the fresh bean at position 2, so the highlight follows it.
                if (selection.gift.getGoodsSendId() == packageInfoBean.getGoodsSendId()) {
                    selections.get(packageInfoBean.getTabType()).gift = packageInfoBean;
                    selections.get(packageInfoBean.getTabType()).tabId = 10021;
                    selections.get(packageInfoBean.getTabType()).position = giftInfoList.size() - 1;
                    ifRefresh = true;
                }
            }
        }
        if (!ifRefresh && packageInfoBeanList.size() > 0) {
            GiftSelection giftSelection = new GiftSelection();
            PackageInfoBean packageInfoBean = packageInfoBeanList.get(0);
            giftSelection.gift = packageInfoBean;
            giftSelection.position = 0;
            giftSelection.tabId = 10021;
            selections.put(packageInfoBean.getTabType(), giftSelection);
        }
        // setGifts swaps the list and notifies a full change. The visibility toggles below then
        // decide between the grid and the "no data" text on the last page.
        pageAdapters.get(10021).setGifts(giftInfoList);
        View latestView = pageViews.get(pageViews.size() - 1);
        RecyclerView recyclerView = latestView.findViewById(R.id.recycler_view_item);
        TextView tvNoData = latestView.findViewById(R.id.tv_no_data);
        if (giftInfoList.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            tvNoData.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            tvNoData.setVisibility(VISIBLE);
        }
        // The package text's selected flag means the package page is the current page. Selecting
        // again re-applies the banner and button for the possibly replaced item.
        if (viewBinding.tvPackage.isSelected()) {
            selectTab(10021);
        }
    }

    public void refreshBalance() {
        // Also runs from BalanceUpdateEvent while the view is attached.
        viewBinding.tvBalance.setText(BalanceManager.getInstance().getBalanceText());
    }

    public void setGiftPanelCallback(GiftPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * Makes the outer view and the inner panel visible before starting the slide-in. The animation
     * is loaded once and reused on later calls.
     */
    public void showPanel() {
        setVisibility(VISIBLE);
        viewBinding.sliceRoomGiftPanel.setVisibility(VISIBLE);
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        viewBinding.sliceRoomGiftPanel.startAnimation(openAnimation);
    }

    public void selectFirstPage() {
        viewBinding.viewPager.setCurrentItem(0);
    }

    /**
     * The slide-out plays first, and the views are hidden only after 200 ms so the animation stays
     * visible. The inner panel ends INVISIBLE, and showPanel sets it back to VISIBLE. The count
     * resets to 1 at once.
     */
    public void hidePanel() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        viewBinding.sliceRoomGiftPanel.startAnimation(closeAnimation);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                viewBinding.sliceRoomGiftPanel.setVisibility(View.INVISIBLE);
            }
        }, 200);
        resetGiftNum();
    }

    /**
     * Special types 1 and 2 are coupons that open an activity, so the button reads "use" instead
     * of "send". Items on the package tab (10021) get the gradient style, and all others get the
     * main style.
     */
    public void updateSendButton(BaseGiftPanelBean giftInfo) {
        if (giftInfo.getSpecialType() == 1 || giftInfo.getSpecialType() == 2) {
            viewBinding.tvSend.setText(ResUtils.getString(R.string.use));
        } else {
            viewBinding.tvSend.setText(ResUtils.getString(R.string.text_message_send));
        }
        if (giftInfo.getTabType() == 10021) {
            viewBinding.tvSend.setBackgroundResource(R.drawable.bg_gradient_fa4a6f_ce4ce6_r24);
            viewBinding.tvSend.setTextColor(ResUtils.getColor(R.color.c_ffffff));
        } else {
            viewBinding.tvSend.setBackgroundResource(R.drawable.bg_main_r100);
            viewBinding.tvSend.setTextColor(ResUtils.getColor(R.color.c_text_color_black));
        }
    }

    /**
     * This selected flag is the signal that getSelectGift, sendSelectedGift, refreshPackageTab and
     * onReceiverSelected read to tell that the package page is current.
     */
    private void setPackageSelected(boolean selected) {
        if (selected) {
            viewBinding.tvPackage.setSelected(true);
            viewBinding.ivPackageSelect.setVisibility(VISIBLE);
        } else {
            viewBinding.tvPackage.setSelected(false);
            viewBinding.ivPackageSelect.setVisibility(GONE);
        }
    }

    private void hideGiftBanner() {
        // An already hidden banner is left alone, so switching between gifts without banners does
        // not replay the hide animation.
        if (viewBinding.flGiftBanner.getVisibility() != VISIBLE) {
            return;
        }
        Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The banner becomes GONE only when the hide animation ends. Setting it earlier
                // would cut the animation off.
                viewBinding.flGiftBanner.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewBinding.flGiftBanner.startAnimation(hideAnimation);
    }

    /**
     * The checks run in order: a selection exists, noble power, then special type. Ordinary gifts
     * also need the send permission and, in SCENE_TWO, a receiver. The gift then goes to
     * GiftSendManager, whose callbacks forward it to GiftPanelCallback.
     */
    private void sendSelectedGift() {
        GiftSelection giftSelection = getSelectGift();
        if (giftSelection == null || giftSelection.gift == null) {
            ToastUtil.show(R.string.text_select_gift);
            return;
        }

        // Without the required noble power, a dialog names the needed noble level, and its confirm
        // button opens the nobility page with that level as _nobility. Nothing is sent.
        if (!NobleManager.getInstance().hasNoblePower(giftSelection.gift.getNobleUseLevelScore())) {
            NobleInfo nobleInfo = NobleManager.getInstance().getNobleInfo(giftSelection.gift.getNobleUseLevelScore());
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setConfirmText(ResUtils.getString(R.string.see_noble_power));
            dialog.setContent("贵族专属礼物", String.format("开通%s后使用", nobleInfo.getName()));
            dialog.setCallback(new ConfirmDialog.Callback() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("_nobility", String.valueOf(nobleInfo.getLevel()));
                    UserInfoNavigator.openWithParams(getContext(), ImageUrlHelper.getLinkUrl("nobility"), parameters);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }

        // Special type 1 opens RollMachineActivity, and type 2 opens the room luck-draw panel.
        // Both skip the permission and receiver checks. Type 2 requires the view's context to be a
        // BaseActivity.
        switch (giftSelection.gift.getSpecialType()) {
            default:
                if (!PermissionManager.getInstance().getPermission().canSendGift()) {
                    ToastUtil.show(ResUtils.getString(R.string.permission_less));
                    return;
                }
                // 判断是否还有用户未选择
                if (scene == SCENE_TWO && receiver == null) {
                    ToastUtil.show(R.string.text_select_user);
                    return;
                }
                // Without a callback, nothing is sent and the notice preference is not saved.
                if (callback != null) {
                    int giftNum = 1;
                    // The count is read from tvGiftNum only while the selector is visible. That
                    // text is set only by resetGiftNum and the number popup, so it parses as an
                    // integer.
                    if (viewBinding.llGiftNum.getVisibility() == VISIBLE) {
                        giftNum = Integer.parseInt(viewBinding.tvGiftNum.getText().toString());
                    }
                    int noticeFlag = viewBinding.cbNotice.isChecked() ? 1 : 0;
                    if (viewBinding.tvPackage.isSelected()) {
                        PackageInfoBean packageInfoBean = (PackageInfoBean) giftSelection.gift;
                        // Package sends cannot exceed the stock. For example, 3 items in stock and
                        // a count of 10 shows the limit toast and sends nothing.
                        if (packageInfoBean.getGoodsNum() < giftNum) {
                            ToastUtil.show(R.string.text_package_limit);
                            return;
                        }
                        // giftNum is reassigned above, so it is not effectively final. The
                        // anonymous callback therefore captures this copy.
                        int finalGiftNum = giftNum;
                        GiftSendManager.getInstance().sendPackageGift(packageInfoBean, giftNum, new GiftSendManager.SendCallback() {

                            @Override
                            public void onDrawResult(GiftInfo giftInfo, int originalId, int giftNum) {
                                // The third argument is true for package sends and the fourth is
                                // true for draw results. This callback's own giftNum parameter
                                // shadows the outer count.
                                callback.sendGift(giftInfo, giftNum, true, true, originalId, noticeFlag, receiver);
                            }

                            @Override
                            public void onSend() {
                                callback.sendGift(packageInfoBean, finalGiftNum, true, false, packageInfoBean.getGoodsSendId(),
                                        noticeFlag, receiver);
                            }
                        });
                    } else {
                        int finalGiftNum1 = giftNum;
                        GiftSendManager.getInstance().sendGift(giftSelection.gift, giftNum, new GiftSendManager.SendCallback() {
                            @Override
                            public void onDrawResult(GiftInfo countingGift, int originId, int giftNum) {
                                callback.sendGift(countingGift, giftNum, false, true, originId, noticeFlag, receiver);
                            }

                            @Override
                            public void onSend() {
                                callback.sendGift(giftSelection.gift, finalGiftNum1, false, false,
                                        giftSelection.gift.getGoodsSendId(), noticeFlag, receiver);
                            }
                        });
                    }
                    // The notice checkbox state is saved under the same per-user key that init
                    // reads, each time a send is started.
                    boolean isChecked = viewBinding.cbNotice.isChecked();
                    SpUtil.getInstance().putBoolean("gift_notice_checked_" + UserManager.getInstance().getUser().userId, isChecked);
                }
                break;
            case 1:
                Intent intent = new Intent(getContext(), RollMachineActivity.class);
                getContext().startActivity(intent);
                break;
            case 2:
                RoomLuckDrawPannelActivity.start((BaseActivity) context);
                break;
        }
    }

    public void resetGiftNum() {
        // Called by hidePanel, so each opening starts with a count of 1.
        viewBinding.tvGiftNum.setText("1");
    }

    /**
     * Created on the first tap of the count selector. The chosen number is written into tvGiftNum,
     * which sendSelectedGift parses.
     */
    private void initNumberPopup() {
        numberPopup = new GiftNumberPopup(getContext());
        numberPopup.setWidth(LayoutParams.WRAP_CONTENT);
        numberPopup.setHeight(LayoutParams.WRAP_CONTENT);
        numberPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        numberPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        numberPopup.setOnNumberSelectListener((num) -> {
            viewBinding.tvGiftNum.setText(num + "");
        });
    }

    /**
     * On the package page the key is 10021; otherwise it is the selected tab's tag. With no
     * selected tab the key is -1, which has no entry, so the result is null.
     */
    private GiftSelection getSelectGift() {
        int tabId;
        if (viewBinding.tvPackage.isSelected()) {
            tabId = 10021;
        } else {
            TabLayout tabTitle = viewBinding.tabTitle;
            TabLayout.Tab selectedTab = tabTitle.getTabAt(tabTitle.getSelectedTabPosition());
            tabId = selectedTab != null ? (int) selectedTab.getTag() : -1;
        }
        return selections.get(tabId);
    }

    /**
     * A null gift counts as needing a receiver. Only goods type 112 does not.
     */
    private boolean isUserRequired(BaseGiftPanelBean baseGiftPanelBean) {
        if (baseGiftPanelBean == null) return true;
        return baseGiftPanelBean.getGoodsType() != 112;
    }

    /**
     * All event handlers run on the main thread, and only while the view is attached, because
     * registration follows the window attach and detach callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageRedPointEvent event) {
        refreshPackageRedPoint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageUpdateEvent event) {
        refreshPackageTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshReceiversEvent event) {
        if (receiverAdapter != null) {
            receiverAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchGiftTabEvent event) {
        // With no gift tabs, this returns before the package branch, so even a switch to 10021 is
        // ignored. A tab type that matches no tab is also ignored.
        if (tabs == null || tabs.size() == 0) return;
        if (event.tabType == 10021) {
            // Moving to the last page triggers onPageSelected, which then marks the package page
            // as selected.
            viewBinding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                if (event.tabType == tabs.get(i).typeId) {
                    viewBinding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeStateEvent event) {
        refreshFirstDayRecharge();
    }

    private void refreshPackageRedPoint() {
        // Shows the red point when the stored flag is true. INVISIBLE keeps the view's layout
        // space.
        if (SpUtil.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            viewBinding.tvPackageRedPoint.setVisibility(VISIBLE);
        } else {
            viewBinding.tvPackageRedPoint.setVisibility(INVISIBLE);
        }
    }

    /**
     * position is the item's index in its tab's adapter list. It is used both to draw the
     * highlight and to rebind the old and new cells after a tap.
     */
    public static class GiftSelection {
        public BaseGiftPanelBean gift;
        public int tabId;
        public int position;
    }

    /**
     * Keeps the list it is given rather than a copy. setGifts replaces it and redraws every cell.
     */
    public class GiftPageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<BaseGiftPanelBean> gifts;

        public GiftPageAdapter(List<BaseGiftPanelBean> giftList) {
            this.gifts = giftList;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGiftListBinding binding = ItemGiftListBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new GiftViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            BaseGiftPanelBean giftInfo = gifts.get(position);
            holder.bind(giftInfo, position);
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        public void setGifts(List<BaseGiftPanelBean> gifts) {
            this.gifts = gifts;
            notifyDataSetChanged();
        }
    }

    /**
     * Binds one gift cell. Ordinary gifts show their price or a noble lock, a label and the
     * package stock. Coupon types 1 and 2 show a fixed icon and name with their count. Every cell
     * then gets its highlight and a tap handler that moves the tab's selection.
     */
    public class GiftViewHolder extends BindingViewHolder<BaseGiftPanelBean, ItemGiftListBinding> {

        public GiftViewHolder(ItemGiftListBinding itemGiftListBinding) {
            super(itemGiftListBinding);
        }

        @Override
        public void bind(final BaseGiftPanelBean gift, int position) {
            // The lock is reset first because holders are recycled and might still show another
            // gift's lock.
            binding.ivNobleLock.setVisibility(INVISIBLE);
            switch (gift.getSpecialType()) {
                default:
                    // The secondary title shows only when it is non-empty and the gift asks for
                    // it. INVISIBLE keeps the cells aligned.
                    if (TextUtils.isEmpty(gift.getGoodsSecondTitle()) || !gift.isShowGoodsSecondTitle()) {
                        binding.tvGiftDesc.setVisibility(INVISIBLE);
                    } else {
                        binding.tvGiftDesc.setVisibility(VISIBLE);
                        binding.tvGiftDesc.setText(gift.getGoodsSecondTitle());
                    }
                    ImageLoader.loadWithContext(GiftPanelView.this.getContext(), binding.ivGiftIcon, ImageUrlHelper.getImageUrl(gift.getGoodsIcon()));
                    binding.tvGiftName.setText(gift.getGoodsName());
                    // With enough noble power the price is shown. Otherwise the lock icon is
                    // loaded from the resource directory by the noble's lock icon name. The price
                    // is the fallback when the noble name is empty or the icon file does not
                    // exist.
                    if (NobleManager.getInstance().hasNoblePower(gift.getNobleUseLevelScore())) {
                        binding.tvGiftPrice.setVisibility(VISIBLE);
                        binding.ivNobleLock.setVisibility(INVISIBLE);
                        binding.tvGiftPrice.setText(String.format(ResUtils.getString(R.string.gold_d), gift.getGoodsPrice()));
                    } else {
                        NobleInfo nobleInfo = NobleManager.getInstance().getNobleInfo(gift.getNobleUseLevelScore());
                        if (TextUtils.isEmpty(nobleInfo.getName())) {
                            binding.tvGiftPrice.setVisibility(VISIBLE);
                            binding.ivNobleLock.setVisibility(INVISIBLE);
                            binding.tvGiftPrice.setText(String.format(ResUtils.getString(R.string.gold_d), gift.getGoodsPrice()));
                        } else {
                            binding.tvGiftPrice.setVisibility(INVISIBLE);
                            binding.ivNobleLock.setVisibility(VISIBLE);
                            File file = new File(FileUtils.getResourceDir(), nobleInfo.getLockIconName());
                            if (file.exists()) {
                                ImageLoader.loadFile(binding.ivNobleLock, file, 0);
                            } else {
                                binding.tvGiftPrice.setVisibility(VISIBLE);
                                binding.ivNobleLock.setVisibility(INVISIBLE);
                                binding.tvGiftPrice.setText(String.format(ResUtils.getString(R.string.gold_d), gift.getGoodsPrice()));
                            }
                        }
                    }
                    // The tag icon needs a label id that LabelManager can resolve. Otherwise it is
                    // hidden.
                    if (TextUtils.isEmpty(gift.getLabelId())) {
                        binding.ivGiftTag.setVisibility(INVISIBLE);
                    } else {
                        LabelItemBean labelItemBean = LabelManager.getInstance().getLabel(gift.getLabelId());
                        if (labelItemBean == null) {
                            binding.ivGiftTag.setVisibility(INVISIBLE);
                        } else {
                            binding.ivGiftTag.setVisibility(VISIBLE);
                            ImageLoader.load(binding.ivGiftTag, ImageUrlHelper.getImageUrl(labelItemBean.labelIcon));
                        }
                    }
                    // Only package-tab items show a stock count. They must be PackageInfoBean
                    // instances for this cast.
                    if (gift.getTabType() == 10021) {
                        PackageInfoBean packageInfoBean = (PackageInfoBean) gift;
                        binding.tvGiftNum.setText(String.valueOf(packageInfoBean.getGoodsNum()));
                        binding.tvGiftNum.setVisibility(VISIBLE);
                    } else {
                        binding.tvGiftNum.setVisibility(INVISIBLE);
                    }
                    break;
                // Coupon items (types 1 and 2) are cast to PackageInfoBean to read their count, so
                // they may only come from the package list.
                case 1:
                    binding.tvGiftDesc.setVisibility(INVISIBLE);
                    binding.tvGiftPrice.setVisibility(INVISIBLE);
                    binding.ivGiftTag.setVisibility(INVISIBLE);
                    binding.tvGiftNum.setVisibility(VISIBLE);
                    binding.ivGiftIcon.setImageResource(R.mipmap.ic_gift_panel_roll_egg);

                    PackageInfoBean packageInfoBean = (PackageInfoBean) gift;
                    binding.tvGiftNum.setText(String.valueOf(packageInfoBean.getGoodsNum()));
                    binding.tvGiftName.setText(ResUtils.getString(R.string.roll_egg_coupon));
                    break;
                case 2:
                    binding.tvGiftDesc.setVisibility(INVISIBLE);
                    binding.tvGiftPrice.setVisibility(INVISIBLE);
                    binding.ivGiftTag.setVisibility(INVISIBLE);
                    binding.tvGiftNum.setVisibility(VISIBLE);
                    binding.ivGiftIcon.setImageResource(R.mipmap.ic_gift_panel_room_roll);

                    PackageInfoBean packageInfo = (PackageInfoBean) gift;
                    binding.tvGiftNum.setText(String.valueOf(packageInfo.getGoodsNum()));
                    binding.tvGiftName.setText(ResUtils.getString(R.string.room_roll_coupon));
                    break;
            }

            // A cell is highlighted when its tab's selection holds this position, with the package
            // style on tab 10021. Otherwise the background is cleared, because recycled holders
            // may still carry a previous highlight.
            GiftSelection giftSelection = selections.get(gift.getTabType());
            if (giftSelection != null && giftSelection.gift != null) {
                if (giftSelection.position == position) {
                    if (gift.getTabType() == 10021) {
                        itemView.setBackgroundResource(R.drawable.bg_gift_panel_package_select);
                    } else {
                        itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
                    }
                } else {
                    itemView.setBackgroundResource(0);
                }
            } else {
                itemView.setBackgroundResource(0);
            }

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The animation scales the icon from 45% to full size around its centre over
                    // 500 ms with an overshoot. It is built once and reused by every cell.
                    if (clickAnimation == null) {
                        clickAnimation = new ScaleAnimation(0.45f, 1f, 0.45f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        clickAnimation.setDuration(500);
                        clickAnimation.setInterpolator(new OvershootInterpolator());
                    }
                    binding.ivGiftIcon.startAnimation(clickAnimation);

                    int tabType = gift.getTabType();
                    // Assumes the gift's tab already has a selections entry. Tapping the selected
                    // cell only plays the animation and changes nothing.
                    int oldPosition = selections.get(tabType).position;
                    if (oldPosition == position) {
                        return;
                    }

                    // The entry is updated before selectTab so that the button, banner and
                    // receivers reflect the new gift. Only the old and new positions are rebound,
                    // not the whole grid.
                    selections.get(tabType).gift = gift;
                    selections.get(tabType).position = position;
                    selectTab(tabType);
                    pageAdapters.get(tabType).notifyItemChanged(oldPosition);
                    pageAdapters.get(tabType).notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Returns a new list of the selected real users, excluding the all-mic entry, that are still
     * in micUsers.
     */
    public List<UserInfo> getMultipleMicUsers() {
        ArrayList<UserInfo> multipleReceivers = new ArrayList<>();
        for (UserInfo selectedReceiver : selectedReceivers) {
            if (selectedReceiver.getUserId() != 0 && micUsers.contains(selectedReceiver)) {
                multipleReceivers.add(selectedReceiver);
            }
        }
        return multipleReceivers;
    }

    /**
     * 获取房间麦位上的其他用户（不包括自己和选中用户）
     */
    public List<UserInfo> getOtherMicUsers(UserInfo selectedReceiver) {
        List<UserInfo> userInfos = new ArrayList<>();
        // Builds the list from the current mic seats, skipping empty seats, the logged-in user and
        // selectedReceiver by id. It requires a logged-in user, because the current user's id is
        // read directly.
        for (MicInfo micInfo : AccountManager.getInstance().getMicList()) {
            if (micInfo.getMicUser() != null
                    && micInfo.getMicUser().getUserId() != UserManager.getInstance().getUser().userId
                    && (selectedReceiver == null || micInfo.getMicUser().getUserId() != selectedReceiver.getUserId())) {
                userInfos.add(micInfo.getMicUser());
            }
        }
        return userInfos;
    }

    public interface GiftPanelCallback {
        /**
         * The third flag is true for package sends, and the fourth is true when GiftSendManager
         * reports a draw result. originalId is the draw's original id or the gift's send id.
         */
        void sendGift(BaseGiftPanelBean baseGiftPanelBean, int giftNum, boolean loseGold, boolean isDrawGift, int originalId, int noticeFlag, UserInfo receiver);
    }

    @Override
    public void onInviteFailed(int result) {

    }

    @Override
    public void onInviteSuccess(UserInfo userInfo) {

    }

    @Override
    public void onRoomUsersLoaded(List<UserInfo> userList) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, so the Subscribe
        // handlers only fire while the view is attached.
        EventBusUtil.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceUpdateEvent event) {
        refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeSuccessEvent event) {
        // After a recharge, both the recharge entries and the package page are refreshed.
        refreshFirstDayRecharge();

        refreshPackageTab();
    }

    @Override
    public void onClick(View view) throws Exception {
        switch (view.getId()) {
            // Opens the daily first-recharge dialog and clears its red point. The two posted
            // events tell other subscribers about the click and the red-point change.
            case R.id.rl_first_day_recharge:
                FirstRechargeDialog rechargeDialog = new FirstRechargeDialog(getContext());
                rechargeDialog.setType(FirstRechargeStateBean.DAYFIRSTRECHARGE);
                rechargeDialog.show();

                DayRechargeRedView.clearRedPoint();
                EventBus.getDefault().post(new RechargeClickEvent());
                EventBus.getDefault().post(new RechargeRedPointChangeEvent());
                break;
            case R.id.rl_first_recharge:
                KeyValueStore.getInstance().record("gift_panel_first_recharge_enter");
                FirstRechargeDialog giftRechargeDialog = new FirstRechargeDialog(getContext());
                DialogManager.getInstance().show(giftRechargeDialog);
                // Hiding the tip also stores the flag that refreshFirstRecharge checks, so the tip
                // stays hidden on later refreshes.
                if (viewBinding.ivFirstRechargeTip.getVisibility() == View.VISIBLE) {
                    viewBinding.ivFirstRechargeTip.setVisibility(View.GONE);
                    SpUtil.getInstance().putBoolean("FIRST_RECHARGE_RED_POINT_TIP", true);
                }
                EventBus.getDefault().post(new RechargeClickEvent());
                EventBus.getDefault().post(new RechargeRedPointChangeEvent());
                break;
            case R.id.ll_gift_num:
                // The popup is created on the first tap and reused afterwards.
                if (numberPopup == null) {
                    initNumberPopup();
                }
                numberPopup.showAtView(viewBinding.llGiftNum);
                KeyValueStore.getInstance().record("giftboard_selectNum_click");
                break;
            case R.id.tv_send:
                sendSelectedGift();
                break;
            case R.id.ll_my_balance:
                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                getContext().startActivity(intent);
                KeyValueStore.getInstance().record("giftboard_rechargeBtn_click");
                break;
            case R.id.iv_notice_instruction:
                // The notice explanation popup appears above the icon, raised by 69 dp.
                noticePopup.showAtView(view, 0, -DimenUtil.dp2px(69));
                break;
            case R.id.rl_my_package:
                // Jumping to the last page lets onPageSelected mark the package page and apply its
                // selection.
                if (pagerAdapter != null) {
                    viewBinding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                }
                break;
        }
    }

    /**
     * Displays micUsers directly. Changes to that list only show after notifyDataSetChanged is
     * called.
     */
    public class ReceiverAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSendGiftReceiversBinding giftGroupBinding = ItemSendGiftReceiversBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReceiverViewHolder(giftGroupBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {
            viewHolder.bind(micUsers.get(position), position);
        }

        @Override
        public int getItemCount() {
            return micUsers.size();
        }
    }

    public class ReceiverViewHolder extends BindingViewHolder<UserInfo, ItemSendGiftReceiversBinding> {

        public ReceiverViewHolder(final ItemSendGiftReceiversBinding binding) {
            super(binding);

            // tvNo gets a stroke and fill colour for the selected state and for the normal state.
            // bind toggles tvNo's selected flag to switch between them.
            DrawableBuilder.getInstance()
                    .reset().stroke(1, com.telvavan.yindui.R.color.c_text_main_color).solid(com.telvavan.yindui.R.color.c_222224).selectedState()
                    .stroke(1, com.telvavan.yindui.R.color.c_bt_main_color).solid(com.telvavan.yindui.R.color.c_222224).normalState()
                    .applyTo(new View[]{binding.tvNo});
        }

        @Override
        public void bind(final UserInfo user, int position) {
            // The mic index is mapped before display. -1 becomes 1, values of 1 or more are
            // increased by 1, and 0 stays 0, which hides the number. For example, index 2 shows
            // "3".
            int index = AccountManager.getInstance().getMicIndex(user.getUserId());
            if (index == -1) {
                index = 1;
            } else if (index >= 1) {
                index = index + 1;
            }
            if (index > 0) {
                binding.tvNo.setText(index + "");
                binding.tvNo.setVisibility(VISIBLE);
            } else {
                binding.tvNo.setVisibility(GONE);
            }
            // User id 0 is the all-mic entry, which shows a text label instead of an avatar.
            if (user.getUserId() == 0) {
                binding.ivReceiver.setVisibility(GONE);
                binding.tvAllMic.setVisibility(VISIBLE);
            } else {
                ImageLoader.loadCircle(binding.ivReceiver, ImageUrlHelper.getImageUrl(user.getHeadPic()));
                binding.tvAllMic.setVisibility(GONE);
                binding.ivReceiver.setVisibility(VISIBLE);
            }

            // Each row is reset to its unselected look first, because recycled holders may still
            // show a previous selection.
            binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_un_select);
            binding.ivSelected.setVisibility(GONE);
            binding.tvNo.setSelected(false);
            // Multi-select applies only in SCENE_TWO without a fixed receiver. When receiver is
            // the all-mic entry, every row is highlighted, but only real users get a selected
            // number badge.
            if (scene == SCENE_TWO && !fixedReceiver) {
                // 房间内
                if (selectedReceivers.contains(user) || (receiver != null && receiver.getUserId() == 0)) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (user.getUserId() != 0) {
                        binding.tvNo.setSelected(true);
                    }
                }

                // 房间内可选择多个麦上用户
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the all-mic entry, compared by reference with receiver, either
                        // selects every listed user except the entry or clears the whole
                        // selection. For example, with [all, A, B], one tap selects A and B, and
                        // updateSelectedUser then sets receiver to allMicUser.
                        if (user.getUserId() == 0) {
                            // 全麦
                            if (receiver != user) {
                                // 选中全麦：选中除全麦标识外的所有人
                                ArrayList<UserInfo> userInfoList = new ArrayList<>(GiftPanelView.this.micUsers);
                                userInfoList.remove(user);

                                selectedReceivers.clear();
                                selectedReceivers.addAll(userInfoList);
                            } else {
                                // 去除全麦
                                selectedReceivers.clear();
                            }
                        } else {
                            // 其它麦
                            if (selectedReceivers.contains(user)) {
                                selectedReceivers.remove(user);
                            } else {
                                // With a goods type 112 gift selected, picking another user
                                // replaces the current choice, so at most one receiver is
                                // selected.
                                GiftSelection giftSelection = getSelectGift();
                                if (giftSelection != null && giftSelection.gift != null) {
                                    if (giftSelection.gift.getGoodsType() == 112) {
                                        selectedReceivers.clear();
                                    }
                                }
                                selectedReceivers.add(user);
                            }
                        }
                        // After every change, the selection is collapsed into receiver, and all
                        // rows are rebound so highlights match the new state.
                        updateSelectedUser();
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // 单选
                if (user.equals(receiver) || (receiver != null && receiver.getUserId() == 0)) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (user.getUserId() != 0) {
                        binding.tvNo.setSelected(true);
                    }
                }

                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (receiver == user) {
                            receiver = null;
                        } else {
                            receiver = user;
                        }
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * This method is not a Subscribe handler, so it must be called directly. It rebuilds micUsers
     * from scratch. A given user becomes the fixed single receiver. With no user, room type 1
     * lists the presenter's room users, and other rooms list the mic seats with the all-mic entry
     * first.
     */
    public void onReceiverSelected(GiftReceiverEvent event) {
        if (viewBinding.tvPackage.isSelected()) {
            EventBus.getDefault().post(new PackageRedPointEvent(false));
        }
        micUsers.clear();
        receiver = event.user;
        if (receiver == null) {
            fixedReceiver = false;
        } else {
            fixedReceiver = true;
        }
        selectedReceivers.clear();
        if (receiver == null) {
            if (AccountManager.getInstance().getRoomType() == 1) {
                List<UserInfo> allUsers = invitePresenter.getRoomUsers();
                micUsers.addAll(allUsers);
                // Only the first entry matching the logged-in user is removed. The loop breaks
                // right after the removal, before the iterator reads again.
                Iterator<UserInfo> iterator = micUsers.iterator();
                while (iterator.hasNext()) {
                    UserInfo uInfo = iterator.next();
                    if (uInfo.getUserId() == UserManager.getInstance().getUser().userId) {
                        micUsers.remove(uInfo);
                        break;
                    }
                }
            } else {
                if (allMicUser == null) {
                    allMicUser = new UserInfo();
                    allMicUser.setUserId(0);
                }

                // The all-mic entry is listed when there is no current selection or when the
                // selected gift needs a receiver.
                GiftSelection selection = getSelectGift();
                if (selection == null) {
                    micUsers.add(allMicUser);
                } else {
                    if (isUserRequired(selection.gift)) {
                        micUsers.add(allMicUser);
                    }
                }
                List<UserInfo> otherMicUsers = getOtherMicUsers(event.user);
                micUsers.addAll(otherMicUsers);
            }
        } else {
            micUsers.add(event.user);
        }

        // An empty list hides the whole receiver row instead of showing an empty strip.
        if (micUsers.size() <= 0) {
            viewBinding.rlMikeUserList.setVisibility(GONE);
        } else {
            viewBinding.rlMikeUserList.setVisibility(VISIBLE);
            receiverAdapter.notifyDataSetChanged();
        }
    }

    /**
     * typeId is used as the TabLayout tag and as the key into selections and pageAdapters.
     */
    public static class GiftTab {
        public String name;
        public int typeId;
    }

    /**
     * Serves the prebuilt views in pageViews. instantiateItem adds the stored view, and
     * destroyItem only removes it from the container, so a page is reused rather than inflated
     * again.
     */
    public class GiftPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private void refreshFirstDayRecharge() {
        // The daily first-recharge entry is shown until the user completes it. Only after that
        // does refreshFirstRecharge decide whether the one-time first-recharge entry appears.
        if (UserManager.getInstance().isDayFirstRecharged()) {
            viewBinding.rlFirstDayRecharge.setVisibility(View.GONE);
            refreshFirstRecharge();
        } else {
            viewBinding.rlFirstDayRecharge.setVisibility(View.VISIBLE);
            ViewClickBinder.bind(viewBinding.rlFirstDayRecharge, this);
        }
    }

    private void refreshFirstRecharge() {
        if (UserManager.getInstance().isFirstRecharged()) {
            viewBinding.rlFirstRecharge.setVisibility(View.GONE);
        } else {
            viewBinding.rlFirstRecharge.setVisibility(View.VISIBLE);
            ViewClickBinder.bind(viewBinding.rlFirstRecharge, this);

            // The red tip appears until a tap on the first-recharge entry stores the flag that
            // turns it off.
            if (!SpUtil.getInstance().getBoolean("FIRST_RECHARGE_RED_POINT_TIP")) {
                viewBinding.ivFirstRechargeTip.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivFirstRechargeTip.setVisibility(View.GONE);
            }
        }
    }

    public void release() {

        // Detaches this view from the invite presenter. invitePresenter is null outside SCENE_TWO,
        // so nothing happens there.
        if (invitePresenter != null) ((BasePresenter) invitePresenter).detachView(this);
    }
}
