package app.api.impl;

import api.service.GiftSendApi;
import app.api.ApiObserver;
import app.mvp.GoodsExchangeContract;

public class GoodsSubmitAdapter implements GoodsExchangeContract.Api {

    @Override
    public void exchangeGoods(String str, int i, int i2, int i3, int i4, String str2, ApiObserver<Object> callback) {
        // All six values go to sendGoodsPlain in the same order.
        GiftSendApi.sendGoodsPlain(str, i, i2, i3, i4, str2, callback);
    }
}
