/*
 * Controls a red-dot view from two boolean preferences keyed by the class name. The view hides
 * when the visible flag is true or missing, and shows only when the flag is stored as false.
 * markEggShown sets the flag to true and posts a RefreshEvent so live views update.
 * clearFlagsIfMatch posts no event, so its change shows only at the next initView or refresh.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.GuiHelper;
import app.util.PrefsStore;

/**
 * 扭蛋机红点提示View
 */

public class EggmachineView extends BaseReadView {

    public static String visibleKey = EggmachineView.class.getName();
    public static String secondLevelKey = EggmachineView.class.getName() + "secondLevel";


    public static void clearFlagsIfMatch(String roomId, String other) {
        // Both flags are reset to false only when GuiHelper.isNotEqual reports the two ids as
        // different.
        if (GuiHelper.isNotEqual(roomId, other)) {
            PrefsStore.getInstance().putBoolean(visibleKey, false);
            PrefsStore.getInstance().putBoolean(secondLevelKey, false);
        }
    }

    public static void markEggShown() {
        PrefsStore.getInstance().putBoolean(visibleKey, true);
        EventBus.getDefault().post(new RefreshEvent());
    }


    public EggmachineView(Context context) {
        super(context);
    }

    public EggmachineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void updateVisibility() {
        if (PrefsStore.getInstance().getBoolean(visibleKey, true)) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Hides only this instance and records the second-level flag, which hideIfShown later checks.
     */
    public void dismiss() {
        setVisibility(GONE);
        PrefsStore.getInstance().putBoolean(secondLevelKey, true);

    }

    @Override
    public void initView() {
        updateVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        updateVisibility();
    }

    public static class RefreshEvent {
    }

    public void hideIfShown() {
        // Both flags default to false here, unlike in updateVisibility, so a missing preference
        // does not hide the view.
        boolean visible = PrefsStore.getInstance().getBoolean(visibleKey, false);
        boolean second = PrefsStore.getInstance().getBoolean(secondLevelKey, false);
        if (visible || second) {
            setVisibility(GONE);
        }
    }
}
