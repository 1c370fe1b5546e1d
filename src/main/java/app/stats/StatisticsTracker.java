package app.stats;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports how a timed request ended, as an analytics event with its result code ("0" for
 * success) and the time it took.
 */
public class StatisticsTracker {
    /** Load of the room list. */
    public static final StatisticsTracker reporter = new StatisticsTracker("room_list_load");

    private final String eventId;

    public StatisticsTracker(String eventId) {
        this.eventId = eventId;
    }

    public void report(String code, long costMillis) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("cost_ms", String.valueOf(costMillis));
        MobclickAgent.onEvent(App.appContext, eventId, params);
    }
}
