/*
 * Membership model that lists products, finishes product orders and creates pay orders through
 * UserApi2, reporting each result to the observer passed in.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.MembershipContract;

/**
 * 会员数据模型实现
 */
public class PaymentApiImpl implements MembershipContract.MembershipModel {
    @Override
    public void requestMemberships(ApiObserver<List<MembershipBean>> callback) {
        UserApi2.getMembershipProducts(callback);
    }

    @Override
    public void queryMembership(String i, String i2, ApiObserver callback) {
        UserApi2.finishProductOrder(i, i2, callback);
    }

    @Override
    public void createPayOrder(int productId, String payType, boolean agreement, ApiObserver<PayOrderBean> callback) {
        // The agreement flag picks the call: true creates a product agreement, false an ordinary
        // product order. Both calls take the same product id and pay type.
        if (agreement) {
            UserApi2.createProductAgreement(productId, payType, callback);
        } else {
            UserApi2.createProductOrder(productId, payType, callback);
        }
    }
}
