/*
 * Shows a red dot until a per-day preference flag is set. The flag is keyed by today's date string
 * plus the class name, so the dot reappears on each new date. markRechargeChanged sets the flag
 * and posts a RechargeRefreshEvent, which subscribed instances handle on the main thread by
 * re-reading the flag.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.PrefsStore;
import app.util.TimeUtils;

public class DayRechargeRedView extends BaseReadView {

    public static String className="com.brarito.guigui.gift.view.DayRechargeRedView";

    public DayRechargeRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        refreshRedDot();
    }


    public static void markRechargeChanged(){
        PrefsStore.getInstance().putBoolean(TimeUtils.getTodayString()+className,true);
        EventBus.getDefault().post(new RechargeRefreshEvent());
    }


    private void refreshRedDot(){
        // A true flag means a recharge was marked today, so the dot is hidden; a missing flag
        // defaults to false and shows the dot.
        boolean isReaded=PrefsStore.getInstance().getBoolean(TimeUtils.getTodayString()+className,false);
        if (isReaded){
            hide();
        }else {
            show();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DayRechargeRedView.RechargeRefreshEvent event) {
        refreshRedDot();
    }

    public static class RechargeRefreshEvent{

    }

}
