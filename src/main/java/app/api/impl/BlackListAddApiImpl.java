/*
 * Settings model that sends the given user id, with the URL resolved for key "user_black_add",
 * through UserApi2 to the listener.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.image2.UrlManager;

import app.mvp.SettingContract;

public class BlackListAddApiImpl implements SettingContract.SettingModel {
    @Override
    public void checkSetting(String userId, ApiObserver listener) {
        UserApi2.sendStringPair(UrlManager.resolveUrlOrRelogin("user_black_add"), userId, listener);
    }
}
