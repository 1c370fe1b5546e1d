/*
 * Obtains a device token from HTProtect, submits it to the server and caches the server's reply in
 * PrefsStore. start uses the cache and asks the SDK only when the cache is empty, while onSdkRetry
 * always asks. A static running flag keeps a single request chain active: requestToken sets it,
 * and an SDK failure, an empty token or the end of DeviceTokenCallback clears it.
 * DeviceTokenCallback drives the retries through updateToken, retryGetToken and the main-thread
 * handler.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

import api.service.UserApi;

import app.config.AppInfo;
import app.stat.StatReporter;

import app.util.GuiHelper;
import app.util.PrefsStore;

/**
 * 易盾Token管理类
 */
public final class DeviceTokenManager {


    /**
     * Counts 46006 retries for the whole process and is only ever incremented. The first four such
     * errors each trigger a new request, and the fifth reaches MAX_RETRY and stops.
     */
    private static int retryCount = 0;
    public static final int MAX_RETRY = 5;
    /**
     * Set from requestToken until the chain ends. While it is set, further requestToken calls only
     * log and return.
     */
    private static boolean running = false;

    public static final DeviceTokenManager INSTANCE = new DeviceTokenManager();

    public static final String TOKEN_CACHE_KEY = "com.telvavan.yindui.YDDevice2";

    public static final int ERROR_RETRY_CODE = 46005;
    public static final int ERROR_LIMIT_CODE = 46006;

    /**
     * Main-looper handler shared with DeviceTokenCallback for the delayed resubmission.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DeviceTokenManager() {

    }

    public final void start() {
        this.loadLocalOrRequest();
    }

    /**
     * An empty or missing cache entry triggers an SDK request. Otherwise the cached value goes
     * straight to AppInfo with no server call.
     */
    public final void loadLocalOrRequest() {
        log("onStart2");
        String id = PrefsStore.getInstance().getString("com.telvavan.yindui.YDDevice2", "");
        if (TextUtils.isEmpty(id)) {
            StatReporter.INSTANCE.reportRetry(0);
            this.requestToken("onStart2");
        } else {
            AppInfo.INSTANCE.updateConfig(id);
            log("local cache " + id);
        }
    }

    public final void onSdkRetry() {
        log("rec 160001 reget token");
        StatReporter.INSTANCE.reportRetry(1);
        this.requestToken("sys 1600001");
    }

    /**
     * Writing an empty string makes the next loadLocalOrRequest request a fresh token.
     */
    public final void clearCachedToken() {
        PrefsStore.getInstance().putString("com.telvavan.yindui.YDDevice2", "");
    }

    /**
     * HTProtect is initialised on every request that passes the running check, then a token is
     * requested asynchronously with a 3000 timeout. type only labels logs and updateToken.
     */
    private void requestToken(String type) {
        int timeout = 3000;
        if (running) {
            this.log("logicRunning " + type + " ,return wait result");
        } else {
            running = true;
            final HTProtectConfig protectConfig = new HTProtectConfig();
            HTProtect.init(App.appContext, GuiHelper.getAppString(R.string.netease_product_id_2),
                    (code, message) -> log("code is:" + code + " String is:" + message), protectConfig);
            GetTokenCallback callback = result -> onTokenResult(type, result);
            StatReporter.INSTANCE.reportRequest(0);
            HTProtect.getTokenAsync(timeout, GuiHelper.getAppString(R.string.netease_business_id_2), callback);
        }

    }

    private void onTokenResult(String type, AntiCheatResult result) {
        log("async code:" + result.code);
        int code = result.code;
        // Only code 200 goes on to server submission, and running stays set until
        // DeviceTokenCallback finishes.
        if (code == 200) {
            log("async token:" + result.token);
            updateToken(result.token, type);
            StatReporter.INSTANCE.report(StatReporter.Status.Success.getCode(), result.code);
        } else {
            log("sdk token fail code =" + code + ",token = " + result.token);
            StatReporter.INSTANCE.report(StatReporter.Status.error.getCode(), result.code);
            running = false;
        }
    }

    final void retryGetToken() {
        // Clears running first so the requestToken below is not refused by the same chain's flag;
        // at the limit the flag stays cleared.
        running = false;
        ++retryCount;
        if (retryCount >= MAX_RETRY) {
            log("46006 count " + retryCount + ", return ");
        } else {
            this.requestToken("46006");
        }
    }

    final void updateToken(String id, String requestType) {
        log("updateToken where = " + requestType);
        // An empty token ends the chain without a server call.
        if (TextUtils.isEmpty(id)) {
            this.log("updateToken id is empty");
            running = false;
        } else {
            UserApi.submitDeviceToken(id, new DeviceTokenCallback(id));
        }

    }

    final void log(String message) {
        Log.d("YDDevice", message);
    }

    static void setRunning(boolean value) {
        running = value;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

}
