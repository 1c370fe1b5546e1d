/*
 * Drives a dot indicator from one boolean kept in PrefsStore under a key made of a fixed prefix
 * plus CommonUtil.getKeySuffix. The static markShown and markHidden methods write that flag and
 * post RefreshEvent on the default EventBus. Each instance subscribed to the event re-reads the
 * flag on the main thread and calls showDot or hideDot.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import mi.CommonUtil;
import app.util.PrefsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WonderfulActivitiesReadView extends BaseReadView {

    private static final String keyPrefix = "com.telvavan.yindui.main.view.WonderfulActivitiesReadView";

    public WonderfulActivitiesReadView(Context context) {
        this(context, null);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes only when CommonUtil.isMatched accepts the two versions; otherwise nothing is stored
     * or posted.
     */
    public static void markIfMatched(String oldVersion, String newVersion) {
        if (CommonUtil.isMatched(oldVersion, newVersion)) {
            markShown();
        }
    }

    public static void markShown() {
        PrefsStore.getInstance().putBoolean(getKey(), true);
        EventBus.getDefault().post(new RefreshEvent());
    }

    public static void markHidden() {
        PrefsStore.getInstance().putBoolean(getKey(), false);
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        onRefreshRequested();
    }

    private void onRefreshRequested() {
        refreshContent();
    }

    @Override
    public void refreshContent() {
        // An unset key reads as true, so the dot shows until markHidden writes false.
        boolean read = PrefsStore.getInstance().getBoolean(getKey(), true);
        if (read) {
            showDot();
        } else {
            hideDot();
        }
    }

    private static String getKey() {
        return keyPrefix + CommonUtil.getKeySuffix(App.context);
    }

    public static class RefreshEvent {

        /**
         * Only this class can create the event, so refreshes arrive only through markShown and
         * markHidden.
         */
        private RefreshEvent() {
        }

    }

}
