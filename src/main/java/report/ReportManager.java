package report;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a slow or failed HTTP request as an analytics event: the URL (prefixed with the host
 * address and DNS time), the status code and the round-trip time.
 */
public final class ReportManager {
    public static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public void report(String url, int code, long elapsedMillis) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("code", String.valueOf(code));
        params.put("cost_ms", String.valueOf(elapsedMillis));
        MobclickAgent.onEvent(App.appContext, "http_slow_or_failed", params);
    }
}
