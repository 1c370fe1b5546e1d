/*
 * Keeps a red-dot view's visibility in step with a boolean saved in PrefsStore under prefKey.
 * Static calls change the saved flag and post a TimerEvent on the default EventBus. Each instance
 * subscribed to that bus re-reads the flag on the main thread and calls show or hide. Incoming
 * system messages are parsed as JSON to decide when to set the flag.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.common.views.BaseReadView;

import api.service.HomeApi;

import app.util.PrefsStore;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AcrossNightRedTimerView extends BaseReadView {
    public static String prefKey = "com.brarito.guigui.main.view.AcrossNightRedTimerView";
    public static String typeKey = "type";

    public AcrossNightRedTimerView(Context context) {
        super(context);
    }

    /**
     * The message's toString is parsed as JSON, and any parse or later failure is swallowed, so a
     * malformed message changes nothing. Only type 1 turns the flag on, but any message with a
     * "type" key, whatever its value, triggers fetchRedDotTips.
     */
    public static void handleSystemMessage(BaseSystemMessage baseSystemMessage) {
        try {

            JSONObject jsonObject=new JSONObject(baseSystemMessage.toString());
            if (jsonObject.has(typeKey)){
                int type = jsonObject.optInt(typeKey);
                if (type==1){
                    enableTimer();
                }
                HomeApi.fetchRedDotTips();

            }
        } catch (Throwable e) {
        }
    }

    public static void enableTimer() {
        PrefsStore.getInstance().putBoolean(prefKey, true);
        postRefreshEvent();
    }

    public static void disableTimer() {
        PrefsStore.getInstance().putBoolean(prefKey, false);
        postRefreshEvent();
    }

    public static class TimerEvent {

    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new TimerEvent());
    }

    private void refreshState() {
            if (PrefsStore.getInstance().getBoolean(prefKey, false)) {
                show();
            } else {
                hide();
            }

    }

    @Override
    public void initView() {
        refreshState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimerEvent event) {
        refreshState();
    }


    public AcrossNightRedTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
