/*
 * Ring-token model that fetches the target user's ring tokens as a list through UserApi2.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.RingTokenContract;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RingTokenApiImpl implements RingTokenContract.RingTokenModel {
    @Override
    public void requestRingTokens(int targetUid, @NotNull ApiObserver<List<UserRingTokenInfoBean>> callback) {
        // Throws before the request if callback is null, matching the @NotNull contract on the
        // parameter.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserApi2.getUserRingTokens(targetUid, callback);
    }
}
