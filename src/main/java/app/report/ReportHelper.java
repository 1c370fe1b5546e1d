package app.report;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the outcome of shop and ring-token reward requests as analytics events (code 0 = success,
 * else the error code).
 */
public final class ReportHelper {
    public static final ReportHelper INSTANCE = new ReportHelper();

    private ReportHelper() {
    }

    /** The goods-count request of a shop event finished with this code. */
    public void report(int eventId, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("event_id", String.valueOf(eventId));
        params.put("code", String.valueOf(code));
        MobclickAgent.onEvent(App.appContext, "shop_goods_num_result", params);
    }

    /** Claiming a task reward finished with this code. */
    public void report(int rewardCount, int taskId, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("reward_count", String.valueOf(rewardCount));
        params.put("task_id", String.valueOf(taskId));
        params.put("code", String.valueOf(code));
        MobclickAgent.onEvent(App.appContext, "task_reward_result", params);
    }
}
