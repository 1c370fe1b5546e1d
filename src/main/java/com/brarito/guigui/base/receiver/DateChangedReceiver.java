package com.brarito.guigui.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import api.service.HomeApi;

/**
 * Registered by the home screen for the date change at midnight: fetches the red-dot tips again, since the daily
 * ones change with the day.
 */
public class DateChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
            HomeApi.fetchRedDotTips();
        }
    }
}
