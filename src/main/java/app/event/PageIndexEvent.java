/*
 * Carries a page index; post wraps the index and sends it on the default EventBus.
 */
package app.event;

import org.greenrobot.eventbus.EventBus;

public class PageIndexEvent {

    public int index;

    public PageIndexEvent(int index) {
        this.index = index;
    }

    public static void post(int index) {
        EventBus.getDefault().post(new PageIndexEvent(index));
    }
}
