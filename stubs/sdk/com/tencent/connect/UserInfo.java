// Stand-in for the QQ SDK (com.tencent.connect.UserInfo): the request for the signed-in QQ user's
// profile. QQ can't be reached here, so it ends in onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        String detail = token == null || !token.isSessionValid() ? "no valid QQ session" : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new UiError(Tencent.ERROR_NOT_AVAILABLE, Tencent.NOT_AVAILABLE_MESSAGE, detail)));
    }
}
