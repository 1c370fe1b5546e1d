/*
 * Implements loadUserDetail by passing the user id and callback to UserApi2.getUserDetail, keeping
 * no state.
 */
package app.chat.impl;

import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.api.ApiObserver;

import contract.UserContract;

import api.service.UserApi2;

public class UserDetailRequest implements UserContract.UserPresenter {
    @Override
    public void loadUserDetail(String userId, ApiObserver<UserDetailBean> callback) {
        UserApi2.getUserDetail(userId, callback);
    }
}
