package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;
import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.PrefsStore;

/**
 * Red dot on the week-star entry of the room menu. It shows until the user opens the week-star
 * page once; the flag is stored per user.
 */
public class WeekStartReadView extends BaseReadView {
    public static String KEY_PREFIX = "com.brarito.guigui.lantaren.view.WeekStartReadView";

    public WeekStartReadView(Context context) {
        super(context);
    }

    public WeekStartReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private static String getKey() {
        return KEY_PREFIX + UserInfo.buildSelf().getUserId();
    }

    /**
     * Called once the week-star page has been opened. Every attached dot rereads the flag.
     */
    public static void clearRedDot() {
        PrefsStore.getInstance().putBoolean(getKey(), false);
        EventBus.getDefault().post(new RefreshEvent());
    }

    private void refreshRedDot() {
        if (PrefsStore.getInstance().getBoolean(getKey(), true)) {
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
    public void onEvent(RefreshEvent event) {
        refreshRedDot();
    }

    public static class RefreshEvent {
    }
}
