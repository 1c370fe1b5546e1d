/*
 * Controls a red-dot marker for an event rank page, stored per user in PrefsStore under KEY_PREFIX
 * plus the current user id. The dot shows until hideRedDot writes false. hideRedDot then posts
 * LovePartyRefreshEvent, so every registered instance re-reads the flag. openRankPage opens the
 * page, as a full web view on the home screen or as a half-screen dialog elsewhere, and then hides
 * the dot.
 */
package com.brarito.guigui.lantaren.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.HomeActivity;

import ui.dialog.WeekStarDialog;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.RouteHelper;
import app.util.Logger;
import app.util.CrashReporter;
import app.util.PrefsStore;

import activity.ActivityStack;

public class LovePartyReadView extends BaseReadView {
    public static String TAG = "LovePartyReadView";
    public static String KEY_PREFIX = "com.brarito.guigui.lantaren.view.LovePartyReadView";

    public LovePartyReadView(Context context) {
        super(context);
    }

    public LovePartyReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 在首页打开网页，其他页面以半屏弹窗打开
    public static void openRankPage() {
        // The whole sequence runs through CrashReporter.runSafely. hideRedDot comes last, so it
        // runs only if opening the page did not throw first.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                if (currentActivity instanceof HomeActivity) {
                    RouteHelper.openWebView(currentActivity, "http://www.rank.example/200520rank.html");
                } else {
                    WeekStarDialog dialog = WeekStarDialog.create(currentActivity);
                    // The dialog loads the same page with an extra query parameter appended.
                    dialog.setUrl("http://www.rank.example/200520rank.html" + "?isHalf=1");
                    dialog.show();
                }
                Logger.info(TAG, "情人节活动显示");
                hideRedDot();
            }
        };
        CrashReporter.runSafely(runnable);
    }

    /**
     * Reads the user id on every call, so after an account switch the new user's flag is read and
     * written.
     */
    private static String getKEY() {
        return KEY_PREFIX + UserInfo.buildSelf().getUserId();
    }

    /**
     * Returns false no matter what the stored flag holds.
     */
    public static boolean shouldShowRedDot() {
        return false;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void hideRedDot() {
        Logger.info(TAG, "小红点隐藏");
        PrefsStore.getInstance().putBoolean(getKEY(), false);
        EventBus.getDefault().post(new LovePartyRefreshEvent());
    }

    private void refreshRedDot() {
        // Defaults to true, so a user with no stored value sees the dot.
        boolean shouldShowRedDot = PrefsStore.getInstance().getBoolean(getKEY(), true);
        if (shouldShowRedDot) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void initView() {
        refreshRedDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LovePartyRefreshEvent event) {
        refreshRedDot();
    }

    public static class LovePartyRefreshEvent {
    }
}
