/*
 * Surfing-edit API that checks its two arguments and passes the edit request to the
 * BlackGoldTaskApi singleton, which reports the result to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

import api.service.BlackGoldTaskApi;

import app.api.ApiObserver;

import app.mvp.SurfingEditContract;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户冲浪修改数据实现类
 */
public final class SurfingEditApiImpl implements SurfingEditContract.Api {

    @Override
    public void saveSurfing(@NotNull SurfingEditReq surfingEditReq, @NotNull ApiObserver<Object> callback) {
        // Both checks run before any request, so a null request or callback throws here instead of
        // reaching BlackGoldTaskApi.
        Intrinsics.checkNotNullParameter(surfingEditReq, "surfingEditReq");
        Intrinsics.checkNotNullParameter(callback, "callback");

        //调用实际修改接口
        BlackGoldTaskApi.INSTANCE.editUserSurfing(surfingEditReq, callback);
    }
}
