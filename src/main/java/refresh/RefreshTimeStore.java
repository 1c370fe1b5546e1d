package refresh;

import android.util.SparseLongArray;

/**
 * When the moments feed last refreshed, per outcome: code 0 for a successful load, else the
 * error code of the failed one. Cleared when the feed page opens.
 */
public final class RefreshTimeStore {

    public static final RefreshTimeStore instance = new RefreshTimeStore();

    private final SparseLongArray times = new SparseLongArray();

    private RefreshTimeStore() {
    }

    public synchronized void saveRefreshTime(int code, long time) {
        times.put(code, time);
    }

    public synchronized void clear() {
        times.clear();
    }
}
