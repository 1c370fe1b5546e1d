/*
 * Shows a paged banner of black-gold privilege levels and, for the selected page, two reward grids
 * and a list of claimable missions. initData builds the presenters and the three RecyclerView
 * adapters. lazyLoad then hooks this fragment to banner page changes, builds the banner and starts
 * loading rewards and missions. Reward data passes through BlackGoldManager: showPrivilegeRewards
 * stores it there, and both grids read back the slice for level currentPage + 1, so currentPage is
 * the shared state behind page selection, the initial scroll and every refresh. Dialog callbacks,
 * claim results and both EventBus events all end by reloading the same data.
 */
package app.userdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiObserver;
import app.binding.BlackGoldPrivilegeBinding;
import app.download.ResourceDownloadManager;
import app.gift2.BackpackManager;
import app.image2.UrlManager;
import app.level.LevelCache;
import app.manager.BlackGoldManager;
import app.mvp.GoodsNumContract;
import app.mvp.PrivilegeRewardContract;
import app.mvp2.BaseLazyFragment;
import app.presenter2.PrivilegeRewardPresenter;
import app.presenter2.UserTaskPresenter;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;

import api.service.BlackGoldTaskApi;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.dialog.BlackGoldItemCollectionDialog;
import com.brarito.guigui.userCenter.dialog.IdContractedSignDialog;
import com.brarito.guigui.userCenter.dialog.IdUpdateNumDialog;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import dialog.LoadingDialog;

import dh.RefreshPrivilegeEvent;
import app.event.RefreshUserEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import level.LevelData;

import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.BlackGoldBannerAdapter;
import ui.adapter.DailyRechargeTaskAdapter;
import ui.adapter.LevelRewardAdapter;
import ui.adapter.PrivilegeAdapter;

import com.lxj.xpopup.XPopup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBlackGoldPrivilegeFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BlackGoldPrivilegeFragment.kt\ncom/byet/guigui/userCenter/fragment/BlackGoldPrivilegeFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,450:1\n1#2:451\n*E\n")
public final class BlackGoldPrivilegeFragment extends BaseLazyFragment<BlackGoldPrivilegeBinding> implements OnPageChangeListener, GoodsNumContract.View2, PrivilegeRewardContract.PrivilegeRewardView {

    /**
     * Created in initData with this fragment as its view; every reward reload goes through it and
     * the results come back in showPrivilegeRewards. It is null until initData runs, which is why
     * each use checks for null.
     */
    @Nullable
    public PrivilegeRewardPresenter privilegePresenter;
    /**
     * Sends mission claims; each outcome comes back through showGoodsNumReady or
     * showGoodsNumCount.
     */
    @Nullable
    public UserTaskPresenter receivePresenter;
    /**
     * Level entries fed to the banner adapter, reassigned on every loadBanner call.
     */
    public List<LevelItemBean.LevelContentBean> blackGoldLevelList;
    /**
     * Zero-based index of the selected banner page. Level lookups add one, so the default 0 means
     * level 1.
     */
    public int currentPage;
    @Nullable
    public PrivilegeAdapter rewardAdapter;
    @Nullable
    public LevelRewardAdapter levelAdapter;
    @Nullable
    public DailyRechargeTaskAdapter missionAdapter;
    @NotNull
    public static final BlackGoldPrivilegeFragment.Companion Companion = new BlackGoldPrivilegeFragment.Companion((DefaultConstructorMarker)null);

