package app.track;

import android.content.Context;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

/**
 * Reports the choices users make in confirmation dialogs to the analytics SDK.
 */
public final class TrackManager {

    public static final TrackManager instance = new TrackManager();

    public static final String EVENT_THINK_ABOUT = "remove_user_think_about";

    private TrackManager() {
    }

    /**
     * The user backed out of removing a user ("think again"). Nothing is sent before the app
     * context exists.
     */
    public void trackThinkAbout() {
        Context context = App.appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, EVENT_THINK_ABOUT, Collections.emptyMap());
        }
    }
}
