/*
 * Forwards analytics events to MobclickAgent through one shared instance. Every public method
 * builds a string map of parameters and hands it to send. If App.appContext is set, send fires the
 * event at once; otherwise it queues the event in pending until flush runs with a context. init,
 * flush and send lock on the instance, so queueing and replay do not interleave. Flow events add
 * cost_ms, the milliseconds since flowStart, measured when the event is raised.
 */
package db;

import android.content.Context;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the app's analytics events (login, payment, package, page events) to the analytics SDK.
 * Events raised before the app context exists are kept and sent by {@link #flush()}. Flow events
 * carry the time since the flow was started with {@link #init()}.
 */
public class EventTracker {

    public static final EventTracker INSTANCE = new EventTracker();
    /**
     * Same object as INSTANCE and as getInstance().
     */
    public static final EventTracker instance = INSTANCE;

    /**
     * Each entry is {eventId, params}, kept in raise order; flush relies on that layout for its
     * casts.
     */
    private final List<Object[]> pending = new ArrayList<>();
    /**
     * Starts at class load, so flow events raised before any init() measure from then.
     */
    private long flowStart = System.currentTimeMillis();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** Starts a tracked flow (a login or a purchase page); later flow events carry its duration. */
    public synchronized void init() {
        flowStart = System.currentTimeMillis();
    }

    /** Sends the events that were kept while no context existed. */
    public synchronized void flush() {
        Context context = App.appContext;
        if (context == null) {
            return;
        }
        // A null context above leaves the queue untouched for a later flush. After every entry is
        // sent, the queue is emptied in one step.
        for (Object[] event : pending) {
            @SuppressWarnings("unchecked")
            Map<String, String> params = (Map<String, String>) event[1];
            MobclickAgent.onEvent(context, (String) event[0], params);
        }
        pending.clear();
    }

    private synchronized void send(String eventId, Map<String, String> params) {
        Context context = App.appContext;
        if (context == null) {
            pending.add(new Object[]{eventId, params});
            return;
        }
        MobclickAgent.onEvent(context, eventId, params);
    }

    /**
     * Reads the arguments as key/value pairs and stringifies both with String.valueOf. For
     * example, params("type", 2, "code", 5) gives {type=2, code=5}. A null value becomes "null",
     * and an unpaired last argument is dropped.
     */
    private static Map<String, String> params(Object... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return params;
    }

    private String elapsed() {
        return String.valueOf(System.currentTimeMillis() - flowStart);
    }

    public void track(String eventId) {
        send(eventId, params());
    }

    /**
     * Same as track: the event goes out with no parameters.
     */
    public void onEvent(String eventId) {
        send(eventId, params());
    }

    public void trackLaunch() {
        send("app_launch", params());
    }

    public void trackLoginClick(int loginType) {
        send("login_click", params("type", loginType));
    }

    public void trackLoginError(int code) {
        send("login_account_result", params("code", code));
    }

    public void onLoginResult(int code) {
        send("login_account_select_result", params("code", code));
    }

    public void trackUserResult(int loginType, int code, String message) {
        // cost_ms is taken now, so a queued event keeps the duration from when it was raised, not
        // from when it is flushed.
        send("login_result", params("type", loginType, "code", code, "message", message, "cost_ms", elapsed()));
    }

    public void trackAuthPage() {
        send("login_auth_page", params("cost_ms", elapsed()));
    }

    public void trackStep(int stepId) {
        send("login_step", params("step", stepId, "cost_ms", elapsed()));
    }

    public void trackAuthStep(int stepId, String desc, String message) {
        send("login_auth_step", params("step", stepId, "desc", desc, "message", message, "cost_ms", elapsed()));
    }

    public void trackTokenResult(int stepId, int status, String message) {
        send("login_token_result", params("step", stepId, "status", status, "message", message, "cost_ms", elapsed()));
    }

    public void report(int stepId, Object code, String message) {
        send("login_error", params("step", stepId, "code", code, "message", message));
    }

    public void trackCreateOrder(int source, int code) {
        send("pay_create_order", params("source", source, "code", code, "cost_ms", elapsed()));
    }

    public void trackPayResult(int source, int code) {
        send("pay_result", params("source", source, "code", code, "cost_ms", elapsed()));
    }

    public void trackBannerPosition(int position) {
        send("membership_banner", params("position", position));
    }

    public void onRedNameClosed() {
        send("red_name_close", params());
    }

    public void reportAccessHiddenOpened(String from) {
        send("access_hidden_open", params("from", from));
    }

    public void reportStealthyVisitMessageOpened() {
        send("stealthy_visit_message_open", params());
    }
}
