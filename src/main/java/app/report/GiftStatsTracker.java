package app.report;

import android.util.Log;

import app.gift.GiftQueueItem;

/**
 * Keeps counts about gift effects in a room (queued, played, resources ready or missing, downloads)
 * and logs each event.
 */
public final class GiftStatsTracker {
    public static final GiftStatsTracker INSTANCE = new GiftStatsTracker();

    private static final String TAG = "GiftStats";

    private int polled;
    private int played;
    private int empty;
    private int resourceReady;
    private int resourceMissing;
    private int downloadFailures;
    private long downloadMillis;
    private int downloads;

    private GiftStatsTracker() {
    }

    public synchronized void reportItemPolled(GiftQueueItem item) {
        polled++;
        Log.d(TAG, "polled " + describe(item) + ", total " + polled);
    }

    /** @param ready whether the effect's resource was already on disk */
    public synchronized void reportResourceState(boolean ready, GiftQueueItem item) {
        if (ready) {
            resourceReady++;
        } else {
            resourceMissing++;
        }
        Log.d(TAG, (ready ? "resource ready " : "resource missing ") + describe(item));
    }

    public synchronized void reportDownloadDuration(long durationMillis, int goodsId) {
        downloads++;
        downloadMillis += durationMillis;
        Log.d(TAG, "goods " + goodsId + " downloaded in " + durationMillis + " ms, average "
                + (downloadMillis / downloads) + " ms");
    }

    public synchronized void reportDownloadFailure(int goodsId, String error) {
        downloadFailures++;
        Log.w(TAG, "download of goods " + goodsId + " failed: " + error);
    }

    /** A downloaded resource could not be unpacked. */
    public synchronized void reportError(String fileName, String error) {
        Log.w(TAG, "resource " + fileName + " failed: " + error);
    }

    /** The show view found no high gift to play. */
    public synchronized void recordEmpty() {
        empty++;
    }

    public synchronized void recordPlayed(GiftQueueItem item) {
        played++;
        Log.d(TAG, "played " + describe(item) + ", total " + played);
    }

    public synchronized void recordGoods(int goodsId) {
        Log.d(TAG, "showing goods " + goodsId);
    }

    /** A gift's resource became ready and the gift joins the play queue. */
    public synchronized void recordGift(GiftQueueItem item) {
        Log.d(TAG, "ready " + describe(item));
    }

    /** Clears the counts when the show view is released. */
    public synchronized void reset() {
        Log.d(TAG, "polled " + polled + ", played " + played + ", empty " + empty + ", ready " + resourceReady
                + ", missing " + resourceMissing + ", download failures " + downloadFailures);
        polled = 0;
        played = 0;
        empty = 0;
        resourceReady = 0;
        resourceMissing = 0;
        downloadFailures = 0;
        downloadMillis = 0;
        downloads = 0;
    }

    private static String describe(GiftQueueItem item) {
        if (item == null || item.getGift() == null) {
            return "nothing";
        }
        return "gift " + item.getGift().goodsId + " x" + item.getCount();
    }
}
