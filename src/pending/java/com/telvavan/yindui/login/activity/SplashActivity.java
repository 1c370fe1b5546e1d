/*
 * Runs the app's launch screen: after an environment check and privacy consent, it starts the
 * SDKs, asks the navigation presenter for a host address and records any routing data from the
 * launch intent. The presenter answers through onNavigationFailed, which ends in an exit dialog,
 * or onRequestPermission, where a phone-state request leads to loadSplashAd whether granted or
 * denied. loadSplashAd loads config and either moves on at once or shows a random ad with a skip
 * countdown. navigateNext then opens Home, plus any routed page, for a logged-in user, or the
 * login page otherwise. Intent data, the chosen ad and the tap choice are kept in fields for
 * navigateNext to read.
 */
package com.telvavan.yindui.login.activity;

import presenter.NavPresenterImpl;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import utils.ImagePicker;
import app.image.ImageLoader;
import utils.LogUtil;
import utils.ResUtils;
import utils.SpUtil;
import utils.StartupChecker;
import utils.ViewClickBinder;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.telvavan.yindui.databinding.ActivitySplashBinding;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.tencent.tauth.Tencent;

import privacy.PrivacyManager;

import androidx.annotation.Nullable;

import manager.AppManager;

import datastore.DataPreloader;
import datastore.KeyValueStore;

import dialog.NavFailedDialog;

import java.io.Serializable;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import config.ConfigManager;

import oaid.OaidListener;

import account.UserManager;

import analytics.AnalyticsHelper;

import listener.ClickListener;

import url.ImageUrlHelper;

import contract.NavContract;

import tracker.ActivityTracker;

