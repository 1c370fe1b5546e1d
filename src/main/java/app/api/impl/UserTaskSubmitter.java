/*
 * Claims the goods of one user task by passing its id and the callback to the BlackGoldTaskApi
 * singleton's receiveTaskGoods; both arguments are annotated non-null.
 */
package app.api.impl;

import org.jetbrains.annotations.NotNull;

import api.service.BlackGoldTaskApi;
import app.api.ApiObserver;
import app.mvp.GoodsNumContract;

public final class UserTaskSubmitter implements GoodsNumContract.Api {

    @Override
    public void loadGoodsNum(@NotNull String userTaskId, @NotNull ApiObserver<Object> callback) {
        BlackGoldTaskApi.INSTANCE.receiveTaskGoods(userTaskId, callback);
    }
}
