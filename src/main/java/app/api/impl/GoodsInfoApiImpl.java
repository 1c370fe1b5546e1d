/*
 * requestGoodsNum forwards user id and goods id to UserApi2.convertGoodsBalance and expects a list
 * of goods counts, while exchangeGold forwards only the goods id. Neither keeps state.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;

import java.util.List;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.ExchangeGoldContract;

public class GoodsInfoApiImpl implements ExchangeGoldContract.ExchangeGoldModel {
    @Override
    public void requestGoodsNum(int userId, int goodsId, ApiObserver<List<GoodsNumInfoBean>> callback) {
        UserApi2.convertGoodsBalance(userId, goodsId, callback);
    }

    @Override
    public void exchangeGold(int goodsId, ApiObserver<ExchangeGoldBean> callback) {
        UserApi2.exchangeGold(goodsId, callback);
    }
}
