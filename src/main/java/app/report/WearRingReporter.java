package app.report;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the outcome of wearing a ring token on a seat as an analytics event (code 0 = success,
 * else the error code).
 */
public final class WearRingReporter {
    public static final WearRingReporter INSTANCE = new WearRingReporter();

    private WearRingReporter() {
    }

    public void report(int seat, int flag, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("seat", String.valueOf(seat));
        params.put("flag", String.valueOf(flag));
        params.put("code", String.valueOf(code));
        MobclickAgent.onEvent(App.appContext, "wear_ring_result", params);
    }
}
