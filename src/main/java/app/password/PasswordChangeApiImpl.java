/*
 * Implements SecondaryCallbacks.ResultListener by passing the new password and the caller's
 * ApiObserver to PasswordApi.instance.changePassword, after checking that neither argument is
 * null.
 */
package app.password;

import app.account.PasswordApi;

import app.api.ApiObserver;

import app.callback3.SecondaryCallbacks;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 密码接口实现类
 */
public final class PasswordChangeApiImpl implements SecondaryCallbacks.ResultListener {
    @Override
    public void onResult(@NotNull String password, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        PasswordApi.instance.changePassword(password, callback);
    }
}
