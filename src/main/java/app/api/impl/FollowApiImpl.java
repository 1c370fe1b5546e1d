/*
 * Follow-list model that requests the follow list for a user id through UserApi2, handing the
 * result straight to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.MyFollowContract;

public class FollowApiImpl implements MyFollowContract.MyFollowModel {

    @Override
    public void requestFollowList(long userId, ApiObserver<MyFollowRespBean> callback) {
        UserApi2.getFollowList(userId, callback);
    }
}
