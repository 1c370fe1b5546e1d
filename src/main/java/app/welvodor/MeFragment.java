/*
 * Renders the signed-in user's profile page and routes taps on its entry rows to other screens and
 * dialogs. refreshUserInfo reads the user from UserSession and fills in the name, avatar, ID, VIP
 * and level badges. It runs on resume, on the first unhide, after a matching activity result and
 * on several bus events. Each entry row sends its clicks to accept(View), which switches on the
 * view id. The entry dots (global notify, follow room, mall, medal, settings) are seeded in
 * initView, turned on by bus events and cleared on tap; updateRedDotState folds the first four
 * into one RedDotEvent. initView must run first: it registers the bus and creates the presenter
 * that onHiddenChanged and the reward event use.
 */
package app.welvodor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.friend.activity.GlobalNotifyHomeActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.UserManualActivity;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.MembershipCenterActivity;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.RecentlyBrowseActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.userCenter.dialog.BlackGoldEntryPromptDialog;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.HomeBannerActivityView;
import com.brarito.guigui.lantaren.view.PersonalityReadView;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import app.api.ApiObserver;
import app.binding.FragmentMeGuiguiNewBinding;
import app.chat.payload.NobleRewardMessage;
import app.constants.EnvironmentSwitcher;
import app.constants.FeedbackOpener;
import app.constants.IdCheckHelper;
import app.dialog.VerifyCodeDialog;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.gift2.GoodsManager;
import app.gift2.MedalManager;
import app.image2.UrlManager;
import app.manager.BlackGoldManager;
import app.message.bean.GoodsNoticeMessage;
import app.message.bean.HandleStatusMessage;
import app.mvp2.BaseFragment;
import app.level.LevelCache;
import app.level.LevelUtils;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.util.EventBusUtil;
import app.util.FuncSwitchUtils;
import achievement.AchievementRewardContract;
import com.brarito.guigui.achievement.event.AchievementRefreshEvent;
import api.service.UserApi;
import dialog.IdentityVerifyDialog;
import dialog.LoadingDialog;
import dialog.TwoButtonDialog;
import event.GoodsChangedEvent;
import event.HeadPicChangeEvent;
import app.event.RefreshUserEvent;
import reddot.FollowRoomRedDotEvent;
import event.RedDotEvent;
import event.RedDotStateEvent;
import app.shop.ShopNewTipEvent;
import io.reactivex.functions.Consumer;
import level.LevelData;
import account.AccountManager;
import manual.UserManualManager;
import plugin.loader.PluginLoader;
import presenter.MePresenter;
import jump.JumpContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the single click consumer for every entry row and as the reward view that MePresenter
 * reports reward results to.
 */
public class MeFragment extends BaseFragment<FragmentMeGuiguiNewBinding> implements Consumer<View>, AchievementRewardContract.RewardContractView {
    /**
     * Cached copy of the session user, replaced on each refreshUserInfo call; it can be null, so
     * the user-info click checks it before use.
     */
    public User user;

    /**
     * Request code passed when opening the user detail screen; onActivityResult refreshes the
     * profile only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 0x3e8;
    public MePresenter presenter;

    /**
     * Makes onHiddenChanged refresh the profile only the first time the fragment is shown; later
     * refreshes come from onResume, activity results and events.
     */
    public boolean firstShow = true;
    /**
     * Rebuilt by setupActivityBanner and handed as the same list instance to the banner adapter,
     * so clearing it also empties the adapter's data.
     */
    public List<ActivityItemBean.ActivityEnterItem> activityEnterItems = new ArrayList<>();

