/*
 * Handles the server reply to a device-token submission started by DeviceTokenManager.updateToken.
 * On success it caches and applies the token. On failure it decides whether to resubmit, ask the
 * SDK again or end the attempt by clearing the shared running flag.
 */
package app.sdk;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.config.AppInfo;
import app.stat.StatReporter;
import app.util.PrefsStore;

final class DeviceTokenCallback extends ApiObserver<String> {
    /**
     * Submitted token, reused in stat reports and in the delayed 46005 resubmission.
     */
    final String token;

    DeviceTokenCallback(String token) {
        super();
        this.token = token;
    }

    @Override
    public void onSuccess(String t) {
        // Stores the reply under the key DeviceTokenManager reads at start and applies it to
        // AppInfo. A null reply skips this but still clears running.
        if (t != null) {
            PrefsStore.getInstance().putString("com.telvavan.yindui.YDDevice2", t);
            AppInfo.INSTANCE.updateConfig(t);
            StatReporter.INSTANCE.reportUpdate(0, this.token);
        }
        DeviceTokenManager.setRunning(false);

        DeviceTokenManager.INSTANCE.log("update success " + t);
    }

    @Override
    public void onFailure(ApiException e) {
        DeviceTokenManager manager = DeviceTokenManager.INSTANCE;
        manager.log("update fail " + e);
        StatReporter.INSTANCE.reportUpdate(e != null ? e.getCode() : 1, this.token);
        Integer code = e != null ? e.getCode() : null;
        // On 46005, every pending callback on the shared main handler is cleared so only one
        // resubmission of the same token waits 3000 ms, and running stays true meanwhile. On 46006
        // the SDK is asked for a new token. Any other code, or a null exception, ends the attempt.
        if (code != null && code == DeviceTokenManager.ERROR_RETRY_CODE) {
            DeviceTokenManager.getHandler().removeCallbacksAndMessages(null);
            DeviceTokenManager.getHandler().postDelayed(() -> retryUpdate(token), 3000L);
        } else if (code != null && code == DeviceTokenManager.ERROR_LIMIT_CODE) {
            manager.retryGetToken();
        } else {
            DeviceTokenManager.setRunning(false);
        }
    }

    static void retryUpdate(String token) {
        DeviceTokenManager.INSTANCE.updateToken(token, "46005 retry");
    }
}
