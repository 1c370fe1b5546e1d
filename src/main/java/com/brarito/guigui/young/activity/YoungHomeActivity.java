/*
 * Hosts the young-mode home screen: two fragments share one container, and the two bottom tabs
 * swap which one is visible. A main-thread handler carries two delayed messages: a one-off night
 * tip that opens YoungNightTipActivity, and a usage reminder that repeats every 60 seconds while
 * LoginSession's verification check keeps passing. initPage builds the fragments, selects the
 * voice tab, schedules the night tip, and either starts the usage count or sends the user to the
 * use-tip page. onDestroy removes both messages.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.binding.YoungHomeBinding;
import event.LoginStatusEvent;
import app.event.YoungVerifiedEvent;
import app.welvodor.HomeFragment;
import com.brarito.guigui.young.fragment.MeFragment;
import app.rongcloud.RongCloudManager;
import plugin.loader.PluginLoader;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import activity.ActivityStack;
import ui.LoginSession;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.ViewClicks;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class YoungHomeActivity
        extends BaseActivity<YoungHomeBinding>
        implements io.reactivex.functions.Consumer<View> {

    public static final Companion COMPANION = new Companion();

    public static final String LOG_TAG = "YoungHomeActivity_";
    /**
     * Message codes for handler. The reminder is re-posted with USAGE_INTERVAL_MS, which is 60
     * seconds.
     */
    public static final int MSG_USAGE_REMINDER = 101;

    public static final int MSG_NIGHT_TIP = 100;
    public static final long USAGE_INTERVAL_MS = 60_000L;

    public HomeFragment fragmentHome;
    public MeFragment   fragmentMe;
    /**
     * True for 2 seconds after the first back press; a second press inside that window exits the
     * app.
     */
    public boolean      exitPending;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NIGHT_TIP:
                    navigator.open(YoungNightTipActivity.class);
                    break;
                case MSG_USAGE_REMINDER:
                    // When the check returns false the reminder is not re-posted, and counting
                    // stops until a YoungVerifiedEvent restarts it.
                    if (LoginSession.INSTANCE.checkYoungVerify(navigator, true)) {
                        restartUsageTimer();
                    }
                    break;
            }
        }
    };

    @Override
    public YoungHomeBinding createBinding() {
        return YoungHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) {
        int vid = view != null ? view.getId() : -1;
        if (vid == R.id.rl_voice) {
            switchTab(binding.rlVoice);
        } else if (vid == R.id.rl_me) {
            switchTab(binding.rlMe);
        }
    }

    /**
     * Both tabs are deselected first, so only the target ends up selected. fragmentHome and
     * fragmentMe must already be added by initPage. A target other than the two tabs only clears
     * selection and commits an empty transaction.
     */
    private void switchTab(View target) {
        binding.rlVoice.setSelected(false);
        binding.rlMe.setSelected(false);
        // With the lottery plugin flag on, the avatar border acts as the Me tab indicator. It is
        // cleared here and set to the accent color only when Me is selected.
        if (PluginLoader.getInstance().getPlugin().enableLottery()) {
            binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_transparent));
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        int id = target.getId();
        if (id == R.id.rl_me) {
            binding.rlMe.setSelected(true);
            if (PluginLoader.getInstance().getPlugin().enableLottery()) {
                binding.ivAvatar.setBorderColor(GuiHelper.getAppColor(R.color.c_73EEB2));
            }
            ft.show(fragmentMe);
            ft.hide(fragmentHome);
        } else if (id == R.id.rl_voice) {
            binding.rlVoice.setSelected(true);
            ft.show(fragmentHome);
            ft.hide(fragmentMe);
        }
        ft.commit();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        setStatusBarStyle(105);

        fragmentHome = new HomeFragment();
        fragmentMe = new MeFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments go into the same container. switchTab then shows one and hides the other
        // instead of replacing them, so each keeps its state across tab changes.
        ft.add(R.id.id_fl_container, fragmentHome);
        ft.add(R.id.id_fl_container, fragmentMe);
        ft.commit();

        ViewClicks.clicksWithDelay(binding.rlVoice, this, 0);
        ViewClicks.clicksWithDelay(binding.rlMe, this, 0);

        // 设置头像
        if (PluginLoader.getInstance().getPlugin().enableLottery()) {
            if (binding != null) {
                ImageUtil.loadWithRadius(binding.ivAvatar, UrlManager.buildImageUrl(UserSession.getInstance().getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            }
        }
        // Voice is the starting tab.
        switchTab(binding.rlVoice);
        scheduleNightTip();

        // When the check passes, the stored YOUNG_VERIFY_FIRST flag (false if never written)
        // decides the next step. If it is set, YoungUseTipActivity opens with the TYPE_LOGOUT page
        // type; otherwise the usage count starts right away. If the check fails, neither happens.
        if (LoginSession.INSTANCE.checkYoungVerify(navigator, false)) {
            boolean firstYoungEnter = PrefsStore.getInstance().getBoolean("YOUNG_VERIFY_FIRST", false);
            if (firstYoungEnter) {
                // 首次登录需要进行身份验证
                Logger.debug(LOG_TAG, "首次登录，需要进行身份验证");
                Bundle bundle = new Bundle();
                bundle.putInt(YoungCloseActivity.PAGE_TYPE_EXTRA, YoungCloseActivity.TYPE_LOGOUT);
                navigator.open(YoungUseTipActivity.class, bundle);
            } else {
                // 开始累计使用时长
                restartUsageTimer();
            }
        }
    }

    /**
     * getRemainingNightMillis returns -1 to skip, 0 to open the tip now, or the wait in
     * milliseconds. For example, 1,800,000 logs 1,800,000 / 1000 / 60 = 30 minutes, and the tip
     * message is posted with that delay.
     */
    public void scheduleNightTip() {
        long delay = LoginSession.INSTANCE.getRemainingNightMillis();
        if (delay == -1) {
            Logger.debug(LOG_TAG, "夜深了今日已弹出，无需弹出");
        } else if (delay == 0) {
            Logger.debug(LOG_TAG, "目前正处于深夜阶段，直接弹出");
            navigator.open(YoungNightTipActivity.class);
        } else {
            Logger.debug(LOG_TAG, "目前还未到深夜阶段，还差" + delay / 1000 / 60 + "分钟");
            handler.sendEmptyMessageDelayed(MSG_NIGHT_TIP, delay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. The first press shows a toast and arms exitPending, which is
        // cleared after 2000 ms. A second press within that time leaves any LantaRen room,
        // disconnects RongCloud while keeping the login, and finishes every activity in
        // ActivityStack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                if (LantaRenManager.getInstance().isInRoom()) {
                    LantaRenManager.getInstance().quitRoom();
                }
                RongCloudManager.getInstance().disconnectKeepingLogin();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                exitPending = true;
                new Handler().postDelayed(() -> exitPending = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // =====================================================
    // EventBus
    // =====================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LoginStatusEvent event) {
        // Only a switch out of young mode closes this screen; other login status changes leave it
        // open.
        if (!LoginSession.INSTANCE.isYoungMode()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(YoungVerifiedEvent event) {
        Logger.debug(LOG_TAG, "使用提醒验证通过，继续开始累计使用时长");
        // Restarts the 60-second count once verification passes again, resuming reminders that
        // stopped when the check failed.
        restartUsageTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending usage reminders and the pending night tip.
        if (handler != null) {
            handler.removeMessages(MSG_USAGE_REMINDER);
            handler.removeMessages(MSG_NIGHT_TIP);
        }
    }

    /**
     * Removing first keeps at most one reminder pending, so repeated calls restart the 60 seconds
     * instead of stacking reminders.
     */
    public void restartUsageTimer() {
        handler.removeMessages(MSG_USAGE_REMINDER);
        handler.sendEmptyMessageDelayed(MSG_USAGE_REMINDER, USAGE_INTERVAL_MS);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
