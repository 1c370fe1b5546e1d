/*
 * Hosts the main tabbed screen: a voice-room tab, an optional find-CP tab, a conversation list and
 * a personal tab, each a fragment in one container that onTabSelected shows or hides. initPage
 * asks VersionSwitchManager for switch items and builds the fragments only when that request
 * returns, so a tab switch before then shows a wait toast instead. Launch extras and onNewIntent
 * store a room id or chat user id, and the jump helpers act once a RongCloud connection is known,
 * with a retry from the RoomResetEvent handler. A Handler re-polls the online-partner count while
 * the screen is resumed, and EventBus handlers on the main thread keep badges, the floating
 * refresh icon and the bottom create-room bar in step.
 */
package com.brarito.guigui.main.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dialog.IdentityVerifyDialog;
import dialog.LoadingDialog;
import dialog.MessageDialog;

import app.dialog.BindPhoneDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.receiver.DateChangedReceiver;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import com.brarito.guigui.common.views.ActionEnterView;
import com.brarito.guigui.login.bean.User;
import com.telvavan.yindui.main.bean.OnlineNumBean;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.main.view.GrandCeremonyRedView;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.lantaren.dialog.GameMatchingDialog;
import com.brarito.guigui.young.activity.YoungHomeActivity;
import com.hjq.toast.Toaster;

import event.HeadPicChangeEvent;

import api.service.HomeApi;

import contract.PendingCountContract;
import contract.OnlineNumContract;

import app.dialog2.NicknameDialog;
import app.dialog2.UpgradeDialog;
import app.dialog2.UserAgreementDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.FragmentRefreshEvent;
import friend.FriendListChangedEvent;
import event.PendingCountRefreshEvent;
import event.RedDotEvent;
import event.RedDotStateEvent;
import app.event.RefreshEvent;
import app.event.ScrollStateEvent;
import event.TabSwitchEvent;

import io.rong.imlib.RongIMClient;

import java.util.List;

import app.welvodor.ConversationListFragment;
import app.welvodor.MatchTabsFragment;

import app.chat.OnlineNumPresenter;
import app.chat.PendingCountPresenter;

import app.binding.ActivityHomeBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.MatchingHelper;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.SoundPlayer;
import app.util.VibratorHelper;
import app.util.ViewClicks;

import app.mvp2.BaseFragment;

import app.download.ResourceDownloadManager;

import app.session.UserSession;

import app.gift2.AppMemoryManager;
import app.gift2.DialogQueueManager;
import app.gift2.PartnerManager;
import app.gift2.VersionSwitchManager;
import app.gift2.LantaRenManager;

import app.api.ApiObserver;

import app.callback.ResultCallback;

import app.rongcloud.RongCloudManager;

import app.util.DeviceInfo;

import app.image2.UrlManager;

import app.constants.IdCheckHelper;

import app.media.MomentSettingManager;

import app.event2.RoomResetEvent;

import app.event3.VoiceRandomManager;

import auth.AuthChangedEvent;

import plugin.loader.PluginLoader;

import young.dialog.YoungModeTipDialog;

import db.EventTracker;
import jump.JumpContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.XPopup;

import ui.LoginSession;

import activity.ActivityStack;

import message.MessageTabTracker;

import teenmode.YoungModeEvent;

import result.ActivityResultEvent;

import io.reactivex.functions.Consumer;

