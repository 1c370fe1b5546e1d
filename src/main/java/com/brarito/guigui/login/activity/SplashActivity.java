/*
 * Runs the launch splash screen. If there is no network, it shows a failure dialog. Otherwise it
 * waits for the risk statement to be accepted, then starts the SDKs, reads routing data from the
 * launch intent and asks a host presenter to resolve the API host. Once hosts are refreshed, it
 * starts the user and resource loads, then either shows a randomly chosen ad with a one-second
 * countdown or routes at once. Routing goes to Home or the requested page when a token exists, and
 * to login otherwise. The countdown executor is shared by the timer thread, the click handler and
 * onDestroy, and stopCountdown clears it.
 */
package com.brarito.guigui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.PasswordApi;

import androidx.viewbinding.ViewBinding;

import functions.ClickConsumer;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.tencent.tauth.Tencent;

import app.binding.SplashBinding;

import app.dialog2.RiskStatementDialog;

import app.rongcloud.RongCloudManager;

import com.bumptech.glide.Glide;

import login.HostUrlContract;

import app.gift2.PartnerManager;
import app.gift2.RedGoodsManager;
import app.gift2.VersionSwitchManager;

import app.api.ApiObserver;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.auth.SplashPresenter;

import app.download.ResourceDownloadManager;

import app.sdk.QqManager;
import app.sdk.SdkInitializer;

import app.session.UserSession;

import activity.ActivityStack;

import com.bumptech.glide.request.target.SimpleTarget;

import db.EventTracker;

import com.bumptech.glide.request.transition.Transition;

import ui.LoginSession;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NetworkType;
import app.util.NotificationChannels;
import app.util.PrefsStore;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.MessageDialog;