    /**
     * With no context the feedback page opens directly; otherwise a two-button dialog asks first,
     * confirm opens feedback and cancel does nothing.
     */
    private void showFeedbackDialog() {
        Context context = getContext();
        if (context == null) {
            FeedbackOpener.INSTANCE.openFeedback();
            return;
        }
        new TwoButtonDialog(context)
                .setCancelRes(R.string.feedback_alter_title)
                .setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        FeedbackOpener.INSTANCE.openFeedback();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Fallback name display that hides the animated and colored name views; it reads
     * user.nickName, so it is only called after user has been checked non-null.
     */
    private void showDefaultNameView() {
        binding.tvName.setVisibility(View.VISIBLE);
        binding.pagViewName.setVisibility(View.GONE);
        binding.colorNameView.setVisibility(View.GONE);

        binding.tvName.setPlainName(user.nickName, user.isUseRedName());
    }

    /**
     * Picks one of three name renderers in order: static colored name, animated name file, plain
     * text. Example: a nonzero colorful id whose goods bean has an empty goodsResourceWap skips
     * the static step; if the hashed animation file is missing, the plain name is shown.
     */
    private void refreshUserInfo() {
        user = UserSession.getInstance().getUser();
        if (user != null) {
            // An id of 0 means no colorful name is set and goes straight to the plain name; an id
            // with no matching goods bean also falls back to plain.
            if (user.getColorfulNameId() != 0) {
                GoodsItemBean bean = GoodsManager.getInstance().getGoodsType25(user.getColorfulNameId());
                if (bean != null) {
                    boolean handledByStaticRenderer = false;
                    // applyColorName reports whether it could render; a false result leaves
                    // handledByStaticRenderer false so the animated path is tried next.
                    if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                        ColorNameInfo staticInfo = ColorNameInfo.Companion.create(bean.goodsResourceWap);
                        handledByStaticRenderer = binding.colorNameView.applyColorName(staticInfo, user.nickName);
                        if (handledByStaticRenderer) {
                            binding.tvName.setVisibility(View.GONE);
                            binding.pagViewName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        }
                    }

                    if (!handledByStaticRenderer) {
                        // The file is looked up under the goods directory by the hash of the
                        // animation resource; this method only uses a file that already exists and
                        // never downloads it.
                        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(bean.goodsResourceAnimation));
                        if (file.exists()) {
                            binding.tvName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.pagViewName.setVisibility(View.VISIBLE);
                            // Name text size is 18sp converted to pixels for the current context.
                            binding.pagViewName.setPagText(
                                    file.getPath(),
                                    user.nickName,
                                    ScreenUtils.sp2px(getContext(), 18f)
                            );
                        } else {
                            showDefaultNameView();
                        }
                    }
                } else {
                    showDefaultNameView();
                }
            } else {
                showDefaultNameView();
            }

            binding.ivPic.setUserInfoSimple(user.getHeadPic(), user.userState,user.headgearId, user.newUser);
            binding.ivPic.setAuthenticateIcon(user.getCertificateId());
            binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.id_d), user.surfing));

            // The VIP service row shows only when the session VIP level is at least 5 and the
            // session user's vipState is true; a level of 4 hides it whatever the state.
            binding.llVipService.setVisibility(UserSession.getInstance().getVipLevel() >= 5 && UserSession.getInstance().getUser().vipState ? View.VISIBLE : View.GONE);
            UserLevelBean bean = UserSession.getInstance().getVipLevelBean();
            if (bean == null) {
                binding.vipLevelView.setVisibility(View.GONE);
            } else {
                binding.vipLevelView.setVisibility(View.VISIBLE);
                binding.vipLevelView.setVipLevel(bean.level, user.vipType, user.vipState);
            }
        }

        // Runs even when user is null. The session level list is queried for type 1 and type 2 and
        // the results go to the badge view with 22dp and 2dp sizes.
        List<UserLevelBean> userLevelList = UserSession.getInstance().getUserLevels();
        int level = LevelUtils.getLevelByType(userLevelList, (byte) 1);
        int charmLevel = LevelUtils.getLevelByType(userLevelList, (byte) 2);
        binding.wealthAndCharmView.applyBadgeImages(level, charmLevel, ScreenUtils.dp2pxSystem(22.0F), ScreenUtils.dp2pxSystem(2.0F));
        // Keeps the medal dot in step with MedalManager's flag on each refresh, but posts no
        // RedDotEvent, so the aggregate is not recomputed here.
        setRedDotVisible(MedalManager.getInstance().isMedalUpdated());
    }

    @Override
    public void initView() {
        // Registered before anything else so bus events that arrive while the view is set up are
        // not lost; onDestroy undoes this.
        registerBus();

        GuiHelper.setCopyIdIcon(binding.tvId, GuiHelper.getAppString(R.string.text_id_replication_succeeded));

        ViewClicks.clicks(binding.llMyWallet, this);
        ViewClicks.clicks(binding.llBlackGold, this);
        ViewClicks.clicks(binding.llShop, this);
        ViewClicks.clicks(binding.llMyRoom, this);
        ViewClicks.clicks(binding.llMedal, this);
        ViewClicks.clicks(binding.rlUserInfo, this);
        ViewClicks.clicks(binding.llSetting, this);
        ViewClicks.clicks(binding.llIdeaBack, this);
        ViewClicks.clicks(binding.llRecentlyView, this);
        ViewClicks.clicks(binding.llExchange, this);
        ViewClicks.clicks(binding.llMyFollowRoom, this);
        ViewClicks.clicks(binding.llVipService, this);
        ViewClicks.clicks(binding.llGlobalNotify, this);
        ViewClicks.clicks(binding.llDressMall, this);
        // The user manual row is shown and made clickable only if active entry items exist at the
        // moment initView runs.
        if (UserManualManager.INSTANCE.hasActiveEnterItems()) {
            binding.llUserManual.setVisibility(View.VISIBLE);
            ViewClicks.clicks(binding.llUserManual, this);
        } else {
            binding.llUserManual.setVisibility(View.GONE);
        }

        // Created here and used by onHiddenChanged and the AchievementRefreshEvent handler, so
        // those calls rely on initView having run first.
        presenter = new MePresenter(this);
        ViewClicks.clicks(binding.llMembership, this);
        // The "yingyongbao" channel always gets the _1 label; other channels get the plain label
        // only when the cash switch is open, else the _1 label too.
        if (GuiHelper.getChannelName().equals("yingyongbao")) {
            binding.tvRechargeWithdraw.setText(GuiHelper.getAppString(R.string.text_recharge_withdraw_1));
        } else {
            if (FuncSwitchUtils.isCashSwitchOpen()) {
                binding.tvRechargeWithdraw.setText(GuiHelper.getAppString(R.string.text_recharge_withdraw));
            } else {
                binding.tvRechargeWithdraw.setText(GuiHelper.getAppString(R.string.text_recharge_withdraw_1));
            }
        }

        // These persisted flags survive restarts; accept clears each one when its row is tapped.
        if (PrefsStore.getInstance().getBoolean("IS_HAVE_GLOBAL_NOTIFY", false)) {
            binding.tvRedPointGlobalNotify.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointGlobalNotify.setVisibility(View.INVISIBLE);
        }

        // Only the value 1 shows the follow dot; tapping writes 2, so both an unset 0 and a seen 2
        // leave it hidden.
        if (PrefsStore.getInstance().getInt("FOLLOW_ROOM_GUIDE_TIP", 0) == 1) {
            binding.tvRedPointMyFollow.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMyFollow.setVisibility(View.INVISIBLE);
        }

        if (PrefsStore.getInstance().getBoolean("SHOP_VERSION", false)) {
            binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
        }

        // The settings dot needs all three: upgrade tips enabled by the plugin, upgrade info
        // present, and a version above the compared value; any miss sets it INVISIBLE.
        if (PluginLoader.getInstance().getPlugin().isUpgradeTipEnabled()) {
            UpgradeInfoItem upgradeInfoItem = ResourceDownloadManager.getInstance().getUpgradeInfo();
            if (upgradeInfoItem != null) {
                // 服务端版本号高于当前版本时显示升级红点
                if (upgradeInfoItem.versionCode > 10902) {
                    binding.tvRedPointSetting.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
        }

        // Only ever turns the medal dot on; when the flag is false the dot keeps whatever
        // visibility the layout gave it.
        if (MedalManager.getInstance().isMedalUpdated()) {
            binding.tvRedPointMedal.setVisibility(View.VISIBLE);
        }

        // Posts the combined state after all dots are seeded; the settings dot is not part of that
        // combination.
        updateRedDotState();
        setupActivityBanner();
    }

    @Override
    public void showRewards(@Nullable List<UserRewardReceiveInfoBean> dataList) {
        // Hidden first so that a null or empty list leaves the dot hidden. Example: receive states
        // [0, 1, 0] show it at the second item and stop looking.
        binding.viewPoint.setVisibility(View.GONE);
        if (dataList == null || dataList.size() == 0) return;
        for (UserRewardReceiveInfoBean bean : dataList) {
            if (bean.getReceiveState() == 1) {
                binding.viewPoint.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void showRewardCount(int count) {
        // The count is ignored; this callback only hides the reward dot.
        binding.viewPoint.setVisibility(View.GONE);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // 用户信息
            case R.id.rl_user_info:
                // user stays null until refreshUserInfo finds a session user, in which case the
                // tap is ignored.
                if (user == null) {
                    break;
                }
                // Started with REQUEST_CODE so that returning with RESULT_OK triggers
                // refreshUserInfo in onActivityResult.
                NewUserDetailActivity.startWithApplyType(
                        getContext(),
                        user.userId,
                        0,
                        REQUEST_CODE
                );
                break;
            case R.id.ll_shop:
                BackpackActivity.Companion.start(requireActivity());
                // The backpack read mark is set right after the screen is launched.
                PersonalityReadView.markRead();
                break;
            case R.id.ll_membership:
                loadingDialog.open(MembershipCenterActivity.class);
                break;
            case R.id.ll_user_manual:
                UserManualActivity.Companion.start(getContext());
                break;
            case R.id.ll_my_wallet:
                loadingDialog.open(MyWalletActivity.class);
                break;
            case R.id.ll_exchange:
                new VerifyCodeDialog(getContext()).show();
                break;
            case R.id.ll_global_notify:
                // The dot and its persisted flag are cleared before the screen opens, then the
                // combined dot state is posted again.
                if (binding.tvRedPointGlobalNotify.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointGlobalNotify.setVisibility(View.INVISIBLE);
                    PrefsStore.getInstance().putBoolean("IS_HAVE_GLOBAL_NOTIFY", false);
                    updateRedDotState();
                }

                loadingDialog.open(GlobalNotifyHomeActivity.class);
                break;
            // 黑金会员
            case R.id.ll_black_gold:
                openBlackGoldClub();

                break;
            // 意见反馈
            case R.id.ll_idea_back:
                showFeedbackDialog();
                break;
            case R.id.ll_medal:
                showMedal();
                break;
            // 设置
            case R.id.ll_setting:
                loadingDialog.open(SettingActivity.class);
                break;
            // 我的房间
            case R.id.ll_my_room:

                // The permission check and the identity check each end the handler early; return
                // and break act the same here because nothing follows the switch.
                if (!AccountManager.getInstance().getPermissions().hasRoomPermission()) {
                    Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                    return;
                }
                if (IdCheckHelper.INSTANCE.needsCreateCheck()) {
                    new IdentityVerifyDialog(getContext()).show();
                    return;
                }
                // A room cached in the session is joined directly; otherwise it is fetched with a
                // loading dialog and cached on success for later taps.
                RoomInfo info = UserSession.getInstance().getRoomInfo();
                if (info == null) {
                    LoadingDialog.get(getContext()).show();
                    UserApi.getSelfLantaRen(new ApiObserver<RoomInfo>() {
                        @Override
                        public void onSuccess(RoomInfo info) {
                            LoadingDialog.get(getContext()).dismiss();
                            // A null room or a room id of 0 is treated as having no room and shows
                            // the no-room toast.
                            if (info != null && info.getRoomId() != 0) {
                                UserSession.getInstance().setRoomInfo(info);
                                // The jump source is set before joinRoom on both the cached and
                                // fetched paths.
                                JumpContext.source = JumpContext.JumpSource.MY_ROOM_CLICK;
                                RouteHelper.joinRoom(getContext(), info.getRoomId(), info.getRoomType(), "");
                            } else {
                                Toaster.show(GuiHelper.getAppString(R.string.no_room_tip));
                            }
                        }

                        @Override
                        public void onFailure(ApiException exception) {
                            LoadingDialog.get(getContext()).dismiss();
                            // Error code 40004 gets the same no-room toast as an empty result; any
                            // other code shows the generic failure toast for that code.
                            if (exception.getCode() != 40004) {
                                GuiHelper.showRequestFailedToast(exception.getCode());
                            } else {
                                Toaster.show(GuiHelper.getAppString(R.string.no_room_tip));
                            }
                        }
                    });
                } else {
                    JumpContext.source = JumpContext.JumpSource.MY_ROOM_CLICK;
                    RouteHelper.joinRoom(getContext(), info.getRoomId(), info.getRoomType(), "");
                }
                break;
            case R.id.ll_recently_view:
                Bundle browse = new Bundle();
                browse.putInt(RecentlyBrowseActivity.TYPE_KEY, RecentlyBrowseActivity.TYPE_HISTORY);
                loadingDialog.open(RecentlyBrowseActivity.class, browse);
                break;
            case R.id.ll_my_follow_room:
                // The tap stores 2 rather than 0, which keeps the dot from coming back at the next
                // initView.
                if (binding.tvRedPointMyFollow.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointMyFollow.setVisibility(View.INVISIBLE);
                    PrefsStore.getInstance().putInt("FOLLOW_ROOM_GUIDE_TIP", 2);
                    updateRedDotState();
                }

                Bundle follow = new Bundle();
                follow.putInt(RecentlyBrowseActivity.TYPE_KEY, RecentlyBrowseActivity.TYPE_FOLLOW);
                loadingDialog.open(RecentlyBrowseActivity.class, follow);
                break;
            case R.id.ll_noble_power:
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("nobility"));
                break;
            //官方 客服
            case R.id.ll_vip_service:
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("vipCS"));
                break;
            //装扮商城
            case R.id.ll_dress_mall:
                MallActivity.Companion.start(requireActivity(), 0);
                // The mall opens first, then its dot and persisted flag are cleared and the
                // combined state is posted again.
                if (binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE) {
                    binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                    PrefsStore.getInstance().putBoolean("SHOP_VERSION", false);
                    updateRedDotState();
                }
                break;
        }
    }

    /**
     * With a pending medal update the medal screen opens on tab 1, otherwise on its default tab;
     * the flag is then reset and the dot hidden so later refreshes keep it off.
     */
    public final void showMedal(){
        if (MedalManager.getInstance().isMedalUpdated()) {
            MyMedalActivity.startWithTab(requireActivity(), 1);
        } else {
            MyMedalActivity.start(requireActivity());
        }
        MedalManager.getInstance().resetMedalFlag();
        setRedDotVisible(false);
        updateRedDotState();
    }

    @Override
    public FragmentMeGuiguiNewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeGuiguiNewBinding.inflate(inflater, container, false);
    }

    /**
     * Uses the level 1 threshold from the cache. A threshold of 0 or less does nothing. Example:
     * score 800 against 1000 shows the entry prompt, while score 1000 opens the club.
     */
    public final void openBlackGoldClub() {
        int score = LevelUtils.getBlackGoldScore(UserSession.getInstance().getUserLevels());
        LevelData levelData = LevelCache.getInstance().getBlackGoldLevel(1);
        int levelScore = levelData.getLevelScore();
        if (levelScore <= 0) {
            return;
        }
        if (score >= levelScore) {
            BlackGoldClubActivity.companion.start(getActivity());
        } else {
            showBlackGoldEntryPrompt(score, levelScore, levelData);
        }
    }

    /**
     * Keeps only entries whose show window holds the current time, with both ends included, and
     * whose showType is not 2. Example: showTime 100, hiddenTime 200: time 150 is kept, time 250
     * is skipped.
     */
    public final void setupActivityBanner() {
        // Cleared first so that repeated calls do not stack entries from earlier calls.
        activityEnterItems.clear();
        ActivityItemBean activityItem = ResourceDownloadManager.getInstance().getFirstActivity();
        if (activityItem == null) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }
        List<ActivityItemBean.ActivityEnterItem> enterItems = activityItem.homeMeBag;
        if (enterItems == null || enterItems.isEmpty()) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }
        for (ActivityItemBean.ActivityEnterItem item : enterItems) {
            // The clock is read again for each entry, so entries are checked against slightly
            // different times.
            long time = System.currentTimeMillis();
            if (time < item.showTime || time > item.hiddenTime || item.showType == 2) {
                continue;
            }
            activityEnterItems.add(item);
        }
        if (activityEnterItems.isEmpty()) {
            binding.ivMallActivities.setVisibility(View.GONE);
            return;
        }
        binding.ivMallActivities.setVisibility(View.VISIBLE);
        // The banner gets a new adapter built on the filtered list, a rectangle indicator, and
        // then starts playing.
        binding.ivMallActivities.setAdapter(new ActivityBannerAdapter(activityEnterItems)).setIndicator(new RectangleIndicator(getContext())).start();
    }

    /**
     * Inner class so that it can use the fragment's context to inflate pages and open links.
     */
    public class ActivityBannerAdapter extends BannerAdapter<ActivityItemBean.ActivityEnterItem, ActivityBannerAdapter.ActivityBannerHolder> {

        public ActivityBannerAdapter(List<ActivityItemBean.ActivityEnterItem> datas) {
            super(datas);
        }

        @Override
        public void onBindView(ActivityBannerHolder holder, ActivityItemBean.ActivityEnterItem data, int position, int size) {
            holder.bannerIcon.setResourceUrl(data.icon);
            // A new click handler is attached on each bind, so a reused holder always opens the
            // link of the item it is showing now.
            ViewClicks.clicks(holder.itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    RouteHelper.handleDeepLink(getContext(), data.url);
                }
            });
        }

        @Override
        public ActivityBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the view has no layout params; they are set here so
            // each page fills the banner.
            View view = View.inflate(getContext(), R.layout.item_view_home_me_activity_window, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ActivityBannerHolder(view);
        }

        public class ActivityBannerHolder extends RecyclerView.ViewHolder {

            public HomeBannerActivityView bannerIcon;

            public ActivityBannerHolder(@NonNull View itemView) {
                super(itemView);
                bannerIcon = itemView.findViewById(R.id.home_me_banner_icon);
            }
        }

    }

    /**
     * Always returns true, so the long press is consumed even when the fragment is detached and no
     * environment dialog is shown.
     */
    public final boolean onLongClickHelp(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EnvironmentSwitcher.INSTANCE.showEnvDialog(activity);
        }
        return true;
    }

    public final void showBlackGoldEntryPrompt(int score, int levelScore, LevelData levelData) {
        // The prompt data is set before the popup is built. The popup is destroyed on dismiss,
        // closes on an outside touch or back press, and cannot be dragged.
        BlackGoldEntryPromptDialog dialog = new BlackGoldEntryPromptDialog(getContext());
        dialog.setPromptData(score, levelScore, levelData);
        new com.lxj.xpopup.XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * 更新红点状态
     * 任一入口红点可见时通知显示红点
     */
    public final void updateRedDotState() {
        // Only VISIBLE counts, so the INVISIBLE and GONE states used elsewhere both mean off; the
        // settings dot is handled separately by the RedDotStateEvent handler.
        boolean showRedDot = binding.tvRedPointGlobalNotify.getVisibility() == View.VISIBLE
                || binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE
                || binding.tvRedPointMyFollow.getVisibility() == View.VISIBLE
                || binding.tvRedPointMedal.getVisibility() == View.VISIBLE;
        EventBus.getDefault().post(new RedDotEvent(showRedDot));
    }

    /**
     * Hiding uses GONE, while the other dots use INVISIBLE; updateRedDotState treats both as off.
     */
    public final void setRedDotVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvRedPointMedal.setVisibility(View.VISIBLE);
        } else {
            binding.tvRedPointMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the profile as it was.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE) return;
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Banner playback is stopped and released while the binding still exists; the bus is
        // unregistered afterwards in either case.
        if (binding != null) {
            binding.ivMallActivities.stop();
            binding.ivMallActivities.destroy();
        }
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        refreshUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each unhide asks for rewards again, updates the diamond balance text and refreshes black
        // gold rewards; the profile itself is refreshed only on the first unhide.
        if (!hidden) {
            if (firstShow) {
                firstShow = false;
                refreshUserInfo();
            }
            presenter.requestRewards();
            binding.tvMyGoldNum.setText(BalanceManager.getInstance().getDiamondBalanceText());
            BlackGoldManager.instance.refreshRewards();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // Stops banner autoplay while the fragment is not in the foreground.
            binding.ivMallActivities.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile shown matches the session after returning from any
        // screen.
        refreshUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null) {
            binding.ivMallActivities.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AchievementRefreshEvent event) {
        presenter.requestRewards();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HandleStatusMessage message) {
        // Only message type 1 is handled: the name is redrawn as a noble name using level type 3
        // from the session.
        if (message.type == 1) {
            User data = UserSession.getInstance().getUser();
            if (data != null) {
                binding.tvName.setNobleName(
                        data.nickName,
                        LevelUtils.getLevelByType(UserSession.getInstance().getUserLevels(), (byte) 3),
                        data.isUseRedName()
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadPicChangeEvent event) {
        // Only type 3 reloads the avatar from the session user; other types are ignored.
        if (event.type == 3) {
            User user = UserSession.getInstance().getUser();
            this.binding.ivPic.setUserInfoSimple(user.getHeadPic(), user.userState,user.headgearId, user.newUser);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedDotStateEvent event) {
        // Has no effect unless the plugin enables upgrade tips. A show event posts true directly;
        // a hide event recomputes the combined state from the other dots.
        if (PluginLoader.getInstance().getPlugin().isUpgradeTipEnabled()) {
            if (event.show) {
                EventBus.getDefault().post(new RedDotEvent(true));
                binding.tvRedPointSetting.setVisibility(View.VISIBLE);
            } else {
                updateRedDotState();
                binding.tvRedPointSetting.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsNoticeMessage message) {
        // Shows the dot and posts true without recomputing the combined state; nothing is stored
        // to PrefsStore here, so the dot does not last past a new initView.
        binding.tvRedPointGlobalNotify.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RedDotEvent(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopNewTipEvent event) {
        // Same pattern as the global notify dot: visible right away, posted as true, nothing
        // written to PrefsStore here.
        binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RedDotEvent(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        // Balance events can arrive when there is no binding, so the text update is skipped then.
        if (binding == null) {
            return;
        }

        binding.tvMyGoldNum.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowRoomRedDotEvent event) {
        // Shows the follow dot and posts true directly; the persisted guide value is left
        // unchanged.
        binding.tvRedPointMyFollow.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RedDotEvent(true));
    }
}
