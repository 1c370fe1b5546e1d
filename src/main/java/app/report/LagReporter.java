package app.report;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a main-thread lag as an analytics event, with the stack line where the main thread was
 * caught.
 */
public final class LagReporter {
    public static final LagReporter INSTANCE = new LagReporter();

    private LagReporter() {
    }

    public void report(String stackLine) {
        Map<String, String> params = new HashMap<>();
        params.put("stack", stackLine);
        MobclickAgent.onEvent(App.appContext, "main_thread_lag", params);
    }
}