import java.io.Serializable;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<SplashBinding> implements HostUrlContract.HostUrlView, ClickConsumer<View> {
    /**
     * Starting value for the countdown. Each tick shows the current value and then decrements it,
     * so 4 gives five ticks showing 4, 3, 2, 1, 0, and routing happens on the tick that drops the
     * value to -1, about four seconds after the start.
     */
    public static final int COUNTDOWN_SECONDS = 4;
    public static final String LOG_TAG = "SplashActivity__";
    public static final String EXTRA_ROUTER_PAGE = "ROUTER_PAGE";//路由页面
    public static final String EXTRA_TAB_POSITION = "TAB_POSITION";//底部tab的位置
    /**
     * Read and decremented only inside the runnable posted to the skip view, so it changes on the
     * main thread.
     */
    public int countdownSeconds = COUNTDOWN_SECONDS;
    public Class<?> routePage;
    public Timer skipTimer;
    /**
     * Filled by loadSplashData from the first downloaded background; adIndex points into it.
     */
    public List<BackgroundItemBean.BackgroundContentBean> backgroundList;//广告信息
    public int homeSelectTab;
    /**
     * Created by startCountdown; stopCountdown shuts it down and sets it back to null.
     */
    public ScheduledExecutorService countDownExecutor;
    public static final String EXTRA_FIRST_OPEN_APP = "FIRST_OPEN_APP";

    /**
     * Random index in the range 0 to size-1, chosen once when the ad is shown.
     */
    public int adIndex;
    public HostUrlContract.HostUrlPresenterContract hostUrlPresenter;
    /**
     * Set only by an ad click whose link is non-empty; it makes routeByLoginState pass that link
     * as DATA_TARGET_URL.
     */
    public boolean openAdLink = false;
    public static final String EXTRA_DATA_ROOM_ID = "DATA_ROOM_ID";
    /**
     * Comes from the intent extra, and a deep link host can override it; it is forwarded only when
     * greater than zero.
     */
    public int roomId;

    /**
     * Uses a single-thread executor with no initial delay and a one-second fixed delay. Each tick
     * posts its UI work to the skip view so the text update and routing run on the main thread. If
     * the binding is gone, the executor stops itself.
     */
    private void startCountdown() {
        this.countDownExecutor = new ScheduledThreadPoolExecutor(1);
        this.countDownExecutor.scheduleWithFixedDelay(() -> {
            ViewBinding currentBinding = this.binding;
            if (currentBinding == null) {
                this.stopCountdown();
            } else {
                ((SplashBinding)currentBinding).tvSkip.post(() -> {
                    ((SplashBinding)this.binding).tvSkip.setText(String.format(GuiHelper.getAppString(R.string.text_skip), this.countdownSeconds));
                    int remaining = --this.countdownSeconds;
                    if (remaining < 0) {
                        Logger.debug("SplashActivity__", "广告倒计时结束，根据登录状态进行跳转");
                        this.stopCountdown();
                        // The executor is stopped before routing so that no later periodic tick
                        // routes a second time.
                        this.routeByLoginState();
                    }

                });
            }
        }, 0L, 1L, TimeUnit.SECONDS);
    }

    public final boolean isFirstOpen() {
        return PrefsStore.getInstance().getBoolean(EXTRA_FIRST_OPEN_APP);
    }

    @Override
    public SplashBinding createBinding() {
        return SplashBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Builds one bundle holding the home tab, an optional ad link, the room id and the chat user
     * id from the intent, then picks a target by whether a token exists.
     */
    public final void routeByLoginState() {
        if (UserSession.getInstance().hasToken()) {
            Logger.info(LOG_TAG, "本地存在Token，直接跳转首页");
            Logger.debug(LOG_TAG, "本地存在Token，直接跳转首页");
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_TAB_POSITION, this.homeSelectTab);
            if (this.openAdLink) {
                // Uses the same adIndex the ad image was loaded from; accept already checked that
                // this link is non-empty.
                bundle.putString("DATA_TARGET_URL", this.backgroundList.get(this.adIndex).linkUrl);
            }

            if (this.roomId > 0) {
                bundle.putInt("DATA_ROOM_ID", this.roomId);
            }

            String chatId = this.getIntent().getStringExtra("DATA_USER_ID");
            if (!TextUtils.isEmpty(chatId)) {
                bundle.putString("DATA_USER_ID", chatId);
            }

            // For the friend-apply page, Home and FriendApply are started together so that going
            // back lands on Home. The bundle rides only on the Home intent, under "route_data".
            if (this.routePage != null && this.routePage == FriendApplyActivity.class) {
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.putExtra("route_data", bundle);
                Intent friendApplyIntent = new Intent(this, FriendApplyActivity.class);
                startActivities(new Intent[]{homeIntent, friendApplyIntent});
            } else {
                // Every other case navigates to routePage, or to Home when initSdks accepted no
                // page or an ad click cleared it.
                Class targetPage = this.routePage;
                if (targetPage == null) {
                    targetPage = HomeActivity.class;
                    Logger.warn("SplashActivity__", "routePage is null, using default HomeActivity.class");
                }

                Logger.info("SplashActivity__", "routerActivity chatId = " + chatId + ",routePage = " + targetPage.getName() + ",homeSelectTab = " + this.homeSelectTab + ",roomId =  " + this.roomId);
                this.navigator.navigate(targetPage, bundle);
            }
        } else {
            Logger.info(LOG_TAG, "本地无Token，跳转登录页");
            Logger.debug(LOG_TAG, "本地无Token，跳转登录页");
            GuiHelper.openLoginActivity();
        }

    }

    /**
     * The dialog cannot be dismissed by touching outside it, and confirming finishes every
     * activity in ActivityStack, so the app closes.
     */
    public final void showNavFailedDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setMessageRes(R.string.get_nav_failed_desc);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnConfirmListener(() -> ActivityStack.getInstance().finishAll());
        dialog.show();
    }

    /**
     * Entered from onHostsRefreshed after host resolution. With a token, it refreshes the user and
     * saves the login state from fetchCurrentUser; failures there are ignored.
     */
    public final void loadSplashData() {
        PartnerManager.getInstance().fetchInstallParams();
        if (UserSession.getInstance().hasToken()) {
            Logger.info("SplashActivity__", "用户Token不为空，开始异步请求用户信息");
            Logger.debug("SplashActivity__", "用户Token不为空，开始异步请求用户信息");
            UserSession.getInstance().refreshSelfUserInfo(true);
            PasswordApi.instance.fetchCurrentUser(new ApiObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean userGuigui) {
                    LoginSession.INSTANCE.saveLoginState(userGuigui);
                }

                @Override
                public void onFailure(ApiException e) {
                }
            });
        }

        VersionSwitchManager.getInstance().loadSwitchItems();
        ResourceDownloadManager.getInstance().downloadAllResourceKeys();
        RedGoodsManager.getInstance().reset();
        // backgroundList is replaced only when a background exists, otherwise it keeps its earlier
        // value.
        BackgroundItemBean items = ResourceDownloadManager.getInstance().getFirstBackground();
        if (items != null) {
            this.backgroundList = items.splashBackList;
        }

        // The ad path needs a non-empty list whose first entry is non-null; otherwise routing
        // happens immediately.
        if (this.backgroundList != null && this.backgroundList.size() != 0 && this.backgroundList.get(0) != null) {
            Logger.info("SplashActivity__", "拥有广告图，随机抽取一张广告图进行展示");
            Logger.debug("SplashActivity__", "拥有广告图，随机抽取一张广告图进行展示");
            this.adIndex = (new Random()).nextInt(this.backgroundList.size());
            ((SplashBinding)this.binding).flAd.setVisibility(View.VISIBLE);
            // In the birthday variant (token, VIP level of at least 5, vipState set, birthday
            // today), a birthday image built from the day count replaces the ad, and the avatar
            // and name appear only once that image is ready. This branch registers no ad click, so
            // only skip or the countdown leaves the screen.
            if (UserSession.getInstance().hasToken() && UserSession.getInstance().getVipLevel() >= 5 && UserSession.getInstance().getUser().vipState && TimeUtils.isBirthdayToday(UserSession.getInstance().getUser().getBirthday())) {
                ImageUtil.loadBasic(((SplashBinding)this.binding).ivHeader, UrlManager.getImageUrl(UserSession.getInstance().getUser().headPic));
                ((SplashBinding)this.binding).tvName.setText(UserSession.getInstance().getUser().nickName);
                Glide.with(this)
                        .load(String.format(this.getString(R.string.splash_birthday_image), TimeUtils.getDaysUntilBirthday()))
                        .transform(new CenterCrop()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ((SplashBinding)SplashActivity.this.binding).ivAdPic.setImageDrawable(resource);
                                ((SplashBinding)SplashActivity.this.binding).ivHeader.setVisibility(View.VISIBLE);
                                ((SplashBinding)SplashActivity.this.binding).tvName.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // In the normal case, the chosen ad image is loaded and made clickable so accept
                // can open its link.
                ImageUtil.loadUrl(((SplashBinding)this.binding).ivAdPic, UrlManager.getImageUrl(this.backgroundList.get(this.adIndex).backgroundIcon), 0);
                ViewClicks.clicks(((SplashBinding)this.binding).ivAdPic, this);
            }

            ViewClicks.clicks(((SplashBinding)this.binding).tvSkip, this);
            this.startCountdown();
            this.isFirstOpen();
        } else {
            Logger.info("SplashActivity__", "没有广告图资源，根据登录状态进行跳转");
            Logger.debug("SplashActivity__", "没有广告图资源，根据登录状态进行跳转");
            this.routeByLoginState();
        }

    }

    /**
     * Synchronized because both the executor thread (when the binding is null) and the main thread
     * call it. Nulling the field makes repeated calls do nothing.
     */
    public final synchronized void stopCountdown() {
        if (this.countDownExecutor != null) {
            this.countDownExecutor.shutdown();
            this.countDownExecutor = null;
        }

    }

    /**
     * Runs only after the risk statement is accepted. The SDKs start first, then the presenter
     * gets the last stored host, or the default when the stored value is empty.
     */
    public final void initSdks() {
        App.getInstance().onUserAgree("splash");
        ShareTrace.disableClipboard();
        ShareTrace.init(this.getApplication());
        SdkInitializer.initAnalytics();
        SdkInitializer.initCrashReport();
        RongCloudManager.getInstance().init();
        this.hostUrlPresenter = new SplashPresenter(this);
        String lastHost = PrefsStore.getInstance().getString("ACTIVE_HOST_URLguigui_product10902", "http://uri-api.nav.example/?app=yutang");
        if (TextUtils.isEmpty(lastHost)) {
            lastHost = "http://uri-api.nav.example/?app=yutang";
        }

        Logger.debug("SplashActivity__", "开始获取导航");
        // The flow continues in the callbacks below: onHostsRefreshed loads the splash data and
        // onHostChanged shows the failure dialog.
        this.hostUrlPresenter.onHostSelected(lastHost);
        if (this.getIntent() != null) {
            // Only the pages the app's own notifications name are taken; any other page opens Home.
            Serializable page = this.getIntent().getSerializableExtra("ROUTER_PAGE");
            // The check uses class identity, so any other value, including null, leaves routePage
            // null.
            this.routePage = page == FriendApplyActivity.class || page == ChatActivity.class || page == HomeActivity.class ? (Class)page : null;
            this.homeSelectTab = this.getIntent().getIntExtra("TAB_POSITION", 0);
            this.roomId = this.getIntent().getIntExtra("DATA_ROOM_ID", 0);
            // A deep link overrides the room id extra. For example, a host of "room=123" splits
            // into ["room","123"] and sets roomId to 123. A host without "=" leaves the extra's
            // value in place.
            Uri uri = this.getIntent().getData();
            if (uri != null) {
                String path = uri.getHost();
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // The room id is carried in the host part as "key=value"
                String[] da = path.split("=");

                try {
                    if (da.length >= 2) {
                        // If the parse throws, the exception is swallowed and roomId keeps its
                        // earlier value.
                        this.roomId = SafeTypeParser.INSTANCE.toInt(da[1]);
                    }
                } catch (Exception ignored) {
                }
            }
        }

    }

    /**
     * The index argument is not used; any call shows the exit dialog.
     */
    @Override
    public void onHostChanged(int index) {
        Logger.info("SplashActivity__", "获取导航地址失败，准备退出App");
        Logger.debug("SplashActivity__", "获取导航地址失败，准备退出App");
        this.showNavFailedDialog();
    }

    @Override
    public void onHostsRefreshed() {
        this.loadSplashData();
    }

    /**
     * Without a network connection, nothing is initialized and only the failure dialog appears.
     * Otherwise initSdks waits for the user to agree to the risk statement.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.setStatusBarStyle(105);
        if (!NetworkType.isConnected()) {
            this.showNavFailedDialog();
        } else {
            Logger.init();
            NotificationChannels.createChannels();
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    SplashActivity.this.initSdks();
                }

                @Override
                public void onExit(RiskStatementDialog.RiskCallback callback, boolean isConfirmExit) {
                    if (isConfirmExit) {
                        GuiHelper.exitApp(App.appContext);
                    } else {
                        Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                        if (currentActivity != null) {
                            RiskStatementDialog dialog = new RiskStatementDialog(currentActivity);
                            dialog.setFirstOpen(true);
                            dialog.setCallback(callback);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }

                }
            });
            // Called right after the dialog is shown, without waiting for the user's answer.
            EventTracker.INSTANCE.flush();
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // These two request codes are also handed to Tencent.onActivityResultData with QqManager
        // as the listener; every result still reaches super.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor so that no tick touches the binding or routes after the activity is
        // destroyed.
        this.stopCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean showNoticeBar() {
        return false;
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_ad_pic) {
            // An ad with no link ignores the click, and the countdown keeps running.
            if (TextUtils.isEmpty((this.backgroundList.get(this.adIndex)).linkUrl)) {
                return;
            }

            this.openAdLink = true;
            // routePage is cleared so the ad link is opened through the default Home route.
            this.routePage = null;
            this.stopCountdown();
            this.routeByLoginState();
        } else if (id == R.id.tv_skip) {
            this.stopCountdown();
            this.routeByLoginState();
        }

    }
}
