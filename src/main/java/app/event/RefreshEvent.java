package app.event;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

    /**
     * Carries no data; a new instance is built on every call.
     */
    public static void post() {
        EventBus.getDefault().post(new RefreshEvent());
    }
}