import app.sdk.SdkInitializer;
import thirdparty.ThirdPartyLogin;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements NavContract.Callback, ClickListener<View> {
    public static final String LOG_TAG = "SplashActivity__";
    public static final String TAB_POSITION_KEY = "TAB_POSITION";
    public static final String ROUTER_PAGE_KEY = "ROUTER_PAGE";
    public static final String FIRST_OPEN_APP_KEY = "FIRST_OPEN_APP";

    public static final int AD_COUNTDOWN_SECONDS = 4;

    public NavContract.Presenter navPresenter;
    public Timer countdownTimer;
    /**
     * Index into backgroundList, picked at random in loadSplashAd and read again when the ad is
     * tapped and in navigateNext.
     */
    public int adIndex;
    /**
     * Counts down on the UI thread from 4; the tick that takes it below zero ends the ad.
     */
    public int skipCountdown = AD_COUNTDOWN_SECONDS;
    public List<BackgroundItemBean.BackgroundContentBean> backgroundList;
    /**
     * Set only by a tap on an ad that has a link, so navigateNext passes that link on to Home.
     */
    public boolean openAdLink = false;
    public Class<?> routerPage;
    public int tabPosition;
    /**
     * Stays 0 unless the launch link's host holds a number, and navigateNext only forwards values
     * above 0.
     */
    public int roomId;


    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public boolean shouldShowTopNotice() {
        return false;
    }

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // If the environment check fails, the privacy dialog is never shown and the user can only
        // leave through the failure dialog.
        applyStatusBarStyle(105);
        if (StartupChecker.isEnvironmentOk()) {
            LogUtil.init();
            // Nothing else starts until consent is given; cancelling exits the app instead of
            // going on.
            PrivacyManager.showPrivacyDialog(new PrivacyManager.PrivacyCallback() {
                @Override
                public void onAgreed() {
                    initSdksAndNavigation();
                }

                @Override
                public void onCancel() {
                    ResUtils.exitApp(App.context);
                }
            });
        } else {
            showNavFailedDialog();
        }
    }

    /**
     * Shared by the failed environment check and the failed navigation request; tapping outside
     * doesn't close it, and its retry action exits through AppManager.
     */
    private void showNavFailedDialog() {
        NavFailedDialog dialog = new NavFailedDialog(this);
        dialog.setMessage(R.string.get_nav_failed_desc);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRetryListener(new NavFailedDialog.RetryListener() {
            @Override
            public void onRetry() {
                AppManager.getInstance().exit();
            }
        });
        dialog.show();
    }

    private void initSdksAndNavigation() {
        ShareTrace.init(getApplication());
        SdkInitializer.initBase();
        SdkInitializer.initMetrics();
        SdkInitializer.initPush();

        ActivityTracker.getInstance().register(this);
        try {
            // The OAID comes back through the listener, not the status code, and is stored on App;
            // any exception is only logged so startup goes on without it.
            int statusCode = MdidSdkHelper.InitSdk(this, true, new OaidListener(oaid -> {
                LogUtil.debug("OAIDHelper_", " OAID: " + oaid);
                App.oaid = oaid;
            }));
            LogUtil.debug("OAIDHelper_", " initResult: " + statusCode);
        } catch (Exception exception) {
            LogUtil.debug("OAIDHelper_", " Exception: " + exception.getLocalizedMessage());
            exception.printStackTrace();
        }

        navPresenter = new NavPresenterImpl(this);
        // Uses the stored host address and falls back to the built-in default when none is saved.
        String navigationUrl = SpUtil.getInstance().getString("ACTIVE_HOST_URLguigui_product10034", "http://uri-api.example/?app=sample");
        LogUtil.info(LOG_TAG, "------------------------------------------------");
        LogUtil.info(LOG_TAG, "开始获取导航");
        LogUtil.debug(LOG_TAG, "开始获取导航");
        navPresenter.start(navigationUrl);

        if (getIntent() != null) {
            // Only the pages the app's own notifications name are taken; any other page opens Home.
            Serializable page = getIntent().getSerializableExtra(ROUTER_PAGE_KEY);
            // Classes are compared by identity, so a missing extra or any other value leaves
            // routerPage null.
            routerPage = page == FriendApplyActivity.class || page == ChatActivity.class || page == HomeActivity.class ? (Class<?>) page : null;
            tabPosition = getIntent().getIntExtra(TAB_POSITION_KEY, 0);
            Uri uri = getIntent().getData();
            if (uri != null) {
                // The link host carries the room id as "key=value"
                String host = uri.getHost();
                if (!TextUtils.isEmpty(host)) {
                    // For example a host of "room=123" splits into two parts and gives roomId 123;
                    // a host with no "=" or a non-numeric second part leaves roomId at 0.
                    String[] split = host.split("=");
                    if (split.length >= 2) {
                        try {
                            roomId = Integer.parseInt(split[1]);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNavigationFailed(int error) {
        LogUtil.info(LOG_TAG, "获取导航地址失败，准备退出App");
        LogUtil.debug(LOG_TAG, "获取导航地址失败，准备退出App");
        showNavFailedDialog();
    }

    @Override
    public void onRequestPermission() {
        requestPhoneStatePermission();
    }

    /**
     * Both outcomes reach loadSplashAd, so refusing the permission doesn't block startup.
     */
    private void requestPhoneStatePermission() {
        LogUtil.info(LOG_TAG, "开始请求读取IME权限");
        LogUtil.debug(LOG_TAG, "开始请求读取IME权限");
        ImagePicker.Builder.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .build()
                .request(new ImagePicker.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        LogUtil.info(LOG_TAG, "用户同意授权，跳转页面");
                        LogUtil.debug(LOG_TAG, "用户同意授权，跳转页面");
                        loadSplashAd();
                    }

                    @Override
                    public void onDenied(Throwable error) {
                        LogUtil.info(LOG_TAG, "用户拒绝授权，跳转页面");
                        LogUtil.debug(LOG_TAG, "用户拒绝授权，跳转页面");
                        loadSplashAd();
                    }
                });
    }

    private void loadSplashAd() {
        AnalyticsHelper.init();
        // The user-info request is started but not waited for; loadSplashAd goes straight on to
        // config and ads.
        if (UserManager.getInstance().isLoggedIn()) {
            LogUtil.info(LOG_TAG, "用户Token不为空，开始异步请求用户信息");
            LogUtil.debug(LOG_TAG, "用户Token不为空，开始异步请求用户信息");
            UserManager.getInstance().requestUserInfo(true);
        }
        ConfigManager.getInstance().loadConfig();
        DataPreloader.getInstance().preload();
        BackgroundItemBean backgroundItemBean = ConfigManager.getInstance().getBackgroundConfig();
        if (backgroundItemBean != null) {
            backgroundList = backgroundItemBean.splashBackList;
        }

        // Any of these three cases skips the ad entirely and routes right away.
        if (backgroundList == null || backgroundList.size() == 0 || backgroundList.get(0) == null) {
            LogUtil.info(LOG_TAG, "没有广告图资源，根据登录状态进行跳转");
            LogUtil.debug(LOG_TAG, "没有广告图资源，根据登录状态进行跳转");
            navigateNext();
        } else {
            LogUtil.info(LOG_TAG, "拥有广告图，随机抽取一张广告图进行展示");
            LogUtil.debug(LOG_TAG, "拥有广告图，随机抽取一张广告图进行展示");
            Random random = new Random();
            adIndex = random.nextInt(backgroundList.size());

            binding.flAd.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivAdPic, ImageUrlHelper.resolve(backgroundList.get(adIndex).backgroundIcon), 0);
            // Both views send taps to onClick4, which tells them apart by id.
            ViewClickBinder.bind(binding.ivAdPic, this);
            ViewClickBinder.bind(binding.tvSkip, this);
            startCountdown();
            refreshTopNotice();
        }
    }

    private boolean refreshTopNotice() {
        // Only reads the stored first-open flag and returns it; nothing is changed.
        boolean isFirstOpenApp = SpUtil.getInstance().getBoolean(FIRST_OPEN_APP_KEY);
        if (isFirstOpenApp) {
            return true;
        }
        return false;
    }

    private void startCountdown() {
        countdownTimer = new Timer();
        // The task runs on the Timer's background thread, so the text change and the navigation
        // are posted onto the skip view's thread. Trace: ticks at 0, 1, 2, 3 and 4 seconds show
        // "4S" to "0S", and the fifth tick drops the count to -1, stops the timer and navigates.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (binding.tvSkip == null) {
                    cancelCountdown();
                    return;
                }
                binding.tvSkip.post(() -> {
                    binding.tvSkip.setText(skipCountdown + "S 跳过");
                    if (--skipCountdown < 0) {
                        LogUtil.debug(LOG_TAG, "广告倒计时结束，根据登录状态进行跳转");
                        cancelCountdown();
                        navigateNext();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Synchronized because it is reached from the timer thread as well as from the UI thread
     * through taps, the countdown end and onDestroy; nulling the field makes repeat calls do
     * nothing.
     */
    private synchronized void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void navigateNext() {
        if (UserManager.getInstance().isLoggedIn()) {
            LogUtil.info(LOG_TAG, "本地存在Token，直接跳转首页");
            LogUtil.debug(LOG_TAG, "本地存在Token，直接跳转首页");

            // The tab index and optional ad link or room id travel to Home in this bundle.
            Bundle bundle = new Bundle();
            bundle.putInt(TAB_POSITION_KEY, tabPosition);
            if (openAdLink) {
                bundle.putString("DATA_TARGET_URL", backgroundList.get(adIndex).linkUrl);
            }
            if (roomId > 0) {
                bundle.putInt("DATA_ROOM_ID", roomId);
            }
            // When the routed page is Home itself, Home isn't opened here; the next step reopens
            // the launch intent on Home with its original extras instead.
            if (routerPage != HomeActivity.class) {
                activityHelper.open(HomeActivity.class, bundle);
            }
            // For a chat or friend-request page, Home opens first and the routed page then opens
            // over it, reusing the launch intent's extras.
            if (routerPage != null) {
                Intent intent = getIntent();
                intent.setClass(this, routerPage);
                startActivity(intent);
            }
        } else {
            LogUtil.info(LOG_TAG, "本地无Token，跳转登录页");
            LogUtil.debug(LOG_TAG, "本地无Token，跳转登录页");
            // A marker is stored before the login page opens, so code that reads "login_create"
            // can see that login was entered from launch.
            KeyValueStore.getInstance().put("login_create", KeyValueStore.getInstance().buildLoginValue(1));
            ResUtils.openLoginPage();
        }
    }

    @Override
    public void onClick4(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_ad_pic:
                // A tap on an ad without a link is ignored and the countdown keeps running.
                if (TextUtils.isEmpty(backgroundList.get(adIndex).linkUrl)) return;
                cancelCountdown();
                openAdLink = true;
                // Clearing the routed page means an ad tap opens only Home, with the link.
                routerPage = null;
                navigateNext();
                break;
            case R.id.tv_skip:
                cancelCountdown();
                navigateNext();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forward QQ login results to the Tencent SDK
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, ThirdPartyLogin.getListener());
        }
        // Every result, matched or not, still reaches the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no countdown tick tries to navigate after the screen is destroyed.
        cancelCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
