/*
 * Shows or hides a read-state indicator from a shared-preferences boolean keyed by the class name.
 * true, the default, means read and hides it. updateReadState clears the flag when the new
 * timestamp is numerically later. notifyRefresh sets the flag and posts a RefreshEvent so
 * subscribed views re-check on the main thread.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import cj.SpUtil;

import com.telvavan.yindui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class PersonalityReadView extends BaseReadView {

    public static String TAG = PersonalityReadView.class.getName();

    public PersonalityReadView(Context context) {
        super(context);
    }

    public PersonalityReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateReadState(String lastUpdateTime, String newUpdateTime) {
        // Null or empty strings count as 0. Non-numeric text throws NumberFormatException.
        long lastUpdateTimeLong = Long.parseLong(!TextUtils.isEmpty(lastUpdateTime) ? lastUpdateTime : "0");
        long newUpdateTimeLong = Long.parseLong(!TextUtils.isEmpty(newUpdateTime) ? newUpdateTime : "0");

        // Only a strictly newer time marks the item unread. An equal or older time leaves the
        // stored flag unchanged and posts nothing.
        if (newUpdateTimeLong > lastUpdateTimeLong ) {
            SpUtil.getInstance().putBoolean(TAG, false);
        }
    }

    public static void notifyRefresh() {
        SpUtil.getInstance().putBoolean(TAG, true);
        EventBus.getDefault().post(new PersonalityReadView.RefreshEvent());
    }

    @Override
    public void initView() {
        boolean isRead = SpUtil.getInstance().getBoolean(TAG, true);
        if (isRead) {
            hide();
        } else {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalityReadView.RefreshEvent refreshEvent) {
        boolean isRead = SpUtil.getInstance().getBoolean(TAG, true);
        if (isRead) {
            hide();
        } else {
            show();
        }
    }

    public static class RefreshEvent {

    }
}
