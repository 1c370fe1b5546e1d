package manager;

import org.greenrobot.eventbus.EventBus;

import app.event.GifPackageReadEvent;

/**
 * The red dot that marks new goods in the backpack. Its state is the stored flag that
 * GifPackageReadEvent writes; posting the event lets the views that show the dot (the gift
 * panel's backpack tab, the luck-draw panel) redraw it.
 */
public class PackageRedDot {
    private static final PackageRedDot instance = new PackageRedDot();

    public static PackageRedDot getInstance() {
        return instance;
    }

    /** Shows the dot when true, hides it when false (e.g. once the backpack has been opened). */
    public void setShow(boolean show) {
        EventBus.getDefault().post(new GifPackageReadEvent(show));
    }
}
