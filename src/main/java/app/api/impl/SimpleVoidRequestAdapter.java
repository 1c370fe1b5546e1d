/*
 * Takes no arguments besides the callback and forwards the callback to
 * UserApi2.getDefaultRechargeType.
 */
package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.ActivityContract;

public class SimpleVoidRequestAdapter implements ActivityContract.Api {

    @Override
    public void loadActivity(ApiObserver<Object> callback) {
        UserApi2.getDefaultRechargeType(callback);
    }
}
