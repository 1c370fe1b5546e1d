/*
 * Posts a new EventTrigger instance to the default EventBus as a signal.
 */
package contexts;

import org.greenrobot.eventbus.EventBus;

public class EventTrigger {
    public static void trigger() {
        EventBus.getDefault().post(new EventTrigger());
    }
}
