/*
 * Withdraw model that forwards withdraw, sign-list and goods-to-cash requests to UserApi2. The
 * withdraw-list request is the one place that adapts a result: it wraps the caller's observer so a
 * paged response is reduced to its list before delivery.
 */
package app.api.impl;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.WithdrawContract;

/**
 * 提现数据模型实现
 */
public class DiamondWithdrawApiImpl implements WithdrawContract.WithdrawModel {
    @Override
    public void requestWithdraw(String platform, ApiObserver<Object> callback) {
        UserApi2.revokeRechargeExtract(platform, callback);
    }

    @Override
    public void requestWithdrawList(int userId, final ApiObserver<List<DiamondWithdrawListBean>> callback) {
        // An anonymous observer sits between UserApi2 and callback, so failures pass through
        // unchanged while successes are unwrapped first.
        UserApi2.getExtractInfoList(userId, new ApiObserver<PageBean<DiamondWithdrawListBean>>() {
            @Override
            public void onFailure(ApiException error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(PageBean<DiamondWithdrawListBean> data) {
                // Only getList() reaches the caller; the other PageBean fields are not passed on.
                callback.onSuccess(data.getList());
            }
        });
    }

    @Override
    public void requestWithdrawSign(ApiObserver<List<WithdrawSignBean>> callback) {
        UserApi2.getWithdrawSignList(callback);
    }

    @Override
    public void requestWithdrawGoods(String userId, int balance, int goldBean, String transferTime,
                                     int source, ApiObserver<List<GoodsNumInfoBean>> callback) {
        UserApi2.changeGoodsToCash(userId, balance, goldBean, transferTime, source, callback);
    }
}
