package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.GuiHelper;
import app.util.PrefsStore;

public class WonderfulActivitiesReadView extends BaseReadView {

    public final static String KEY_PREFIX = WonderfulActivitiesReadView.class.getName();

    public WonderfulActivitiesReadView(Context context) {
        this(context, null);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static String getKey() {
        // The app version code is part of the key, so each version starts with no stored flag.
        return KEY_PREFIX + GuiHelper.getVersionCode(App.instance);
    }

    public static void markReadIfDifferent(String lastVersion, String newVersion) {
        // Marks read only when GuiHelper.isNotEqual reports the two values differ.
        if (GuiHelper.isNotEqual(lastVersion, newVersion)) {
            markRead();
        }
    }

    public static void markUnread() {
        PrefsStore.getInstance().putBoolean(getKey(), false);
        EventBus.getDefault().post(new RefreshEvent());
    }

    public static void markRead() {
        PrefsStore.getInstance().putBoolean(getKey(), true);
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void initView() {
        // A missing key counts as true, so a fresh version calls show().
        if (PrefsStore.getInstance().getBoolean(getKey(), true)) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Both markRead and markUnread post RefreshEvent, and the view re-reads the flag here.
        refreshState();
    }

    public final void refreshState() {
        initView();
    }

    public static class RefreshEvent {
    }
}
