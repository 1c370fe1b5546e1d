package app.api.impl;

import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

import api.service.BlackGoldTaskApi;

import app.api.ApiObserver;

import app.mvp.SurfingEditContract;

import x10.d_2;

import yy.l0_2;

/**
 * 用户冲浪修改数据实现类
 */
public final class SurfingEditApiImpl implements SurfingEditContract.Api {

    @Override
    public void saveSurfing(@d_2 SurfingEditReq surfingEditReq, @d_2 ApiObserver<Object> callback) {
        l0_2.p(surfingEditReq, "surfingEditReq");
        l0_2.p(callback, "callback");

        //调用实际修改接口
        BlackGoldTaskApi.INSTANCE.editUserSurfing(surfingEditReq, callback);
    }
}
