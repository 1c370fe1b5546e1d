/*
 * Tag-select model that sends the whole tag list to the URL resolved from key "user_black_subs"
 * through UserApi2, reporting to the listener.
 */
package app.api.impl;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.image2.UrlManager;

import app.mvp.TagSelectContract;

public class BlackListSubsApiImpl implements TagSelectContract.TagSelectModel {
    @Override
    public void saveTags(List<String> tags, ApiObserver listener) {
        UserApi2.sendStringList(UrlManager.resolveUrlOrRelogin("user_black_subs"), tags, listener);
    }
}
