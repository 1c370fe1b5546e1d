/*
 * Black-list model that requests one page of the black list by forwarding page and rows unchanged
 * to UserApi2, with results sent to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.BlackListBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.BlackListContract;

/**
 * 黑名单数据实现类
 */
public class BlackListApiImpl implements BlackListContract.BlackListModel {
    @Override
    public void requestBlackList(int page, int rows, ApiObserver<BlackListBean> callback) {
        UserApi2.getBlackList(page, rows, callback);
    }
}
