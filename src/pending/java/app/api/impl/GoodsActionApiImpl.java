package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.TaskRewardContract;

import x10.d_2;

import yy.l0_2;

public final class GoodsActionApiImpl implements TaskRewardContract.TaskRewardRemoteModel {
    @Override
    public void requestTaskReward(int taskType, int goodsId, int goodsType, @d_2 ApiObserver<Object> callback) {
        l0_2.p(callback, "callback");
        UserApi2.activateRingToken(taskType, goodsId, goodsType, callback);
    }
}
