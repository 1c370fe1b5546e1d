/*
 * Supplies the balance goods list by passing the callback straight to UserApi2.getBalanceGoods,
 * which delivers the List<BalanceGoodsBean> result or a failure to it.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.BalanceGoodsContract;

public class BalanceGoodsFetcher implements BalanceGoodsContract.Api {

    @Override
    public void loadBalanceGoods(ApiObserver<List<BalanceGoodsBean>> callback) {
        UserApi2.getBalanceGoods(callback);
    }
}
