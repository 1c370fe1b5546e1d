package reporting;

import android.util.Log;

/**
 * Logs each step of a recharge payment: the order request, the order answer, the start of the
 * third-party payment, its errors and results.
 */
public final class PayReporter {
    public static final PayReporter INSTANCE = new PayReporter();

    private static final String TAG = "PayReporter";

    private PayReporter() {
    }

    /** @param item the recharge item id, or the custom amount */
    public void logOrderRequest(int payType, String item) {
        Log.i(TAG, "order request, pay type " + payType + ", item " + item);
    }

    /** @param code "0" when the order was created */
    public void logOrderEnd(String orderId, String code, String message) {
        Log.i(TAG, "order " + orderId + " answered " + code + " " + message);
    }

    public void logPayStart(String orderId, int payType) {
        Log.i(TAG, "order " + orderId + " paying with type " + payType);
    }

    public void logPayError(String orderId, int payType, String reason) {
        Log.w(TAG, "order " + orderId + " pay type " + payType + " failed: " + reason);
    }

    public void logPayResult(int payType, String itemId, String result) {
        Log.i(TAG, "pay type " + payType + ", item " + itemId + " -> " + result);
    }

    public void logStatus(int payType, String orderId, String status) {
        Log.i(TAG, "order " + orderId + ", pay type " + payType + " status " + status);
    }
}