    /**
     * Success path of a claim started in onMissionItemClick: closes the loading dialog opened
     * there, shows a toast, reinitialises the backpack and refetches the mission list so the
     * claimed mission shows its new state.
     */
    @Override
    public void showGoodsNumReady() {
        LoadingDialog.getInstance(this.getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_receive_successfully));
        BackpackManager.getInstance().init();
        this.loadMissionList();
    }

    @Override
    public void showPrivilegeRewardError(int code) {
    }

    /**
     * Failure path of a mission claim: closes the loading dialog, then maps the two codes checked
     * here to their own messages. Any other code is passed to Toaster.show unchanged.
     */
    @Override
    public void showGoodsNumCount(int type) {
        LoadingDialog.getInstance(this.getContext()).dismiss();
        switch(type) {
        case 190016:
            Toaster.show(GuiHelper.getAppString(R.string.text_insufficient_authority));
            break;
        case 190017:
            Toaster.show(GuiHelper.getAppString(R.string.text_the_pick_up_time_has_not_arrived));
            break;
        default:
            Toaster.show(type);
        }

    }

    /**
     * Must run before lazyLoad, which uses the presenters created here. The recycler setup
     * dereferences binding with no null check, so the view binding must already exist when this
     * runs.
     */
    @Override
    public void initData() {
        super.initData();
        this.receivePresenter = new UserTaskPresenter(this);
        this.privilegePresenter = new PrivilegeRewardPresenter(this);
        this.initLevelRecycler();
        this.initRewardRecycler();
        this.initMissionRecycler();
    }

    /**
     * This registration pairs with the unregister in onDestroy, so both onEvent handlers receive
     * events only between those two calls.
     */
    @Override
    public void initView() {
        super.initView();
        EventBusUtil.registerSafely(this);
    }

    @Override
    @NotNull
    public BlackGoldPrivilegeBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is not added to container here and the
        // fragment itself supplies it as its view.
        BlackGoldPrivilegeBinding result = BlackGoldPrivilegeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(result, "inflate(...)");
        return result;
    }

    /**
     * Chooses a dialog by the item's receive type: 3 opens the contracted sign dialog, 4 opens the
     * update-num dialog, and anything else only shows the unsupported toast. A null item or a null
     * type is read as 0 and also ends in that toast. For example, an item with receiveType 4 goes
     * to showUpdateNumDialog.
     */
    public final void handleReceiveType(LevelRewardItemBean data) {
        Integer receiveType;
        if (data != null) {
            receiveType = data.getReceiveType();
        } else {
            receiveType = null;
        }

        int type = receiveType != null ? receiveType : 0;
        if (type != 3) {
            if (type == 4) {
                this.showUpdateNumDialog(data);
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
            }
        } else {
            this.showContractedSignDialog(data);
        }

    }

    /**
     * Every level-grid item goes to the collection dialog, unlike reward-grid items, which are
     * routed by receive type.
     */
    public final void onLevelRewardClick(LevelRewardItemBean data) {
        this.showItemCollectionDialog(data);
    }

    /**
     * Two-column grid with nested scrolling off, so it moves with the enclosing page instead of
     * scrolling on its own. Child clicks go to onRewardItemClick.
     */
    public final void initRewardRecycler() {
        this.rewardAdapter = new PrivilegeAdapter();
        this.binding.rewardRecycler.setLayoutManager((new GridLayoutManager(this.getContext(), 2)));
        this.binding.rewardRecycler.setAdapter(this.rewardAdapter);
        this.binding.rewardRecycler.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter = this.rewardAdapter;
        if (adapter != null) {
            adapter.setOnItemChildClickListener((m, v, position) -> {
               onRewardItemClick(this, m, v, position);
            });
        }

    }

    /**
     * Same setup as the reward grid, but child clicks go to onLevelItemClick, which opens the
     * collection dialog.
     */
    public final void initLevelRecycler() {
        this.levelAdapter = new LevelRewardAdapter();
        this.binding.levelRecycler.setLayoutManager((new GridLayoutManager(this.getContext(), 2)));
        this.binding.levelRecycler.setAdapter(this.levelAdapter);
        this.binding.levelRecycler.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter = this.levelAdapter;
        if (adapter != null) {
            adapter.setOnItemChildClickListener((m, v, position) -> {
               onLevelItemClick(this, m, v, position);
            });
        }

    }

    /**
     * Presenter callback. The rewards are stored in BlackGoldManager first because both refresh
     * methods read their lists from there, not from this argument.
     */
    @Override
    public void showPrivilegeRewards(@Nullable ArrayList<PrivilegeRewardStateBean> rewards) {
        BlackGoldManager.instance.updatePrivilegeRewards(rewards);
        this.refreshLevelList();
        this.refreshRewardList();
    }

    /**
     * Single-column vertical list with nested scrolling off; child clicks go to
     * onMissionItemClick.
     */
    public final void initMissionRecycler() {
        this.missionAdapter = new DailyRechargeTaskAdapter();
        this.binding.missionRecycler.setLayoutManager((new LinearLayoutManager(this.getContext())));
        this.binding.missionRecycler.setAdapter(this.missionAdapter);
        this.binding.missionRecycler.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter = this.missionAdapter;
        if (adapter != null) {
            adapter.setOnItemChildClickListener((m, v, position) -> {
               onMissionItemClick(this, m, v, position);
            });
        }

    }

    /**
     * Shows the group-3 rewards for level currentPage + 1; for example, page 2 reads level 3. An
     * empty list hides the title and grid rather than showing an empty section, and the adapter
     * keeps its previous data while hidden.
     */
    public final void refreshRewardList() {
        int level = this.currentPage + 1;
        List<LevelRewardItemBean> list = BlackGoldManager.instance.getLevelRewardsGroup3(level);
        if (list.isEmpty()) {
            this.binding.rewardTitle.setVisibility(View.GONE);
            this.binding.rewardRecycler.setVisibility(View.GONE);
        } else {
            this.binding.rewardTitle.setVisibility(View.VISIBLE);
            this.binding.rewardRecycler.setVisibility(View.VISIBLE);
            BaseQuickAdapter adapter = this.rewardAdapter;
            if (adapter != null) {
                adapter.setNewData(list);
            }
        }

    }

    /**
     * Works like refreshRewardList but for group 1, and adds a title image. The title is shown
     * only when LevelCache has the level and its icon URL is non-empty; otherwise the title stays
     * hidden while the grid is still shown.
     */
    public final void refreshLevelList() {
        int level = this.currentPage + 1;
        List<LevelRewardItemBean> list = BlackGoldManager.instance.getLevelRewardsGroup1(level);
        if (list.isEmpty()) {
            this.binding.levelTitle.setVisibility(View.GONE);
            this.binding.levelRecycler.setVisibility(View.GONE);
        } else {
            LevelData levelData = LevelCache.getInstance().getBlackGoldLevel(level);
            if (levelData != null && !TextUtils.isEmpty(levelData.getTitleIconUrl())) {
                this.binding.levelTitle.setVisibility(View.VISIBLE);
                ImageUtil.loadBasic(this.binding.levelTitle, UrlManager.getImageUrl(levelData.getTitleIconUrl()));
            } else {
                this.binding.levelTitle.setVisibility(View.GONE);
            }

            this.binding.levelRecycler.setVisibility(View.VISIBLE);
            BaseQuickAdapter adapter = this.levelAdapter;
            if (adapter != null) {
                adapter.setNewData(list);
            }
        }

    }

    /**
     * Fetches missions asynchronously. A null or empty result and a failure both hide the mission
     * section; only a non-empty result replaces the adapter data.
     */
    public final void loadMissionList() {
        BlackGoldTaskApi.INSTANCE.getBlackGoldMissions(new ApiObserver<ArrayList<BlackGoldMissionBean>>() {
            @Override
            public void onSuccess(ArrayList<BlackGoldMissionBean> data) {
                if (data != null && !data.isEmpty()) {
                    BlackGoldPrivilegeFragment.this.binding.missionTitle.setVisibility(View.VISIBLE);
                    BlackGoldPrivilegeFragment.this.binding.missionRecycler.setVisibility(View.VISIBLE);
                    BaseQuickAdapter adapter = BlackGoldPrivilegeFragment.getMissionAdapter(BlackGoldPrivilegeFragment.this);
                    if (adapter != null) {
                        adapter.setNewData(data);
                    }
                } else {
                    BlackGoldPrivilegeFragment.this.binding.missionTitle.setVisibility(View.GONE);
                    BlackGoldPrivilegeFragment.this.binding.missionRecycler.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(ApiException e) {
                BlackGoldPrivilegeFragment.this.binding.missionTitle.setVisibility(View.GONE);
                BlackGoldPrivilegeFragment.this.binding.missionRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the banner adapter from the downloaded level list on every call. The jump to the
     * user's level is deferred with post, so it runs on a later main-thread pass after the new
     * adapter is set. The privilege level is read before posting, not when the jump runs.
     */
    public final void loadBanner() {
        this.blackGoldLevelList = ResourceDownloadManager.getInstance().getFirstLevel().getBlackGoldLevelList();
        BlackGoldBannerAdapter adapter = new BlackGoldBannerAdapter(this.blackGoldLevelList, this.getContext());
        BlackGoldPrivilegeBinding viewBinding = this.binding;
        Banner banner = viewBinding != null ? viewBinding.banner : null;
        if (banner != null) {
            Banner adaptedBanner = banner.setAdapter(adapter);
            if (adaptedBanner != null) {
                // Ties the banner to this fragment's lifecycle before the gallery effect is
                // applied.
                Banner observedBanner = adaptedBanner.addBannerLifecycleObserver(this);
                if (observedBanner != null) {
                    observedBanner.setBannerGalleryEffect(13, 13);
                }
            }
        }

        int privilegeLevel = UserSession.getInstance().getPrivilegeLevel();
        BlackGoldPrivilegeBinding currentBinding = this.binding;
        View bannerView = currentBinding != null ? currentBinding.banner : null;
        if (bannerView != null) {
            bannerView.post(() -> {
               scrollToCurrentPage(privilegeLevel, this);
            });
        }

    }

    /**
     * This dialog can be dismissed by an outside touch or the back key. Its click callback reloads
     * rewards so the grids reflect the collected item.
     */
    public final void showItemCollectionDialog(LevelRewardItemBean data) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BlackGoldItemCollectionDialog dialog = new BlackGoldItemCollectionDialog(context);
        dialog.setData(data);
        dialog.setOnClickCallBack(new BlackGoldItemCollectionDialog.OnClickCallBack() {
            @Override
            public void onClick() {
                PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.getPrivilegePresenter(BlackGoldPrivilegeFragment.this);
                if (presenter != null) {
                    presenter.loadPrivilegeRewards();
                }

            }
        });
        (new XPopup.Builder(this.requireContext())).isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true).autoFocusEditText(false).autoOpenSoftInput(false).enableDrag(false).isViewMode(false).asCustom(dialog).show();
    }

    /**
     * Unlike the collection dialog, this one cannot be closed by an outside touch or back press;
     * confirming reloads rewards through the presenter.
     */
    public final void showContractedSignDialog(LevelRewardItemBean data) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        IdContractedSignDialog dialog = new IdContractedSignDialog(context);
        dialog.setData(data);
        dialog.setOnSuoCallBack(new IdContractedSignDialog.OnSuoCallback() {
            @Override
            public void onConfirm() {
                PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.getPrivilegePresenter(BlackGoldPrivilegeFragment.this);
                if (presenter != null) {
                    presenter.loadPrivilegeRewards();
                }

            }
        });
        (new XPopup.Builder(this.requireContext())).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false).isViewMode(false).asCustom(dialog).show();
    }

    /**
     * Can also be closed only from inside the dialog; a completed update reloads rewards through
     * the same presenter path.
     */
    public final void showUpdateNumDialog(LevelRewardItemBean data) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        IdUpdateNumDialog dialog = new IdUpdateNumDialog(context);
        dialog.setData(data);
        dialog.setOnGaiCallBack(new IdUpdateNumDialog.UpdateCallback() {
            @Override
            public void onUpdated() {
                PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.getPrivilegePresenter(BlackGoldPrivilegeFragment.this);
                if (presenter != null) {
                    presenter.loadPrivilegeRewards();
                }

            }
        });
        (new XPopup.Builder(this.requireContext())).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoFocusEditText(false).autoOpenSoftInput(false).enableDrag(false).isViewMode(false).asCustom(dialog).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull RefreshUserEvent event) {
        // Does nothing when the event reports it is already handled. Otherwise it repeats the
        // three loads from lazyLoad but does not add the page listener again.
        Intrinsics.checkNotNullParameter(event, "event");
        if (!event.isHandled()) {
            this.loadBanner();
            this.loadMissionList();
            PrivilegeRewardPresenter presenter = this.privilegePresenter;
            if (presenter != null) {
                presenter.loadPrivilegeRewards();
            }

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The only place currentPage is assigned. The banner calls it on swipes and
     * scrollToCurrentPage calls it directly; either way both grids are refreshed for the new
     * level.
     */
    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        this.refreshLevelList();
        this.refreshRewardList();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The page listener is added here once. The banner, reward and mission loads then each update
     * their own section when their data arrives, so the grids may be refreshed both by the posted
     * scroll and by the presenter result.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        BlackGoldPrivilegeBinding viewBinding = this.binding;
        Banner banner = viewBinding != null ? viewBinding.banner : null;
        if (banner != null) {
            banner.addOnPageChangeListener(this);
        }

        this.loadBanner();
        PrivilegeRewardPresenter presenter = this.privilegePresenter;
        if (presenter != null) {
            presenter.loadPrivilegeRewards();
        }

        this.loadMissionList();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull RefreshPrivilegeEvent event) {
        // Reloads only the rewards; the banner and missions are left as they are.
        Intrinsics.checkNotNullParameter(event, "event");
        PrivilegeRewardPresenter privilegePresenter = this.privilegePresenter;
        if (privilegePresenter != null) {
            privilegePresenter.loadPrivilegeRewards();
        }

    }

    /**
     * Looks up the tapped item in the reward adapter by position. Only the ivBtn child acts,
     * passing the item to handleReceiveType; any other child shows the unsupported toast.
     */
    public static final void onRewardItemClick(BlackGoldPrivilegeFragment fragment, BaseQuickAdapter adapter, View v, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(v, "view");
        BaseQuickAdapter rewardAdapter = fragment.rewardAdapter;
        LevelRewardItemBean data = rewardAdapter != null ? (LevelRewardItemBean)rewardAdapter.getItem(position) : null;
        if (v.getId() == R.id.ivBtn) {
            fragment.handleReceiveType(data);
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
        }

    }

    /**
     * Same lookup as onRewardItemClick, but ivBtn opens the collection dialog for the level item.
     */
    public static final void onLevelItemClick(BlackGoldPrivilegeFragment fragment, BaseQuickAdapter adapter, View v, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(v, "view");
        BaseQuickAdapter levelAdapter = fragment.levelAdapter;
        LevelRewardItemBean data = levelAdapter != null ? (LevelRewardItemBean)levelAdapter.getItem(position) : null;
        if (v.getId() == R.id.ivBtn) {
            fragment.onLevelRewardClick(data);
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
        }

    }

    /**
     * Claims a mission only when its state is 2: it shows the loading dialog, then asks
     * receivePresenter to claim by mission id, and showGoodsNumReady or showGoodsNumCount later
     * closes the dialog. Any other state, or no item, shows BlackGoldManager's task description
     * instead.
     */
    public static final void onMissionItemClick(BlackGoldPrivilegeFragment fragment, BaseQuickAdapter adapter, View v, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(v, "view");
        BlackGoldMissionBean data = (BlackGoldMissionBean)(fragment.missionAdapter != null ? fragment.missionAdapter.getItem(position) : null);
        if (v.getId() == R.id.ivBtn) {
            if (data != null && data.getState() == 2) {
                LoadingDialog.getInstance(fragment.getContext()).show();
                String missionId = data.getId();
                if (missionId != null) {
                    UserTaskPresenter presenter = fragment.receivePresenter;
                    if (presenter != null) {
                        presenter.showGoodsNumMessage(missionId);
                    }
                }
            } else {
                Toaster.show(BlackGoldManager.instance.getTaskDesc());
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
        }

    }

    // Privilege levels start at 1, banner pages at 0.
    public static final void scrollToCurrentPage(int privilegeLevel, BlackGoldPrivilegeFragment fragment) {
        // Worked example: level 3 selects page 2, and level 0 or below falls back to page 0.
        // setCurrentItem runs without animation, and onPageSelected is also called directly, so
        // this call itself refreshes the grids rather than relying on the banner's listener.
        if (privilegeLevel > 0) {
            BlackGoldPrivilegeBinding viewBinding = (BlackGoldPrivilegeBinding)fragment.binding;
            if (viewBinding != null) {
                Banner banner = viewBinding.banner;
                if (banner != null) {
                    banner.setCurrentItem(privilegeLevel - 1, false);
                }
            }

            fragment.onPageSelected(privilegeLevel - 1);
        } else {
            BlackGoldPrivilegeBinding viewBinding = (BlackGoldPrivilegeBinding)fragment.binding;
            if (viewBinding != null) {
                Banner banner = viewBinding.banner;
                if (banner != null) {
                    banner.setCurrentItem(0, false);
                }
            }

            fragment.onPageSelected(0);
        }

    }

    /**
     * Accessor used by the anonymous mission observer in loadMissionList.
     */
    public static final DailyRechargeTaskAdapter getMissionAdapter(BlackGoldPrivilegeFragment fragment) {
        return fragment.missionAdapter;
    }

    /**
     * Accessor used by the three dialog callbacks to reach the presenter.
     */
    public static final PrivilegeRewardPresenter getPrivilegePresenter(BlackGoldPrivilegeFragment fragment) {
        return fragment.privilegePresenter;
    }

    public static final class Companion {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        @NotNull
        public final BlackGoldPrivilegeFragment newInstance() {
            Bundle args = new Bundle();
            BlackGoldPrivilegeFragment fragment = new BlackGoldPrivilegeFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

        /**
         * Delegating constructor used to initialise the static Companion field.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
