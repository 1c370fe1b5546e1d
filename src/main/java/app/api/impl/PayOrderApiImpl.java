/*
 * Recharge model that creates and finishes recharge orders through UserApi2. createRechargeOrder
 * takes an integer price and uses its own call.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.PayOrderBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.RechargeContract;

/**
 * 充值数据模型实现
 */
public class PayOrderApiImpl implements RechargeContract.RechargeModel {
    @Override
    public void createRechargeOrder(int userId, int goodsId, int price, ApiObserver<PayOrderBean> callback) {
        UserApi2.createCustomRecharge(userId, goodsId, price, callback);
    }

    @Override
    public void createAliOrder(int userId, int goodsId, String price, ApiObserver<PayOrderBean> callback) {
        // createAliOrder and createBankOrder share this call and differ only in the extra data: an
        // empty string here, the caller's extraData for bank orders.
        UserApi2.createRecharge(userId, goodsId, price, "", callback);
    }

    @Override
    public void createBankOrder(int userId, int goodsId, String price, String extraData, ApiObserver<PayOrderBean> callback) {
        UserApi2.createRecharge(userId, goodsId, price, extraData, callback);
    }

    @Override
    public void queryRechargeOrder(String orderId, ApiObserver callback) {
        UserApi2.finishRecharge(orderId, callback);
    }
}
