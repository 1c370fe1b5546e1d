/*
 * Shows one achievement banner at a time as a sub-panel window at the top of the current activity,
 * replacing any banner already shown. Main-thread EventBus subscribers filter goods notices of
 * display level 1 outside RoomActivity, and level-up room notices on HomeActivity whose level
 * files are missing, then hand them to enqueue, which builds the view and calls show.
 * windowManager and currentBanner track the visible banner, and dismissHandler's delayed message
 * removes it after its play time. register must run before events reach the manager.
 */
package com.telvavan.yindui.push.banner.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.EventBusUtil;
import app.util.PathUtils;

import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import event.BannerAlertEvent;

import androidx.annotation.NonNull;

import activity.ActivityStack;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.message.bean.GoodsNoticeMessage;
import notice.RoomNoticeMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.achievement.banner.BannerMessage;
import app.achievement.banner.AchievementBannerView;

import app.level.LevelCache;
import wealth.ResourceItem;

import androidx.lifecycle.LifecycleObserver;

import plugin.loader.PluginLoader;

/**
 * 全局通知管理
 */
public class LowerGlobalNotifyManager implements LifecycleObserver {

    /**
     * Eager singleton created when the class loads; getInstance returns this same object.
     */
    public static LowerGlobalNotifyManager instance = new LowerGlobalNotifyManager();

    /**
     * Window manager of the activity hosting currentBanner; null after dismiss or before the first
     * show.
     */
    public WindowManager windowManager;
    public AchievementBannerView currentBanner;

    public static LowerGlobalNotifyManager getInstance() {
        return instance;
    }

    /**
     * Full-width, content-high panel pinned to the top; the sub-panel type ties it to the
     * activity's window, and NOT_FOCUSABLE leaves key input with the activity while touches still
     * reach the banner.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        return lp;
    }

    /**
     * Subscribes the manager to EventBus so the onEvent methods receive posts.
     */
    public void register() {
        EventBusUtil.registerSafely(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsNoticeMessage event) {
        // Only display level 1 is handled here; higher levels are left to other subscribers.
        if (event.displayLevel != 1) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof RoomActivity) {    //在房间页面则跳过
            return;
        }
        // When the plugin flag is on, a BannerAlertEvent(true) is posted before the banner is
        // built.
        if (PluginLoader.getInstance().getPlugin().isHighNotifyGiftEnabled()) {
            EventBus.getDefault().post(new BannerAlertEvent(true));
        }
        enqueue(event);
    }

    /**
     * Replaces whatever banner is showing: the old view is removed through the previous window
     * manager, with any exception swallowed so the new one still gets added.
     */
    public void show(AppCompatActivity activity, AchievementBannerView bannerView) {
        if (activity == null || bannerView == null || activity.isFinishing()) {
            return;
        }
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(currentBanner);
            } catch (Exception e) {

            }
        }
        currentBanner = null;
        currentBanner = bannerView;
        windowManager = activity.getWindowManager();
        activity.getLifecycle().addObserver(this);

        try {
            // If addView throws, currentBanner is cleared so no dismissal is scheduled for a view
            // that never appeared.
            windowManager.addView(bannerView, createLayoutParams());
        } catch (Exception e) {
            currentBanner = null;
        }
        // Cancels a pending dismissal of the previous banner so it cannot remove the new one
        // early; the new timer then fires after getPlayTime milliseconds.
        dismissHandler.removeMessages(0);
        if (currentBanner != null) {
            dismissHandler.sendEmptyMessageDelayed(0, currentBanner.getPlayTime());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomNoticeMessage event) {
        // Only noticeType 3 is handled, and only while HomeActivity is in front.
        if (event.noticeType != 3) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof HomeActivity) {
            // config is used without a null check, and an unknown resourceId gives an empty ResourceItem.
            ResourceItem config = LevelCache.getInstance().getWealthLevel(event.resourceId);
            //判断资源存不存在，不存在直接显示
            File staticFlat = new File(PathUtils.getLevelDir(), config.getUpgradeImage());
            File dynamicFlat = new File(PathUtils.getLevelDir(), config.getUpgradeAnim());
            if (!staticFlat.exists() && !dynamicFlat.exists()) {
                enqueue(event);
            }
        }
    }

    /**
     * Asks the view to close itself, animated or at once per the flag, then forgets both
     * references so the next show skips the removal step.
     */
    public void dismiss(boolean immediately) {
        if (currentBanner != null) {
            currentBanner.dismiss(immediately);
        }
        currentBanner = null;
        windowManager = null;
    }

    /**
     * Any message it receives triggers a non-immediate dismiss; show posts what=0 with the
     * banner's play time as delay.
     */
    @SuppressLint("HandlerLeak")
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismiss(false);
        }
    };

    /**
     * Shows the message at once instead of holding it; when the top activity is not an
     * AppCompatActivity or is finishing, the message is dropped.
     */
    public void enqueue(BannerMessage message) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            AchievementBannerView bannerView = new AchievementBannerView(activity);
            bannerView.bindData(message);
            show((AppCompatActivity) activity, bannerView);
        }
    }

}
