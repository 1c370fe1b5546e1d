/*
 * Dot view driven by a persisted on/off flag, which only counts while the cached activity config
 * lists entries under KEY_ROOMFUNCMENUENTER. enable stores true and posts
 * GrandCeremonyRefreshEvent only when such entries exist. disable always clears the flag and posts
 * the event. Subscribed instances recompute on the main thread, and initView recomputes at setup.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import utils.SpUtil;

import com.brarito.guigui.common.bean.ActivityItemBean;
import com.telvavan.yindui.common.views.BaseReadView;

import java.util.List;

import config.ConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrandCeremonyRedView extends BaseReadView {

    public static String visibilityKey = "com.telvavan.yindui.main.view.GrandCeremonyRedView";

    public GrandCeremonyRedView(Context context) {
        super(context);
    }

    public GrandCeremonyRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateVisibility() {
        ActivityItemBean cacheActivities = ConfigManager.getInstance().getCachedActivities();
        if (cacheActivities != null) {
            List<ActivityItemBean.ActivityEnterItem> deals = cacheActivities.query(ActivityItemBean.KEY_ROOMFUNCMENUENTER);
            // With no entries the dot is hidden; with no cached activities, visibility is left
            // untouched, neither shown nor hidden.
            if (deals != null && deals.size() > 0) {
                // With entries present the stored flag decides, and it defaults to hidden when it
                // has never been written.
                if (SpUtil.getInstance().getBoolean(visibilityKey, false)) {
                    show();
                } else {
                    hide();
                }
            } else {
                hide();
            }
        }
    }

    public static void enable() {
        ActivityItemBean cacheActivities = ConfigManager.getInstance().getCachedActivities();
        if (cacheActivities != null) {
            List<ActivityItemBean.ActivityEnterItem> deals = cacheActivities.query(ActivityItemBean.KEY_ROOMFUNCMENUENTER);
            // Without cached activities or entries, enable writes nothing and posts no event, so
            // the flag keeps its previous value.
            if (deals != null && deals.size() > 0) {
                SpUtil.getInstance().putBoolean(visibilityKey, true);
                postRefreshEvent();
            }
        }
    }

    /**
     * Not gated on the config, so the flag can be cleared at any time.
     */
    public static void disable() {
        SpUtil.getInstance().putBoolean(visibilityKey, false);
        postRefreshEvent();
    }

    @Override
    public void initView() {
        updateVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GrandCeremonyRefreshEvent refreshEvent) {
        updateVisibility();
    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new GrandCeremonyRefreshEvent());
    }

    public static class GrandCeremonyRefreshEvent {
    }

}
