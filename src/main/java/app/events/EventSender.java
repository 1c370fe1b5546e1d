/*
 * Posts a new EventSender instance to the default EventBus's subscribers.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;

public class EventSender {
    public static void postEvent() {
        EventBus.getDefault().post(new EventSender());
    }
}
