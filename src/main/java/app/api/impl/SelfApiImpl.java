/*
 * Phone-bind model whose two requests both read the user id from the UserSession singleton, so a
 * user must be set in the session before either call. requestBindState always sends the fixed mode
 * value 4.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.PhoneBindContract;

import app.session.UserSession;

public class SelfApiImpl implements PhoneBindContract.PhoneBindModel {

    @Override
    public void bindPhone(String phone, ApiObserver listener) {
        UserApi2.checkUserCode(UserSession.getInstance().getUser().userId, phone, listener);
    }

    @Override
    public void requestBindState(ApiObserver listener) {
        UserApi2.setUserLoginMode(UserSession.getInstance().getUser().userId, 4, listener);
    }
}
