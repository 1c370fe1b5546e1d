/*
 * Auth model whose two methods each forward their integer arguments and observer to one UserApi2
 * call, doing no work of their own.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.AuthContract;

public class ApiImpl2 implements AuthContract.AuthModel {

    @Override
    public void requestAuth(int goodsId, int goodsType, ApiObserver<Object> callback) {
        UserApi2.moveUserPic(goodsId, goodsType, callback);
    }

    @Override
    public void requestAuthStatus(int userId, ApiObserver<Object> callback) {
        UserApi2.deleteUserPic(userId, callback);
    }
}
