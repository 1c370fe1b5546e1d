package analytics;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the registration and account steps of the login flow as analytics events, each with its
 * result code ("0" for success) and message.
 */
public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    /** Registration of a new user through login type loginType (7 phone, 8 WeChat, 11 QQ, 9 one-key). */
    public void reportRegister(int loginType, String code, String message) {
        Map<String, String> params = result(code, message);
        params.put("login_type", String.valueOf(loginType));
        MobclickAgent.onEvent(App.appContext, "register_result", params);
    }

    /** Creation of an extra account for the signed-in person. */
    public void reportAccountCreate(String code, String message) {
        MobclickAgent.onEvent(App.appContext, "account_create_result", result(code, message));
    }

    /** Loading of the logged-in user's profile after a login step of type eventType. */
    public void reportUserInfo(int eventType, String code, String message) {
        Map<String, String> params = result(code, message);
        params.put("event_type", String.valueOf(eventType));
        MobclickAgent.onEvent(App.appContext, "user_info_result", params);
    }

    private static Map<String, String> result(String code, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("message", message == null ? "" : message);
        return params;
    }
}
