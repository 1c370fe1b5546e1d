// Stand-in for RongCloud push (io.rong.push.PushEventListener): the app's hooks into push
// registration and notifications. The registration hooks have defaults that change nothing.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

public interface PushEventListener {
    void afterNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message);

    void onThirdPartyPushState(PushType type, String action, long resultCode);

    void onTokenReceived(PushType type, String token);

    /** Returns true when the app shows the notification itself. */
    boolean preNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message);

    void onTokenReportResult(PushType type, int errorCode, PushType bindType, String token);

    default void onTokenReportResult(PushType type, int errorCode, PushType bindType, String token, String deviceId) {
        // Nothing to do unless the app overrides it.
    }

    default void onTokenReportResult(PushType type, int errorCode, PushType bindType, String token, String deviceId, Map bindedPushInfo) {
        // Nothing to do unless the app overrides it.
    }

    default void onGetTokenError(PushType type, long errorCode, String errorMessage) {
        // Nothing to do unless the app overrides it.
    }

    default void onGetTokenServer(boolean fromServer) {
        // Nothing to do unless the app overrides it.
    }

    default void onPreferPushType(List types) {
        // Nothing to do unless the app overrides it.
    }

    default void onPushConfigInitFinish(PushConfig.Builder builder) {
        // Nothing to do unless the app overrides it.
    }

    default void onStartRegister(List types) {
        // Nothing to do unless the app overrides it.
    }

    default List onStartTokenReport(List tokens) {
        return tokens;
    }
}
