/*
 * Turns connectivity broadcasts into EventBus NetworkStateEvent posts. Every broadcast with an
 * action is logged and refreshes NetworkType.currentType. Only CONNECTIVITY_ACTION can post, and
 * only when the connected state differs from the last one seen.
 */
package com.brarito.guigui.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import network.NetworkStateEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.Logger;
import app.util.NetworkType;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts true, so a first broadcast that finds the network connected posts nothing; a first
     * one that finds it offline posts false.
     */
    public boolean isNetworkConnected = true;

    @Override
    public void onReceive (Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Logger.log("PaoJiaoRongYun", "接受到网络状态改变广播：" + intent.getAction());
        Logger.log("PaoJiaoRongYun", "网络是否连接：" + (NetworkType.isConnected() ? "TRUE" : "FALSE"));
        NetworkType.currentType = NetworkType.getCurrentType();
        switch (intent.getAction()) {
            case ConnectivityManager.CONNECTIVITY_ACTION:  // 当前网络状态发送变化
                boolean isConnected = NetworkType.isConnected();
                if (isNetworkConnected != isConnected) {
                    isNetworkConnected = isConnected;
                    EventBus.getDefault().post(new NetworkStateEvent(isConnected));
                }
                break;
            default:
                break;
        }
    }
}
