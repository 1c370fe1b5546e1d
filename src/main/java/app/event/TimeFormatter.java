package app.event;

/**
 * EventBus message: the recharge list resource (recharge_android) was downloaded again, or its
 * download failed. changed tells whether the list differs from the one kept before; listeners re-read
 * ResourceDownloadManager.getRechargeLists().
 */
public class TimeFormatter {
    public final boolean changed;

    public TimeFormatter(boolean changed) {
        this.changed = changed;
    }
}
