// Stand-in for NetEase HTProtect anti-cheat (com.netease.htprotect.HTProtect). Its servers can't be
// reached here: init reports the service unavailable, and a token request answers NOT_INIT before
// init or SERVICE_NOT_AVAILABLE after, never a token.
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;

public final class HTProtect {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String productId;

    private HTProtect() {
    }

    public static void init(Context context, String product, HTPCallback callback, HTProtectConfig config) {
        productId = product;
        if (callback != null) {
            MAIN.post(() -> callback.onReceive(AntiCheatResult.SERVICE_NOT_AVAILABLE, "HTProtect service is not available"));
        }
    }

    public static void getTokenAsync(int timeout, String businessId, GetTokenCallback callback) {
        if (callback == null) {
            return;
        }
        AntiCheatResult result = productId == null
                ? new AntiCheatResult(AntiCheatResult.NOT_INIT, "not initialized", "")
                : new AntiCheatResult(AntiCheatResult.SERVICE_NOT_AVAILABLE, "service not available", "");
        MAIN.post(() -> callback.onResult(result));
    }
}
