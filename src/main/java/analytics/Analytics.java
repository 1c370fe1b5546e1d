package analytics;

import android.os.SystemClock;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Analytics events of the friend flows: sending a friend application, agreeing to one, and account
 * setting updates (timed from begin to finish per account). A result of "0" is success, else the
 * error code.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private final Map<String, Long> started = new ConcurrentHashMap<>();

    private Analytics() {
    }

    public void reportApply(String userId, String fromType) {
        send("friend_apply", "user_id", userId, "from", fromType);
    }

    public void reportApplyResult(String userId, String result) {
        send("friend_apply_result", "user_id", userId, "result", result);
    }

    public void trackAgreeApply(String userId) {
        send("friend_agree", "user_id", userId);
    }

    public void trackAgreeApplyResult(String userId, String result) {
        send("friend_agree_result", "user_id", userId, "result", result);
    }

    /** Starts timing an account setting update. */
    public void begin(String account) {
        started.put(account, SystemClock.elapsedRealtime());
    }

    /** Ends the timing begun for this account and reports it with the result. */
    public void finish(String account, String result) {
        Long start = started.remove(account);
        long cost = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        send("account_update_result", "result", result, "cost_ms", String.valueOf(cost));
    }

    private void send(String eventId, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        MobclickAgent.onEvent(App.appContext, eventId, params);
    }
}
