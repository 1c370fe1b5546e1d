/*
 * Shows a marker until one app-wide preference flag under KEY is set to true. markShownAndNotify
 * sets the flag and broadcasts IntegralRefreshEvent, so instances on screen hide at once.
 * resetFlagOnChange clears the flag when a watched value changes, so the marker shows again the
 * next time initView runs.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.GuiHelper;
import app.util.PrefsStore;

public class IntegralReadView extends BaseReadView {
    public static String KEY = "IntegralReadView";

    public IntegralReadView(Context context) {
        super(context);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only clears the flag. Views already on screen stay hidden until their initView runs again.
     */
    public static void resetFlagOnChange(String oldValue, String newValue) {
        if (GuiHelper.isNotEqual(oldValue, newValue)) {
            PrefsStore.getInstance().putBoolean(KEY, false);
        }
    }

    public static void markShownAndNotify() {
        PrefsStore.getInstance().putBoolean(KEY, true);
        EventBus.getDefault().post(new IntegralRefreshEvent());
    }

    @Override
    public void initView() {
        if (isNotShown()) {
            show();
        } else {
            hide();
        }
    }

    public final boolean isNotShown() {
        return !PrefsStore.getInstance().getBoolean(KEY, false);
    }

    /**
     * Runs on the main thread, and only while this instance is registered with the default
     * EventBus. It hides the marker without re-reading the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralRefreshEvent event) {
        hide();
    }

    public static class IntegralRefreshEvent {
    }
}
