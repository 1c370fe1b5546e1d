package app.api.impl;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.RingTokenContract;

import x10.d_2;

import yy.l0_2;

public final class RingTokenApiImpl implements RingTokenContract.RingTokenModel {
    @Override
    public void requestRingTokens(int targetUid, @d_2 ApiObserver<List<UserRingTokenInfoBean>> callback) {
        l0_2.p(callback, "callback");
        UserApi2.getUserRingTokens(targetUid, callback);
    }
}
