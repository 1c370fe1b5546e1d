package statistics;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the push channel's events (arrival, click, token, third-party state and the result of
 * handling a message) as analytics events, each tagged with the push type that raised it.
 */
public class PushStatistics {
    public static final PushStatistics instance = new PushStatistics();

    private PushStatistics() {
    }

    public void reportPreArrived(String type, String objectName, String commandId) {
        send("push_pre_arrived", message(type, objectName, commandId));
    }

    public void reportArrived(String type, String objectName, String commandId) {
        send("push_arrived", message(type, objectName, commandId));
    }

    public void reportClicked(String type, String objectName, String commandId) {
        send("push_clicked", message(type, objectName, commandId));
    }

    /** A click that was handled; code tells which path handled it. */
    public void reportSuccess(String type, String code, String commandId) {
        Map<String, String> params = params(type);
        params.put("code", code);
        params.put("command_id", commandId);
        send("push_click_result", params);
    }

    /** A click that could not be handled; code tells where it stopped. */
    public void reportFailed(String type, String code) {
        Map<String, String> params = params(type);
        params.put("code", code);
        send("push_click_failed", params);
    }

    public void reportThirdParty(String type, String action, long value) {
        Map<String, String> params = params(type);
        params.put("action", action);
        params.put("value", String.valueOf(value));
        send("push_third_party", params);
    }

    /** The outcome of reporting the push token to the push service; errorCode 0 is success. */
    public void reportTokenResult(String type, int errorCode, String token) {
        Map<String, String> params = params(type);
        params.put("code", String.valueOf(errorCode));
        params.put("token", token);
        send("push_token_result", params);
    }

    public void reportToken(String type, String token) {
        Map<String, String> params = params(type);
        params.put("token", token);
        send("push_token", params);
    }

    private static Map<String, String> message(String type, String objectName, String commandId) {
        Map<String, String> params = params(type);
        params.put("object_name", objectName);
        params.put("command_id", commandId);
        return params;
    }

    private static Map<String, String> params(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("push_type", type);
        return params;
    }

    private static void send(String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(App.appContext, eventId, params);
    }
}
