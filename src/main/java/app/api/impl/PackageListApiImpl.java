/*
 * Package model that passes the goods-type filter to UserApi2.getGoodsTypes and lets the package
 * list result go straight to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.PackageListBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.PackageContract;

public class PackageListApiImpl implements PackageContract.PackageModel {
    @Override
    public void requestPackageList(int goodsTypes, ApiObserver<PackageListBean> callback) {
        UserApi2.getGoodsTypes(goodsTypes, callback);
    }
}
