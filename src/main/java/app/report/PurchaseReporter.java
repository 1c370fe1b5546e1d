package app.report;

import android.util.Log;

/**
 * Logs the outcome of each goods purchase made from the buy dialog.
 */
public final class PurchaseReporter {
    public static final PurchaseReporter INSTANCE = new PurchaseReporter();

    private static final String TAG = "PurchaseReporter";

    private PurchaseReporter() {
    }

    /** @param code 0 when the purchase succeeded, else the server's error code */
    public void reportBuyResult(int goodsShopId, int code) {
        if (code == 0) {
            Log.i(TAG, "shop goods " + goodsShopId + " bought");
        } else {
            Log.w(TAG, "buying shop goods " + goodsShopId + " failed, code " + code);
        }
    }
}
