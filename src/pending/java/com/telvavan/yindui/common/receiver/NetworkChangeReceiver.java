/*
 * Listens for broadcasts, logs each one, and refreshes the shared NetworkUtils.networkType. For
 * connectivity-change actions it posts a NetworkStatusEvent on the default EventBus, but only when
 * connectivity differs from the last state this receiver recorded.
 */
package com.telvavan.yindui.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import utils.LogUtil;
import utils.NetworkUtils;

import event.NetworkStatusEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts as true, so a first broadcast while online posts nothing, and a first broadcast while
     * offline posts false.
     */
    public boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        LogUtil.d("PaoJiaoRongYun", "接受到网络状态改变广播：" + intent.getAction());
        LogUtil.d("PaoJiaoRongYun", "网络是否连接：" + ((NetworkUtils.isConnected()) ? "TRUE" : "FALSE"));
        // Runs for every non-null action before the switch, not just connectivity changes.
        NetworkUtils.networkType = NetworkUtils.getNetworkType();  //更新连接网络类型
        switch (intent.getAction()) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                //监听网络连接/网络切换/
                boolean isConnected = NetworkUtils.isConnected();
                // Duplicate broadcasts with an unchanged state are dropped here, so subscribers
                // see only transitions.
                if (connected != isConnected) {
                    connected = isConnected;
                    EventBus.getDefault().post(new NetworkStatusEvent(isConnected));
                }
                break;
        }
    }
}
