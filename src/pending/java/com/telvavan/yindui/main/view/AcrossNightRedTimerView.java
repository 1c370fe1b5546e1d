/*
 * Shows or hides a dot according to one persisted boolean. enable and disable write that flag and
 * post AcrossNightRefreshEvent; each subscribed instance then re-reads the flag on the main
 * thread, and initView does the same at setup. handleSystemMessage turns an incoming system
 * message into an enable call and a notifier call.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import utils.SpUtil;

import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.telvavan.yindui.common.views.BaseReadView;

import notice.AcrossNightNotifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AcrossNightRedTimerView extends BaseReadView {

    public static String visibilityKey = "com.telvavan.yindui.main.view.AcrossNightRedTimerView";
    public static String typeKey = "type";

    public AcrossNightRedTimerView(Context context) {
        super(context);
    }

    public AcrossNightRedTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateVisibility() {
        if (SpUtil.getInstance().getBoolean(visibilityKey, false)) {
            show();
        } else {
            hide();
        }
    }

    public static void enable() {
        SpUtil.getInstance().putBoolean(visibilityKey, true);
        postRefreshEvent();
    }

    public static void disable() {
        SpUtil.getInstance().putBoolean(visibilityKey, false);
        postRefreshEvent();
    }

    public static void handleSystemMessage(BaseSystemMessage systemMessage) {

        try {
            // Parses the message's toString output as JSON. Any failure, including one thrown by
            // enable or the notifier, is caught and dropped.
            JSONObject jsonObject = new JSONObject(systemMessage.toString());
            if (jsonObject.has(typeKey)) {
                int flag = jsonObject.optInt(typeKey);
                // Only type 1 enables, and no value disables. Every message that has a type key
                // still reaches notifyChanged, including a non-numeric type, which optInt reads as
                // 0.
                if (flag == 1) {
                    // 打开
                    AcrossNightRedTimerView.enable();
                }
                AcrossNightNotifier.notifyChanged();
            }
        } catch (Throwable th) {

        }
    }

    @Override
    public void initView() {
        updateVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AcrossNightRefreshEvent refreshEvent) {
        updateVisibility();
    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new AcrossNightRefreshEvent());
    }

    public static class AcrossNightRefreshEvent {
    }

}
