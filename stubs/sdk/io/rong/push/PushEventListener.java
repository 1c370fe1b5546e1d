// Stand-in for RongCloud push (io.rong.push.PushEventListener): the app's hooks into push
// registration and notifications. The registration hooks have defaults that change nothing.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public interface PushEventListener {
    void afterNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message);

    void onThirdPartyPushState(PushType type, String action, long resultCode);

    void onTokenReceived(PushType type, String token);

    default void onGetTokenError(PushType type, long errorCode, String errorMessage) {
    }

    default void onGetTokenServer(boolean fromServer) {
    }

    default void onPreferPushType(List types) {
    }

    default void onPushConfigInitFinish(PushConfig.Builder builder) {
    }

    default void onStartRegister(List types) {
    }

    default List onStartTokenReport(List tokens) {
        return tokens;
    }
}
