/*
 * Plays top-of-screen banners one at a time from a FIFO queue, attaching each as an
 * attached-dialog window on the current activity. Main-thread EventBus subscribers filter room,
 * chat and goods notices into enqueue, which either waits or calls playNext under the 20-second
 * rule; playNext pops the oldest message and dispatchBanner routes it to the notice path or the
 * goods path. Skipped banners post BannerFinishEvent at once and shown ones post it after their
 * play time, and that event calls playNext again. windowManager and currentView track the one
 * visible view, and register must run before any event arrives.
 */
package com.telvavan.yindui.push.banner.manager;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.EventBusUtil;
import app.util.PathUtils;
import app.util.LogUtils;

import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import event.BannerAlertEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.message.bean.ChatNoticeMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.message.bean.GoodsNoticeMessage;
import notice.RoomNoticeMessage;

import org.greenrobot.eventbus.ThreadMode;

import bannerevent.BannerFinishEvent;

import app.achievement.banner.BannerMessage;
import app.achievement.banner.SuperNoticeBanner;
import app.achievement.banner.HighNotifyBannerView;

import app.message.bean.ChatNoticeMessage;

import app.achievement.banner.AchievementBannerView;

import app.level.LevelCache;
import wealth.ResourceItem;

import androidx.lifecycle.LifecycleObserver;

import plugin.loader.PluginLoader;
import activity.ActivityStack;
import app.session.UserSession;

/**
 * 顶部横幅管理：横幅消息排队，依次播放
 */
public class TopBannerManager implements LifecycleObserver {

    /**
     * Log tag prefix used for every queue trace in this class.
     */
    public static final String TAG = "TopBannerManager_";
    /**
     * Eager singleton shared by all callers through getInstance.
     */
    public static final TopBannerManager instance = new TopBannerManager();

    public static TopBannerManager getInstance() {
        return instance;
    }

    /**
     * Window manager of the activity hosting currentView; cleared by dismiss.
     */
    public WindowManager windowManager;
    public BaseTopBannerView currentView;

    /**
     * Reads currentView, so it must be called after currentView is set to the new banner. A
     * SuperNoticeBanner accepts touches; other banners add FLAG_NOT_TOUCHABLE so touches pass
     * through to the activity below.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        if (currentView instanceof SuperNoticeBanner) {
            lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // The attached-dialog type places the banner window over the activity's own window.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        return lp;
    }

    /**
     * Must be called once so the EventBus subscribers start receiving messages.
     */
    public void register() {
        EventBusUtil.registerSafely(this);
    }

