package com.brarito.guigui.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarito.guigui.login.activity.SplashActivity;

/**
 * Receives clicks on the app's own notifications and opens the app through SplashActivity,
 * passing on the extras (ROUTER_PAGE, TAB_POSITION, DATA_USER_ID, DATA_ROOM_ID) that pick the page.
 */
public class AppPushClickReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_CLICK = "RECEIVER_APP_PUSH_CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PUSH_CLICK.equals(intent.getAction())) {
            return;
        }
        Intent launch = new Intent(context, SplashActivity.class);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        // Started from a receiver, so the activity needs a task of its own.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launch);
    }
}
