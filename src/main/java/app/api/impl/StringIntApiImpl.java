/*
 * Profile-edit model that sends one field key and its integer value through
 * UserApi2.updateGoodsState, reporting to the callback.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.ProfileEditContract;

public class StringIntApiImpl implements ProfileEditContract.ProfileEditModel {

    @Override
    public void saveProfileField(String fieldKey, int value, ApiObserver callback) {
        UserApi2.updateGoodsState(fieldKey, value, callback);
    }
}
