/*
 * Praise-list model that requests one page of the users who praised a given user, forwarding user
 * id, page and size to UserApi2.getLickTopList unchanged.
 */
package app.api.impl;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.PraiseListContract;

/**
 * 点赞人员数据实现类
 */
public class PraiseListApiImpl implements PraiseListContract.PraiseListModel {
    @Override
    public void requestPraiseList(int userId, int page, int size, ApiObserver<PageBean<UserPraiseListBean>> callback) {
        UserApi2.getLickTopList(userId, page, size, callback);
    }
}
