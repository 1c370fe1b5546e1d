// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Alipay can't be reached here, so every
// order is answered unpaid, as when the user cancels (resultStatus 6001), unless a test's own call
// sets another answer with setTestResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_USER_CANCEL = "6001";

    private static volatile String testResultStatus = STATUS_USER_CANCEL;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus the next orders are answered with ("9000" for paid).
     */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * Blocks like the real call, so it must not run on the main thread.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", STATUS_USER_CANCEL.equals(status) ? "User cancelled" : "");
        result.put("result", STATUS_USER_CANCEL.equals(status) || orderInfo == null ? "" : orderInfo);
        return result;
    }
}
