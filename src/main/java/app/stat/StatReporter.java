package app.stat;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the anti-fraud device token: requesting it, retrying, the SDK's answer and
 * uploading the token to the server.
 */
public final class StatReporter {
    public static final StatReporter INSTANCE = new StatReporter();

    private StatReporter() {
    }

    /** The outcome of a token request. */
    public enum Status {
        Success(0),
        error(1);

        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public void reportRequest(int attempt) {
        send("device_token_request", "attempt", String.valueOf(attempt));
    }

    public void reportRetry(int reason) {
        send("device_token_retry", "reason", String.valueOf(reason));
    }

    /** The SDK answered: status (Status code) and the SDK's own result code. */
    public void report(int status, int resultCode) {
        send("device_token_result", "status", String.valueOf(status), "code", String.valueOf(resultCode));
    }

    /** Uploading the token finished with this code (0 = success). */
    public void reportUpdate(int code, String token) {
        send("device_token_upload", "code", String.valueOf(code), "has_token", String.valueOf(token != null && !token.isEmpty()));
    }

    private void send(String eventId, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        MobclickAgent.onEvent(App.appContext, eventId, params);
    }
}
