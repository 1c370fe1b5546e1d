package event;

import org.greenrobot.eventbus.EventBus;

/**
 * The current room's manager list changed; type tells how (0: a manager was added).
 */
public class ManagerChangedEvent {
    public final int type;

    public ManagerChangedEvent(int type) {
        this.type = type;
    }

    public static void post(int type) {
        EventBus.getDefault().post(new ManagerChangedEvent(type));
    }
}