    //当前横幅播放完毕
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannerFinishEvent event) {
        // Shown banners post this event after their play time and skipped ones post it at once, so
        // each event advances the queue by one message.
        LogUtils.d(TAG, "上个动画已经播放完成，触发下条消息");
        playNext();
    }

    /**
     * Oldest message at index 0; playNext removes from the front.
     */
    public List<BannerMessage> queue = new ArrayList<>();                //消息队列
    public long playStartTime = 0L;                            //当前动画的播放开始时间
    public boolean isPlaying = false;                          //当前是否有动画正在播放，播放规则：20秒内上一条未播放完成，本条插入等待队列；超过20秒，直接播放队列中的下一条，上一条动画播放被打断

    //处理当前消息
    private void dispatchBanner(BannerMessage bannerMessage) {
        // Room and chat notices share the ChatNoticeMessage path. A message of any other type
        // matches no branch and posts no finish event, so the queue then moves on only when a
        // later enqueue finds the 20-second window has passed.
        if (bannerMessage instanceof RoomNoticeMessage
                || bannerMessage instanceof ChatNoticeMessage) {
            ChatNoticeMessage chatNotice = (ChatNoticeMessage) bannerMessage;
            handleNotification(chatNotice);
        } else if (bannerMessage instanceof GoodsNoticeMessage) {
            GoodsNoticeMessage goodsNotice = (GoodsNoticeMessage) bannerMessage;
            showBanner(goodsNotice);
        }
    }

    //将横幅消息排入队列
    public void enqueue(BannerMessage bannerMessage) {
        // The message is appended before the check, so it always waits its turn. Example: playback
        // started at 100000 ms; enqueue at 115000 gives 95000 < 100000, so it waits. At 125000,
        // 105000 is not less, so playNext runs, takes the oldest queued message and replaces the
        // current view.
        LogUtils.d(TAG, "新增一条横幅消息：" + bannerMessage.toString());
        queue.add(bannerMessage);
        if (isPlaying && System.currentTimeMillis() - 20 * 1000L < playStartTime) {  //当前正在播放中 && 播放时长<20s，直接入队，不播放
            LogUtils.d(TAG, "当前正在播放中 && 播放时长 < 20s，本条横幅已经入队");
        } else {        //当前播放闲置 || 播放时长超过20s，播放下一条
            playNext();
        }
    }

    //查询队列，依次播放动画
    private void playNext() {
        // An empty queue marks the manager idle, so the next enqueue plays immediately.
        if (queue.size() == 0) {
            LogUtils.d(TAG, "横幅队列已没有数据，将队列置为空闲状态");
            isPlaying = false;
            return;
        }
        // The start time and flag are set before dispatch, so the 20-second window counts from
        // here even when dispatch ends up skipping the banner.
        playStartTime = System.currentTimeMillis();
        isPlaying = true;
        BannerMessage banner = queue.remove(0);
        LogUtils.d(TAG, "开始播放横幅动画：" + banner.toString());
        dispatchBanner(banner);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomNoticeMessage notificationBanner) {
        // Only room notices for display position 2 enter this queue.
        if (notificationBanner.displayPosition == 2) {
            enqueue(notificationBanner);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatNoticeMessage notificationBanner) {
        // Chat notices need type 1 or 3 and display position 2.
        if (notificationBanner.noticeType == 1 || notificationBanner.noticeType == 3) {
            if (notificationBanner.displayPosition == 2) {
                enqueue(notificationBanner);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsNoticeMessage notificationBanner) {
        // Goods banners need a logged-in session and a display level of at least 2; the alert
        // event goes out before the message is queued.
        if (!UserSession.getInstance().hasToken()) {
            return;
        }
        if (notificationBanner.displayLevel < 2) {
            return;
        }
        if (PluginLoader.getInstance().getPlugin().isHighNotifyGiftEnabled()) {
            EventBus.getDefault().post(new BannerAlertEvent(true));
        }
        enqueue(notificationBanner);
    }


    /**
     * bindData's boolean decides whether the view is shown; without a usable activity a finish
     * event is posted so the queue keeps moving.
     */
    private void showNotificationBanner(ChatNoticeMessage banner) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            AchievementBannerView bannerView = new AchievementBannerView(activity);
            this.showIfAllowed((AppCompatActivity) activity, bannerView, bannerView.bindData(banner));
        } else {
            EventBus.getDefault().post(new BannerFinishEvent());
        }
    }

    /**
     * A rejected banner is never attached; posting the finish event at once lets the next message
     * play.
     */
    private void showIfAllowed(AppCompatActivity activity, BaseTopBannerView bannerView, boolean allow) {
        if (allow) {
            showView(activity, bannerView);
        } else {
            EventBus.getDefault().post(new BannerFinishEvent());
        }
    }

    /**
     * Drops waiting messages only; the visible banner, its timer and isPlaying are left unchanged.
     */
    public void clearQueue() {
        queue.clear();
    }

    /**
     * A null or finishing activity returns here without posting a finish event or scheduling a
     * timer.
     */
    private void showView(AppCompatActivity activity, BaseTopBannerView bannerView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Replacing a banner removes the old view; playNext has already advanced the queue.
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(currentView);
            } catch (Exception e) {

            } finally {
                currentView = null;
            }
        }
        currentView = bannerView;
        windowManager = activity.getWindowManager();
        // Registers this manager as an observer of the activity's lifecycle.
        activity.getLifecycle().addObserver(this);

        try {
            // currentView is already the new view, so createLayoutParams picks the touch flags for
            // this banner's type.
            windowManager.addView(bannerView, createLayoutParams());
        } catch (Exception e) {
            currentView = null;
        }
        // Scheduled even when addView failed. When it fires and no newer banner has replaced this
        // one, dismiss runs, then BannerFinishEvent advances the queue.
        bannerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A newer banner has taken over, so this stale timer neither dismisses nor
                // advances the queue; a null currentView still proceeds.
                if (currentView != null && currentView != bannerView) {
                    return;
                }
                dismiss(false);
                EventBus.getDefault().post(new BannerFinishEvent());
            }
        }, bannerView.getPlayTime());
    }

    /**
     * windowManager is always cleared, even with no view, so the next showView skips the removal
     * step.
     */
    public void dismiss(boolean immediately) {
        if (currentView != null) {
            currentView.dismiss(immediately);
            currentView = null;
        }
        windowManager = null;
    }

    /**
     * Level 2 gets a HighNotifyBannerView; any higher level (levels below 2 are filtered out
     * earlier) gets a SuperNoticeBanner, which createLayoutParams leaves touchable.
     */
    public void showBanner(GoodsNoticeMessage banner) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            BaseTopBannerView bannerView;
            if (banner.displayLevel == 2) {
                bannerView = new HighNotifyBannerView(activity);
            } else {
                bannerView = new SuperNoticeBanner(activity);
            }
            boolean allow = bannerView.bindData(banner);
            showIfAllowed((AppCompatActivity) activity, bannerView, allow);
        } else {
            EventBus.getDefault().post(new BannerFinishEvent());
        }
    }

    /**
     * Only types 1 and 3 are handled; any other noticeType falls through the switch without
     * showing a banner or posting a finish event.
     */
    public void handleNotification(ChatNoticeMessage banner) {
        switch (banner.noticeType) {
            case 1:
                showNotificationBanner(banner);
                break;
            case 3:
                // config must be non-null. When neither file exists the banner is skipped and
                // BannerFinishEvent advances the queue.
                ResourceItem config = LevelCache.getInstance().getWealthLevel(banner.resourceId);
                //判断资源存不存在，存在才显示
                File staticFlat = new File(PathUtils.getLevelDir(), config.getUpgradeImage());
                File dynamicFlat = new File(PathUtils.getLevelDir(), config.getUpgradeAnim());
                if (staticFlat.exists() || dynamicFlat.exists()) {
                    showNotificationBanner(banner);
                } else {
                    EventBus.getDefault().post(new BannerFinishEvent());
                }
                break;
        }
    }
}