/**
 * 首页Activity
 * 包含语音房、找Cp、消息列表、我的等Tab
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements Consumer<View>, OnlineNumContract.View, PendingCountContract.View {
    /**
     * Result of presenter.loadPendingCount(), started by the PendingCountRefreshEvent handler
     * after it shows the loading dialog. The dialog is dismissed first. A positive id joins that
     * room with the jump source set to WELCOME_ROOM, and zero or a negative value only closes the
     * dialog.
     */
    @Override
    public void onLoadPendingCountSuccess(int roomId) {
        //房间id大于0
        LoadingDialog.getInstance(this).dismiss();
        if (roomId > 0) {
            JumpContext.source = JumpContext.JumpSource.WELCOME_ROOM;
            RouteHelper.joinRoom(this, roomId, 0, "");
        }
    }

    //在线人数消息延迟的时间
    private long onlineRefreshDelay = 2 * 60 * 1000;

    /**
     * Failure still re-arms the poll, so a failed request retries after onlineRefreshDelay (2 * 60
     * * 1000 = 120000 ms) instead of ending the loop. The panel is hidden when teen mode is off or
     * the home tab is current. Otherwise its visibility is left as it was.
     */
    @Override
    public void onLoadOnlineNumFailed(int remain) {
        handler.removeMessages(MSG_ONLINE_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMEOUT, onlineRefreshDelay);
        //如果不是青少年或当前在首页，则不显示
        if (!PluginLoader.getInstance().getPlugin().enableTeenMode() || getCurrentTab() == HOME_PAGE_INDEX) {
            binding.clOnlineCp.setVisibility(View.GONE);
        }
    }

    /**
     * 消息tab 再次点击刷新，否则切换到消息tab
     */
    private void onMessageTabTapped() {
        // A tap on the tab that is already selected reloads the conversation list through
        // onPrepare. A tap on any other tab switches to the message tab.
        if (binding.rlMessage.isSelected()) {
            if (messageFragment != null) {
                messageFragment.onPrepare();
            }
        } else {
            onTabSelected(binding.rlMessage);
        }
    }


    /**
     * 语音房tab点击刷新/选择
     */
    private void onVoiceTabTapped() {
        // Same pattern as the message tab. selectTab also comes here for the home index, so
        // switching to the home tab while it is already selected reloads it instead of running a
        // transaction.
        if (binding.rlVoice.isSelected()) {
            if (voiceFragment != null) {
                voiceFragment.onPrepare();
            }
        } else {
            onTabSelected(binding.rlVoice);
        }
    }

    /**
     * Each result re-arms MSG_ONLINE_TIMEOUT before any early return, which keeps the poll
     * running. The avatar layout depends on the list size. One picture fills ivHeadOne, two fill
     * the paired views, and three or more go to onlineFriendView. For example, num 5 with three
     * pictures shows the animated view and formats 5 into the d_ge string.
     */
    @Override
    public void onLoadOnlineNumSuccess(OnlineNumBean onlineNumBean) {
        //在线人数
        handler.removeMessages(MSG_ONLINE_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMEOUT, onlineRefreshDelay);
        //如果是青少年且不在首页
        if (PluginLoader.getInstance().getPlugin().enableTeenMode() && getCurrentTab() != HOME_PAGE_INDEX) {
            //停止动画
            binding.onlineFriendView.stopAnimation();
            return;
        }
        //如果在线人数小于等于0
        if (onlineNumBean.getNum() <= 0) {
            binding.clOnlineCp.setVisibility(View.GONE);
            //停止动画
            binding.onlineFriendView.stopAnimation();
            return;
        }
        //在线人数大于0且头像列表不为空
        if (onlineNumBean.getNum() > 0 && onlineNumBean.getHeadPicList() != null && onlineNumBean.getHeadPicList().size() > 0) {
            binding.clOnlineCp.setVisibility(View.VISIBLE);
            if (onlineNumBean.getHeadPicList().size() == 1) {
                binding.ivHeadOne.setVisibility(View.VISIBLE);
                binding.clIvHeadMore.setVisibility(View.GONE);
                binding.onlineFriendView.setVisibility(View.GONE);
                binding.onlineFriendView.stopAnimation();

                ImageUtil.loadUrl(binding.ivHeadOne, UrlManager.getImageUrl(onlineNumBean.getHeadPicList().get(0)), R.mipmap.ic_pic_default_oval);
            } else if (onlineNumBean.getHeadPicList().size() == 2) {
                binding.ivHeadOne.setVisibility(View.GONE);
                binding.onlineFriendView.setVisibility(View.GONE);
                binding.clIvHeadMore.setVisibility(View.VISIBLE);
                binding.onlineFriendView.stopAnimation();

                ImageUtil.loadUrl(binding.ivMoreHeadOne, UrlManager.getImageUrl(onlineNumBean.getHeadPicList().get(0)), R.mipmap.ic_pic_default_oval);
                ImageUtil.loadUrl(binding.ivMoreHeadTwo, UrlManager.getImageUrl(onlineNumBean.getHeadPicList().get(1)), R.mipmap.ic_pic_default_oval);
            } else {
                binding.ivHeadOne.setVisibility(View.GONE);
                binding.clIvHeadMore.setVisibility(View.GONE);
                binding.onlineFriendView.setVisibility(View.VISIBLE);
                binding.onlineFriendView.setHeaderList(onlineNumBean.getHeadPicList());
            }
            binding.tvOnlineCpNum.setText(String.format(GuiHelper.getAppString(R.string.d_ge), onlineNumBean.getNum()));
        } else {
            binding.clOnlineCp.setVisibility(View.GONE);
        }
    }

    /**
     * Overridden with an empty body, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Set in initPage before the switch request starts, because setupTabs and onTabSelected both
     * begin transactions on it.
     */
    private FragmentManager fragmentManager;

    /**
     * The four tab fragments stay null until setupTabs runs. welvoDorFragment is created only when
     * the friend_page state is 1. onTabSelected checks each one for null before using it, and
     * onDestroy clears all four.
     */
    private BaseFragment voiceFragment;
    private BaseFragment messageFragment;
    private BaseFragment meFragment;
    private BaseFragment welvoDorFragment; // 找Cp Fragment


    /**
     * Set by the first back press and cleared 2000 ms later, so a second press inside that window
     * exits the app.
     */
    private boolean isBackPressedOnce = false;
    //在线人数
    private OnlineNumContract.Presenter onlinePresenter;

    /**
     * Produces onLoadPendingCountSuccess and onLoadPendingCountFailed on this activity.
     */
    private PendingCountPresenter presenter;

    /**
     * Cleared to null after the chat screen opens, so a later call from RoomResetEvent or
     * onNewIntent does not open it again.
     */
    private String pendingChatId; //需要发起聊天的用户ID
    /**
     * Set to true only by the RoomResetEvent handler. The jump helpers also ask
     * RongCloudManager.isConnected(), so a connection made before this activity subscribed still
     * counts.
     */
    private boolean isRongConnected; //融云连接状态
    /**
     * -1 when the launch extras have no room id, and 0 after a join or when a new intent has none.
     * Only values above 0 can start a join.
     */
    private int roomId; //需要加入的房间ID
    private String targetUrl; //需要跳转的网页链接
    /**
     * Registered on the application context in initPage, and unregistered in onDestroy.
     */
    private DateChangedReceiver changedReceiver; //零点刷新广播

    /**
     * The only message this handler handles. Every re-arm removes pending copies first, so at most
     * one poll is queued.
     */
    public static final int MSG_ONLINE_TIMEOUT = 102;
    /**
     * Each MSG_ONLINE_TIMEOUT asks for the online count, but only while the session has a token.
     * Without a token no request is made, nothing re-arms the message, and polling stops until
     * onResume or an AuthChangedEvent starts it again.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_ONLINE_TIMEOUT:
                    if (UserSession.getInstance().hasToken()) {
                        onlinePresenter.loadOnlineNum();
                    }
                    break;
            }
        }
    };

    /**
     * Bundle keys read from navigator.getExtras() and from new intents. EXTRA_TAB_POSITION carries
     * one of the HOME_*_INDEX values.
     */
    public static final String EXTRA_TARGET_URL = "DATA_TARGET_URL";
    public static final String EXTRA_ROOM_ID = "DATA_ROOM_ID";

    //成就跳转标记
    public static final String EXTRA_IS_ACHIEVEMENT = "IS_ACHIEVEMENT";
    public static final String EXTRA_TAB_POSITION = "TAB_POSITION";

    /**
     * Written only by onTabSelected. showBottomBar and the online-count callbacks read it to
     * decide whether the home tab is showing.
     */
    private int currentTab = HOME_PAGE_INDEX;

    /**
     * Needs a non-empty pendingChatId and a known connection. The chat screen opens 2000 ms later,
     * posted on the message queue of tvOnlineCpNum. The loading dialog stays up during that wait
     * and closes after the chat activity is started.
     */
    private void tryJumpToChat(String where) {
        Logger.d("SplashActivity__", "splashChatId = " + pendingChatId + " where = " + where);
        if (!TextUtils.isEmpty(pendingChatId) && (isRongConnected || RongCloudManager.getInstance().isConnected())) {
            LoadingDialog.getInstance(this).show();// 正在加载中
            binding.tvOnlineCpNum.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatActivity.start(HomeActivity.this, pendingChatId);
                    pendingChatId = null;
                    LoadingDialog.getInstance(HomeActivity.this).dismiss();
                }
            }, 2 * 1000); // 2秒后跳转
        } else {
            Logger.w("jumpChat", "fail");
        }
    }

    /**
     * The caller decides whether to jump. After the same 2000 ms delay the room is joined with the
     * current roomId, which is then reset to 0. That reset keeps RoomResetEvent's roomId > 0 check
     * from joining the same room twice.
     */
    private void tryJumpToRoom(boolean isJump, String where) {
        Logger.i("SplashActivity__", "splashRoomId = " + roomId + ", isJump = " + isJump + ",where = " + where);
        if (isJump) {
            LoadingDialog.getInstance(this).show();
            binding.tvOnlineCpNum.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RouteHelper.joinRoom(HomeActivity.this, roomId, 0, "");
                    roomId = 0;
                    LoadingDialog.getInstance(HomeActivity.this).dismiss();
                }
            }, 2 * 1000); // 2秒后跳转
        } else {
            Logger.w("", "");
        }
    }

    /**
     * 检查青少年模式并显示弹框
     */
    private void checkYoungModeAndPopup() {
        // When LoginSession reports logged in, this screen hands off to YoungHomeActivity and
        // skips the tip. Otherwise the tip dialog is posted 1000 ms later and shown only if
        // isPopupShown() is still false, then marked shown. The check runs on every onResume, so
        // the mark is what stops the dialog from coming back.
        LoginSession loginSession = LoginSession.instance;
        if (loginSession.isLoggedIn()) {
            navigator.start(YoungHomeActivity.class);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!loginSession.isPopupShown()) {
                YoungModeTipDialog.showDialog(this);
                loginSession.markPopupShown();
            }
        }, 1000);
    }

    /**
     * Maps a HOME_*_INDEX value to its tab view. HOME_PAGE_INDEX and any unknown value fall
     * through to the voice tab by way of onVoiceTabTapped. For example, 2 selects rlMessage, 3
     * selects rlMe, and 7 behaves like 0.
     */
    private void selectTab(int tabPosition) {
        RelativeLayout targetTab;
        switch (tabPosition) {
            case HOME_MSG_LIST_INDEX:
                targetTab = binding.rlMessage;
                break;

            case HOME_CP_LINE_INDEX:
                targetTab = binding.rlWelvoDor;
                break;

            case HOME_MINE_INDEX:
                targetTab = binding.rlMe;
                break;

            case HOME_PAGE_INDEX:
            default:
                onVoiceTabTapped();
                return;
        }
        onTabSelected(targetTab);
    }

    /**
     * 更新动态红点
     */
    private void updateMomentRedDot() {
        // Reads the moment setting of type 1. When it is open, the post-reminder dot decides
        // visibility. When it is closed, the dot is hidden. A null setting leaves the dot as it
        // is.
        MomentSettingBean settingBean = MomentSettingManager.INSTANCE.getSettingByType(1);
        if (settingBean != null) {
            boolean openSysNotice = settingBean.isOpen();
            if (openSysNotice) {
                updatePostRemindDot();
            } else {
                binding.tvUnReadPost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 发帖提示红点
     */
    private void updatePostRemindDot() {
        // The reminder is stored per user as JSON under "POST_SEND_REMIND" followed by the userId.
        // The dot shows only for a parsed bean whose isRead() is false, and a missing or
        // unparsable value hides it.
        PrefsStore prefsStore = PrefsStore.getInstance();
        String json = prefsStore.getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId);
        PostSendMessageBean bean = JsonUtil.parseObject(json, PostSendMessageBean.class);
        if (bean != null) {
            if (!bean.isRead()) {
                binding.tvUnReadPost.setVisibility(View.VISIBLE);
            } else {
                binding.tvUnReadPost.setVisibility(View.GONE);
            }
        } else {
            binding.tvUnReadPost.setVisibility(View.GONE);
        }
    }

    /**
     * Both translate animations are built lazily and reused. Each uses rlCreateRoom's height from
     * the moment it was first built.
     */
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * True only while hideAnimation runs, so repeated scroll events cannot restart the hide
     * midway.
     */
    private boolean isBottomBarAnimating;
    /**
     * Scroll state 0 shows the create-room bar and 1 hides it. Other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollStateEvent event) {
        switch (event.state) {
            case 0:
                showBottomBar();
                break;

            case 1:
                hideBottomBar();
                break;
        }
    }

    /**
     * Acts only when the bar is not already visible and the home tab is current. onTabSelected
     * therefore sets currentTab to HOME_PAGE_INDEX before calling this method. The view becomes
     * visible first and then slides up from its own height over 100 ms.
     */
    private void showBottomBar() {
        if (binding.rlCreateRoom.getVisibility() != View.VISIBLE) {
            if (currentTab != HOME_PAGE_INDEX) {
                return;
            }
            if (showAnimation == null) {
                showAnimation = new TranslateAnimation(0, 0, binding.rlCreateRoom.getHeight(), 0);
                showAnimation.setDuration(100);
                showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            binding.rlCreateRoom.setVisibility(View.VISIBLE);
            binding.rlCreateRoom.startAnimation(showAnimation);
        }
    }

    /**
     * Returns early when the bar is already gone or a hide is running. The listener sets the view
     * to GONE only in onAnimationEnd, so the bar stays visible while it slides down. Unlike
     * showBottomBar, this does not check the current tab.
     */
    private void hideBottomBar() {
        if (binding.rlCreateRoom.getVisibility() == View.GONE) {
            return;
        }
        if (isBottomBarAnimating) {
            return;
        }

        if (hideAnimation == null) {
            hideAnimation = new TranslateAnimation(0, 0, 0, binding.rlCreateRoom.getHeight());
            hideAnimation.setDuration(100);
            hideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isBottomBarAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.rlCreateRoom.setVisibility(View.GONE);
                    isBottomBarAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        binding.rlCreateRoom.startAnimation(hideAnimation);
    }

    /**
     * 重置悬浮图标状态的辅助方法
     */
    private void resetFloatingIcon() {
        // Hides the refresh icon, lets the plugin make the default icon visible again, and
        // restores scale 1 in case a scale-out animation left it at 0.
        binding.ivVoiceRefresh.setVisibility(View.GONE);
        PluginLoader.getInstance().getPlugin().setIconVisible(binding.voiceDefaultImage);
        binding.voiceDefaultImage.setScaleX(1.0f);
        binding.voiceDefaultImage.setScaleY(1.0f);
    }

    /**
     * 初始化Fragment和Tab
     */
    private void setupTabs(int openPageState) {
        //开启找Cp-根据接口配置打开
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With state 1 all four fragments are added, and with any other value the find-CP fragment
        // is never created. All of them are added in one commit and then narrowed to a single
        // visible one by selectTab. The starting tab comes from the achievement extras first, then
        // from the navigator extras, then defaults to the home page. A target URL from the extras
        // is then passed to RouteHelper.handleDeepLink.
        if (openPageState == 1) {
            //开启找Cp需要添加找Cp布局
            binding.rlWelvoDor.setVisibility(View.VISIBLE);
            voiceFragment = PluginLoader.getInstance().getPlugin().createHomeFragment();
            welvoDorFragment = MatchTabsFragment.newInstance();
            messageFragment = ConversationListFragment.newInstance(100);
            meFragment = PluginLoader.getInstance().getPlugin().createMeFragment();
            transaction.add(R.id.id_fl_container, voiceFragment);
            transaction.add(R.id.id_fl_container, welvoDorFragment);
            transaction.add(R.id.id_fl_container, messageFragment);
            transaction.add(R.id.id_fl_container, meFragment);
        } else {
            //不开启找Cp需要隐藏找Cp布局
            binding.rlWelvoDor.setVisibility(View.GONE);
            voiceFragment = PluginLoader.getInstance().getPlugin().createHomeFragment();
            messageFragment = ConversationListFragment.newInstance(100);
            meFragment = PluginLoader.getInstance().getPlugin().createMeFragment();
            transaction.add(R.id.id_fl_container, messageFragment);
            transaction.add(R.id.id_fl_container, voiceFragment);
            transaction.add(R.id.id_fl_container, meFragment);
        }
        transaction.commit();

        targetUrl = null;
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_ACHIEVEMENT, false)) {
            int tabPosition = getIntent().getIntExtra(EXTRA_TAB_POSITION, HOME_PAGE_INDEX);
            selectTab(tabPosition);
        } else if (navigator.getExtras() == null) {
            //默认展示首页
            selectTab(HOME_PAGE_INDEX);
        } else {
            targetUrl = navigator.getExtras().getString(EXTRA_TARGET_URL);
            int tabPosition = navigator.getExtras().getInt(EXTRA_TAB_POSITION, HOME_PAGE_INDEX);
            selectTab(tabPosition);
        }
        //执行有链接的地址
        if (!TextUtils.isEmpty(targetUrl)) {
            RouteHelper.handleDeepLink(this, targetUrl);
        }
    }

    /**
     * Closes the dialog opened by the PendingCountRefreshEvent handler and shows the standard
     * toast for the error code.
     */
    @Override
    public void onLoadPendingCountFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here. Presenters and fragmentManager must exist before the switch callback can
     * call setupTabs. The loading dialog shown here is dismissed by either callback. onFailure
     * uses friendPageState 1. In onSuccess the loop does not break, so with duplicate
     * "friend_page" keys the last one wins. When that key is missing, the default of 1 stays.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Logger.i("SplashActivity__", "HomeActivity.onCreate()");
        Logger.d("SplashActivity__", "HomeActivity.onCreate()");
        EventTracker.INSTANCE.trackLaunch();

        presenter = new PendingCountPresenter(this);

        onlinePresenter = new OnlineNumPresenter(this);

        fragmentManager = getSupportFragmentManager();

        LoadingDialog.getInstance(this).show();
        VersionSwitchManager.getInstance().requestSwitchItems(new ApiObserver<List<VersionSwitchItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                friendPageState = 1;
                setupTabs(friendPageState);
                LoadingDialog.getInstance(HomeActivity.this).dismiss();
            }

            @Override
            public void onSuccess(List<VersionSwitchItemBean> itemBeans) {
                if (!itemBeans.isEmpty()) {
                    for (int i = 0; i < itemBeans.size(); i++) {
                        String currentKey = itemBeans.get(i).key;
                        if (currentKey.equals("friend_page")) {
                            friendPageState = itemBeans.get(i).state;
                        }
                    }
                    //初始化Fragment和Tab
                    setupTabs(friendPageState);
                    LoadingDialog.getInstance(HomeActivity.this).dismiss();
                }
            }
        });

        //设置点击事件监听器
        ViewClicks.clicks(binding.clOnlineCp, this);
        ViewClicks.clicks(binding.txQuickRoom, this);
        ViewClicks.clicks(binding.tvGangUp, this);
        ViewClicks.clicksWithDelay(binding.rlVoice, this, 0);
        ViewClicks.clicksWithDelay(binding.rlMessage, this, 0);
        ViewClicks.clicksWithDelay(binding.rlWelvoDor, this, 0);
        ViewClicks.clicksWithDelay(binding.rlMe, this, 0);
        ViewClicks.clicks(binding.ivVoiceRefresh, this);

        ViewClicks.clicks(binding.txAddRoom, new Consumer<View>() {
            @Override
            public void accept(@NonNull View view) throws Exception {
                if (IdCheckHelper.INSTANCE.needsCreateCheck()) {
                    new IdentityVerifyDialog(HomeActivity.this).show();
                } else {
                    PluginLoader.getInstance().getPlugin().showCreateRoom();
                }
            }
        });

        //初始化震动振器
        VibratorHelper.getInstance().init(this);
        //初始化声音播放器
        SoundPlayer.getInstance().init(this);
        //刷新未读消息数
        onEvent(new FriendListChangedEvent());
        //房间信息
        if (navigator.getExtras() != null) {
            roomId = navigator.getExtras().getInt(EXTRA_ROOM_ID, -1);
            if (roomId != -1) {
                // 如果能连融云
                tryJumpToRoom(roomId > 0 && (isRongConnected || RongCloudManager.getInstance().isConnected()) ? true : false, "create");
            }
            // 用户id
            pendingChatId = navigator.getExtras().getString("DATA_USER_ID");
            // 尝试跳转到聊天
            tryJumpToChat("create");
        }
        //显示用户协议弹框
        if (ResourceDownloadManager.getInstance().consumePolicyShow()) {
            new UserAgreementDialog(this).show();
        }
        //需要显示更新弹框
        if (PluginLoader.getInstance().getPlugin().isUpgradeEnabled()) {
            checkUpgrade();
        }

        //判断青少年模式
        EventBus.getDefault().post(new YoungModeEvent());

        //红点在活动入口右上角
        if (redTimerView == null) {
            redTimerView = new AcrossNightRedTimerView(this);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.dp2pxSystem(8), ScreenUtils.dp2pxSystem(8));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, ScreenUtils.dp2pxSystem(5), ScreenUtils.dp2pxSystem(5), 0);

            redTimerView.setLayoutParams(params);
            binding.idHomeEnter.addView(redTimerView);

            GrandCeremonyRedView view = new GrandCeremonyRedView(this);
            view.setLayoutParams(params);
            binding.idHomeEnter.addView(view);


            binding.idHomeEnter.setConsumer(new ActionEnterView.ActivityClickConsumer() {
                @Override
                public void onActivityClick(ActivityItemBean.ActivityEnterItem activityEnterItem) {
                    GrandCeremonyRedView.disableTimer();
                    HomeApi.fetchRedDotTips();
                }
            });
        }


        //设备内存不足提示
        if (AppMemoryManager.isEmulatorDevice()) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setMessage(GuiHelper.getAppString(R.string.text_memory_undersize));
            DialogQueueManager.getInstance().enqueueDialog(dialog);
        }

        //检测用户昵称状态
        checkNickName();

        // 收集设备信息
        DeviceInfo.collectAsync(getApplicationContext());

        // 注册零点刷新广播
        changedReceiver = new DateChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        getApplicationContext().registerReceiver(
                changedReceiver, filter
        );

        //设置首页激活状态
        ActivityStack.getInstance().markHomeActive();

        //绑定手机号开关
        if (FuncSwitchUtils.isBindMobileSwitchOpen()) {
            User user = UserSession.getInstance().getUser();
            if (user != null && TextUtils.isEmpty(user.mobile)) {
                DialogQueueManager.getInstance().enqueueDialog(new BindPhoneDialog(this));
            }
        }
        PartnerManager.getInstance().fetchInstallInviteCode();

        updateAvatar();
    }

    /**
     * Only when the plugin enables avatar borders. The head picture is requested through
     * buildImageUrl with 200, and the oval default is the placeholder. This runs from initPage and
     * again after each AuthChangedEvent.
     */
    private void updateAvatar() {
        if (PluginLoader.getInstance().getPlugin().isAvatarBorderEnabled()) {
            if (binding != null) {
                User user = UserSession.getInstance().getUser();
                ImageUtil.loadWithRadius(
                        binding.ivMeIcon,
                        UrlManager.buildImageUrl(user.getHeadPic(), 200),
                        R.mipmap.ic_pic_default_oval
                );
            }
        }
    }

    private void checkNoviceGuide(User user) {
        if (PluginLoader.getInstance().getPlugin().isNoviceGuideEnabled()) {
            int noviceGuideState = user.noviceGuideState;
        }
    }

    /**
     * Checks run in order: logged-in state, cached upgrade info, the version bound, then the
     * stored shown version. For example, versionCode 10902 posts RedDotStateEvent(false) and
     * stops, while 10903 goes on to the stored comparison. The dialog is only queued if that
     * stored value differs. This method does not write "UPGRADE_SHOW_VERSION".
     */
    private void checkUpgrade() {
        //已登录，直接返回
        LoginSession loginSession = LoginSession.instance;
        if (loginSession.isLoggedIn()) {
            return;
        }
        //没有缓存
        UpgradeInfoItem upgradeInfo = ResourceDownloadManager.getInstance().getUpgradeInfo();
        if (upgradeInfo == null) {
            return;
        }
        //检查版本
        int versionCode = upgradeInfo.versionCode;
        if (versionCode <= 10902) {
            EventBus.getDefault().post(new RedDotStateEvent(false));
            return;
        }
        //已经显示过
        boolean alreadyShown = versionCode == PrefsStore.getInstance().getInt("UPGRADE_SHOW_VERSION");
        if (alreadyShown) {
            return;
        }

        //显示升级对话框
        UpgradeDialog dialog = new UpgradeDialog(this);
        dialog.setUpgradeInfo(upgradeInfo);
        DialogQueueManager.getInstance().enqueueDialog(dialog);
    }

    /**
     * Only for a logged-in session. Nickname states 2 and 4 queue the plugin's nickname dialog,
     * and its onComplete leads on to checkNoviceGuide. Every other state goes to checkNoviceGuide
     * directly. UserInfoRefreshEvent runs this check again.
     */
    private void checkNickName() {
        if (!UserSession.getInstance().loggedIn) {
            return;
        }
        User user = UserSession.getInstance().getUser();
        if (user.getSetting().nickNameState == 2 || user.getSetting().nickNameState == 4) {
            //弹框
            Dialog nicknameDialog = PluginLoader.getInstance().getPlugin().createNicknameDialog(this, user, new NicknameDialog.NicknameCallback() {
                @Override
                public void onComplete() {
                    checkNoviceGuide(user);
                }
            });
            DialogQueueManager.getInstance().enqueueDialog(nicknameDialog);
        } else {
            //新手引导
            checkNoviceGuide(user);
        }
    }


    /**
     * Ignored when the intent is null or LoginSession is logged in. The room id comes from the
     * "route_data" bundle if present, otherwise from the intent itself, defaulting to 0. Only
     * isRongConnected is checked for the room jump here. pendingChatId is not read from the new
     * intent, so the chat jump acts only on an id still left over from launch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null || LoginSession.instance.isLoggedIn()) {
            return;
        }
        Bundle args = intent.getBundleExtra("route_data");
        if (args != null) {
            roomId = args.getInt(EXTRA_ROOM_ID, 0);
        } else {
            roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0);
        }
        tryJumpToRoom(roomId > 0 && isRongConnected, "new intent");
        tryJumpToChat("new intent");

        //判读是否是成就跳转
        if (intent.getBooleanExtra(EXTRA_IS_ACHIEVEMENT, false)) {
            int tabPosition = intent.getIntExtra(EXTRA_TAB_POSITION, HOME_PAGE_INDEX);
            selectTab(tabPosition);
        }
    }

    /**
     * Receives clicks from every view registered with this in initPage. rlWelvoDor and rlMe go to
     * the default branch. The voice and message tabs go through their tapped helpers so that a
     * second tap reloads instead of switching.
     */
    @Override
    public void accept(@NonNull View v) throws Exception {
        switch (v.getId()) {
            case R.id.tvGangUp:
                showGameMatchingDialog();
                break;

            case R.id.rl_voice:
                onVoiceTabTapped();
                break;

            case R.id.rl_message:
                onMessageTabTapped();
                break;

            case R.id.iv_voice_refresh:
                voiceFragment.onPrepare();
                break;
            case R.id.tx_quick_room: // 快速进房
                VoiceRandomManager.INSTANCE.requestRandomRoom(this);
                break;
            case R.id.cl_online_cp:
                navigator.start(OnlineCPActivity.class);
                break;
            default:
                onTabSelected(v);
                break;
        }
    }

    /**
     * 显示游戏匹配弹框
     */
    private void showGameMatchingDialog() {
        // The matching dialog fills the width, closes on back, and ignores taps outside it.
        GameMatchingDialog gameMatchingDialog = new GameMatchingDialog(this);
        new XPopup
                .Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .popupWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                .asCustom(gameMatchingDialog)
                .show();
    }


    /**
     * Marks the connection as known and retries both pending jumps with their stored values. It
     * then recounts unread messages through the FriendListChangedEvent handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomResetEvent connectedEvent) {
        isRongConnected = true;
        tryJumpToRoom(roomId > 0, "RongCloudConnectedEvent");
        tryJumpToChat("RongCloudConnectedEvent");
        onEvent(new FriendListChangedEvent());
    }

    /**
     * Switches to the find-CP tab first, so the callback gets this activity with that tab already
     * selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchingHelper.ContextCallback event) {
        onTabSelected(binding.rlWelvoDor);
        event.onContextReady(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSwitchEvent event) {
        selectTab(event.position);
    }

    /**
     * Only type 3 changes reload the tab avatar, and only when avatar borders are enabled. This
     * path uses getImageUrl, not the sized buildImageUrl that updateAvatar uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadPicChangeEvent headPicChangeEvent) {
        if (PluginLoader.getInstance().getPlugin().isAvatarBorderEnabled()) {
            if (headPicChangeEvent.type == 3) {
                ImageUtil.loadWithRadius(binding.ivMeIcon, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
            }
        }
    }

    /**
     * Besides refreshing the avatar, a token here starts a new online-count request, whose result
     * re-arms polling that may have stopped while there was no token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthChangedEvent event) {
        if (UserSession.getInstance().hasToken()) {
            onlinePresenter.loadOnlineNum();
        }
        updateAvatar();
    }

    /**
     * The young-mode check runs on every resume. Polling restarts with a full onlineRefreshDelay
     * wait, and the avatar animation loop resumes. onPause undoes the last two.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkYoungModeAndPopup();

        if (handler != null) {
            handler.removeMessages(MSG_ONLINE_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_ONLINE_TIMEOUT, onlineRefreshDelay);
        }
        if (binding != null) {
            binding.onlineFriendView.startAnimationLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeMessages(MSG_ONLINE_TIMEOUT);
        }
        if (binding != null) {
            binding.onlineFriendView.stopAnimation();
        }
        Log.e("HOMEACTIV", "onPause");
    }

    /**
     * Request code 2001 is reported to subscribers as an ActivityResultEvent with no data
     * attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            EventBus.getDefault().post(new ActivityResultEvent());
        }
    }

    /**
     * Created once in initPage and added to idHomeEnter together with a GrandCeremonyRedView.
     */
    private AcrossNightRedTimerView redTimerView;

    /**
     * A show event while the timer is already shown sets the final state at once (default icon
     * gone, refresh icon shown) and skips the animation. Any other event records the flag, then
     * animates out on show or resets the icon on hide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (isTimerShown && event.show) {
            // 如果已经显示定时器了还要显示, 重复执行
            binding.voiceDefaultImage.setVisibility(View.GONE);
            binding.voiceDefaultImage.setScaleX(1);
            binding.voiceDefaultImage.setScaleY(1);
            PluginLoader.getInstance().getPlugin().showImage(binding.ivVoiceRefresh);
            return;
        }
        isTimerShown = event.show;
        if (isTimerShown) {
            animateFloatingIconOut();
        } else {
            resetFloatingIcon();
        }
    }
    /**
     * Besides the receiver, this disconnects RongCloud, releases the vibrator, and drops any
     * queued poll. Each tab fragment's onDestroy is called directly and its field is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The date-change receiver is on the application context, so it goes with this screen.
        if (changedReceiver != null) {
            getApplicationContext().unregisterReceiver(changedReceiver);
        }
        RongCloudManager.getInstance().disconnect();
        VibratorHelper.getInstance().release();
        if (handler != null) {
            handler.removeMessages(MSG_ONLINE_TIMEOUT);
        }

        // 销毁各个 tab Fragment
        if (messageFragment != null) {
            messageFragment.onDestroy();
            messageFragment = null;
        }
        if (meFragment != null) {
            meFragment.onDestroy();
            meFragment = null;
        }
        if (voiceFragment != null) {
            voiceFragment.onDestroy();
            voiceFragment = null;
        }
        if (welvoDorFragment != null) {
            welvoDorFragment.onDestroy();
            welvoDorFragment = null;
        }
        if (binding != null) {
            binding.idHomeEnter.release();
        }
        if (binding != null) {
            binding.onlineFriendView.stopAnimation();
        }
    }

    /**
     * Read by onTabSelected so that switching back to the voice tab shows the refresh icon again
     * after resetFloatingIcon has hidden it.
     */
    private boolean isTimerShown = false;  // 定时器是否显示

    /**
     * 悬浮图标缩小消失后显示刷新图标
     */
    private void animateFloatingIconOut() {
        // Two chained 100 ms steps: the default icon shrinks to 0, then is hidden and its scale
        // restored to 1 so a later reset shows it at full size. The refresh icon then grows from 0
        // to 1. onAnimationEnd returns if binding is null by then.
        binding.voiceDefaultImage.animate()
                .scaleX(0.0f).scaleY(0.0f)
                .setDuration(100)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ActivityHomeBinding localBinding = binding;
                        if (localBinding == null) return;
                        localBinding.voiceDefaultImage.setVisibility(View.GONE);
                        localBinding.voiceDefaultImage.setScaleX(1);
                        localBinding.voiceDefaultImage.setScaleY(1);
                        PluginLoader.getInstance().getPlugin().showImage(binding.ivVoiceRefresh);
                        binding.ivVoiceRefresh.setScaleX(0);
                        binding.ivVoiceRefresh.setScaleY(0);
                        binding.ivVoiceRefresh.animate()
                                .scaleX(1f).scaleY(1f)
                                .setDuration(100)
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * INVISIBLE instead of GONE, so hiding the badge keeps its layout space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedDotEvent event) {
        binding.tvUnReadMeNum.setVisibility(event.visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Back is always consumed, so the default finish never runs. The first press shows a toast and
     * opens a 2000 ms window. A second press inside it leaves the LantaRen room if one is open,
     * disconnects RongCloud, and exits every activity. For example, presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s only show the toast twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBackPressedOnce) {
                if (LantaRenManager.getInstance().isInRoom()) {
                    LantaRenManager.getInstance().quitRoom();
                }
                RongCloudManager.getInstance().disconnect();
                ActivityStack.getInstance().exitAll();

            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                isBackPressedOnce = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBackPressedOnce = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds one of the HOME_*_INDEX values.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Must equal the value passed to setupTabs. Both switch callbacks assign it before that call.
     * Its default of 1 also applies when onSuccess finds no "friend_page" key.
     */
    private int friendPageState = 1;

    /**
     * Tab positions used by selectTab, TabSwitchEvent.position and EXTRA_TAB_POSITION.
     */
    public static final int HOME_PAGE_INDEX = 0;
    public static final int HOME_CP_LINE_INDEX = 1;
    public static final int HOME_MSG_LIST_INDEX = 2;
    public static final int HOME_MINE_INDEX = 3;

    /**
     * Posted once from initPage, and the same check also runs on every onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YoungModeEvent event) {
        checkYoungModeAndPopup();
    }

    /**
     * Selection flags and the floating icon are reset before the fragment check. A null target
     * fragment shows the wait toast and returns before the transaction commits. Each case sets
     * currentTab before the show or hide of the bottom bar, and hides welvoDorFragment only when
     * friendPageState is 1. Only the voice case shows idHomeEnter again and reloads the online
     * count.
     */
    public void onTabSelected(View v) {
        // 切换底部4个按钮选中状态
        binding.rlMessage.setSelected(false);
        binding.rlWelvoDor.setSelected(false);
        binding.rlVoice.setSelected(false);
        binding.rlMe.setSelected(false);
        if (PluginLoader.getInstance().getPlugin().isAvatarBorderEnabled()) {
            binding.ivMeIcon.setBorderColor(GuiHelper.getAppColor(R.color.c_transparent));
        }
        v.setSelected(true);
        resetFloatingIcon();

        // 切换Fragment显示
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.rl_find_cp: // 找Cp
                if (welvoDorFragment == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_wait_while_the_page_is_initializing));
                    return;
                }
                currentTab = HOME_CP_LINE_INDEX;
                hideBottomBar();
                // welvoDorFragment is only created when friendPageState is 1, so reaching this case
                // means it exists.
                transaction.hide(voiceFragment).show(welvoDorFragment).hide(messageFragment).hide(meFragment);

                if (PluginLoader.getInstance().getPlugin().enableTeenMode()) {
                    binding.idHomeEnter.setVisibility(View.GONE);
                    binding.clOnlineCp.setVisibility(View.GONE);
                }
                binding.onlineFriendView.stopAnimation();
                break;

            case R.id.rl_me: // 我的
                if (meFragment == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_wait_while_the_page_is_initializing));
                    return;
                }
                currentTab = HOME_MINE_INDEX;
                hideBottomBar();
                if (PluginLoader.getInstance().getPlugin().isAvatarBorderEnabled()) {
                    binding.ivMeIcon.setBorderColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                }
                // welvoDorFragment exists only when friendPageState is 1, so it is left out of the
                // transaction otherwise. The field must match the value passed to setupTabs; both
                // callbacks assign it before calling setupTabs.
                if (friendPageState == 1) {
                    transaction.hide(voiceFragment).hide(welvoDorFragment).hide(messageFragment).show(meFragment);
                } else {
                    transaction.hide(voiceFragment).hide(messageFragment).show(meFragment);
                }

                if (PluginLoader.getInstance().getPlugin().enableTeenMode()) {
                    binding.idHomeEnter.setVisibility(View.GONE);
                    binding.clOnlineCp.setVisibility(View.GONE);
                }
                binding.onlineFriendView.stopAnimation();
                break;
            case R.id.rl_message: // 消息
                if (messageFragment == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_wait_while_the_page_is_initializing));
                    return;
                }
                currentTab = HOME_MSG_LIST_INDEX;
                hideBottomBar();
                if (friendPageState == 1) {
                    transaction.hide(voiceFragment).hide(welvoDorFragment).show(messageFragment).hide(meFragment);
                } else {
                    transaction.hide(voiceFragment).show(messageFragment).hide(meFragment);
                }
                MessageTabTracker.INSTANCE.markRead();

                if (PluginLoader.getInstance().getPlugin().enableTeenMode()) {
                    binding.idHomeEnter.setVisibility(View.GONE);
                    binding.clOnlineCp.setVisibility(View.GONE);
                }
                binding.onlineFriendView.stopAnimation();
                break;

            case R.id.rl_voice: // 语音
                if (voiceFragment == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_wait_while_the_page_is_initializing));
                    return;
                }
                currentTab = HOME_PAGE_INDEX;
                showBottomBar();
                if (isTimerShown) {
                    PluginLoader.getInstance().getPlugin().showImage(binding.ivVoiceRefresh);
                    binding.voiceDefaultImage.setVisibility(View.GONE);
                    binding.ivVoiceRefresh.setVisibility(View.VISIBLE);
                }
                if (friendPageState == 1) {
                    transaction.show(voiceFragment).hide(welvoDorFragment).hide(messageFragment).hide(meFragment);
                } else {
                    transaction.show(voiceFragment).hide(messageFragment).hide(meFragment);
                }
                binding.idHomeEnter.setVisibility(View.VISIBLE);
                onlinePresenter.loadOnlineNum();
                break;
        }

        transaction.commit();
    }


    /**
     * The message badge takes priority over the post-reminder dot. A positive count hides the dot
     * and shows the count, capped as text at "99+" (150 shows "99+", 7 shows "7"). Zero or an
     * error hides the count and lets updateMomentRedDot decide the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListChangedEvent friendListChangedEvent) {
        //更新消息数量展示
        RongCloudManager.getInstance().getTotalUnreadCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                if (unreadCount > 0) {
                    binding.tvUnReadPost.setVisibility(View.GONE);
                    binding.tvUnReadMessageNum.setVisibility(View.VISIBLE);
                    if (unreadCount > 99) {
                        binding.tvUnReadMessageNum.setText("99+");
                    } else {
                        binding.tvUnReadMessageNum.setText(String.valueOf(unreadCount));
                    }
                } else {
                    binding.tvUnReadMessageNum.setVisibility(View.GONE);
                    updateMomentRedDot();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                binding.tvUnReadMessageNum.setVisibility(View.GONE);
                updateMomentRedDot();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PendingCountRefreshEvent refreshEvent) {
        // The loading dialog is shown before the request; onLoadPendingCountFailed dismisses it on failure.
        LoadingDialog.getInstance(this).show();
        presenter.loadPendingCount();
    }
    /**
     * Posted by notifyUserInfoRefresh and handled on the main thread, so the nickname dialog is
     * always queued from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoRefreshEvent refreshEvent) {
        checkNickName();
    }
    /**
     * Reloads the voice tab only when setupTabs has already created it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentRefreshEvent fragmentRefreshEvent) {
        if (voiceFragment != null) {
            voiceFragment.onPrepare();
        }
    }

    /**
     * 通知首页重新检查用户信息
     */
    public static void notifyUserInfoRefresh() {
        // Static, so code without a reference to this activity can trigger the nickname check. It
        // has an effect only while a HomeActivity is registered on the default bus.
        EventBus.getDefault().post(new UserInfoRefreshEvent());
    }

    /**
     * Carries no data and serves only as the event type for the nickname re-check.
     */
    public static class UserInfoRefreshEvent {
    }

}
