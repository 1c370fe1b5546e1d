package report;

import android.util.Log;

/**
 * Logs each time a recharge screen is shown and whether its recharge options had loaded by then.
 */
public final class RechargeStats {
    public static final RechargeStats INSTANCE = new RechargeStats();

    private static final String TAG = "RechargeStats";

    private int shown;
    private int shownEmpty;

    private RechargeStats() {
    }

    /**
     * @param dialog true for the recharge dialog, false for the wallet screen
     * @param listLoaded whether any recharge option was available
     */
    public synchronized void report(boolean dialog, boolean listLoaded) {
        shown++;
        if (!listLoaded) {
            shownEmpty++;
        }
        Log.i(TAG, (dialog ? "dialog" : "wallet") + " shown, options " + (listLoaded ? "loaded" : "missing")
                + " (" + shownEmpty + " of " + shown + " without options)");
    }
}
