/*
 * Loads a list of User records by passing the callback to UserApi.getSelfUserList; no arguments or
 * filtering are involved.
 */
package app.api.impl;

import com.brarito.guigui.login.bean.User;

import java.util.List;

import api.service.UserApi;
import app.api.ApiObserver;
import app.mvp.UserListContract;

public class UserListFetcher implements UserListContract.Api {

    @Override
    public void loadUserList(ApiObserver<List<User>> callback) {
        UserApi.getSelfUserList(callback);
    }
}
