/*
 * Forwards password requests from Callbacks.ValueListener to PasswordApi.instance: onResult sets a
 * password and onBooleanResult checks one, each handing the caller's ApiObserver through to
 * receive the outcome.
 */
package app.password;

import app.account.PasswordApi;

import app.api.ApiObserver;

import app.callback3.Callbacks;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordApiImpl implements Callbacks.ValueListener {
    @Override
    public void onResult(@NotNull String password, @NotNull ApiObserver<Object> callback) {
        // These checks throw at once, naming the parameter, if either argument is null, before any
        // API call is made.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        PasswordApi.instance.setPassword(password, callback);
    }

    @Override
    public void onBooleanResult(@NotNull String password, @NotNull ApiObserver<Boolean> callback) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        PasswordApi.instance.checkPassword(password, callback);
    }
}
