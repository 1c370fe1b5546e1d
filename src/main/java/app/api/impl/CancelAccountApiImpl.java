/*
 * Account-cancellation model with one call: it asks UserApi2 for the cancellation countdown and
 * lets the server result go straight to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.CancelAccountContract;

/**
 * 注销账号数据实现类
 */
public class CancelAccountApiImpl implements CancelAccountContract.CancelAccountModel {

    @Override
    public void requestCancelCountdown(ApiObserver<CancelAccountCdBean> callback) {
        UserApi2.getCancelAccountCooldown(callback);
    }
}
