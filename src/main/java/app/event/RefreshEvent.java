package app.event;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

    /**
     * Set by the home room list: true once it has been scrolled down a screen height (the home
     * page then swaps its floating icon for the back-to-top refresh icon), false after a
     * pull-to-refresh. Other senders leave it false.
     */
    public boolean show;

    public RefreshEvent() {
    }

    public RefreshEvent(boolean show) {
        this.show = show;
    }

    /**
     * A new instance is built on every call.
     */
    public static void post() {
        EventBus.getDefault().post(new RefreshEvent());
    }
}
