package tracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.report.ReportHandler;

/**
 * Keeps the handlers that report the app's tracking events; registering one starts its upload timer.
 */
public final class TrackerManager {
    public static final TrackerManager instance = new TrackerManager();

    private final List<ReportHandler> handlers = new CopyOnWriteArrayList<>();

    private TrackerManager() {
    }

    public void register(ReportHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
            handler.startTimer();
        }
    }
}
