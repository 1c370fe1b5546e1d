/*
 * Task-reward model that forwards task type, goods id, goods type and callback to
 * UserApi2.activateRingToken after a Kotlin null check on the callback.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.TaskRewardContract;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsActionApiImpl implements TaskRewardContract.TaskRewardRemoteModel {
    @Override
    public void requestTaskReward(int taskType, int goodsId, int goodsType, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserApi2.activateRingToken(taskType, goodsId, goodsType, callback);
    }
}
