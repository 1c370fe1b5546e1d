package reporting;

import android.util.Log;

/**
 * Logs each step of a gift-pack purchase (a recharge with source 1): the purchase request, the
 * order close answer, the result and the payment status. Plain recharges go to PayReporter.
 */
public final class GiftPayReporter {
    public static final GiftPayReporter INSTANCE = new GiftPayReporter();

    private static final String TAG = "GiftPayReporter";

    private GiftPayReporter() {
    }

    public void recordGiftPurchase(int payType, String giftId) {
        Log.i(TAG, "gift purchase, pay type " + payType + ", gift " + giftId);
    }

    /** @param code 0 when the server closed the order */
    public void recordGiftClose(String orderId, int code, String message) {
        Log.i(TAG, "gift order " + orderId + " closed " + code + " " + message);
    }

    public void recordGiftResult(int payType, String giftId, String result) {
        Log.i(TAG, "gift " + giftId + ", pay type " + payType + " -> " + result);
    }

    public void recordGiftPayStatus(int payType, String orderId, String status) {
        Log.i(TAG, "gift order " + orderId + ", pay type " + payType + " status " + status);
    }
}
