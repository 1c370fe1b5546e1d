package app.api.impl;

import api.service.GiftSendApi;
import app.api.ApiObserver;
import app.mvp.GoodsExchangeContract;

public class GoodsSubmitAdapter implements GoodsExchangeContract.Api {

    @Override
    public void exchangeGoods(String propNumList, int propId, int propSum, int toUserId, int type, String atFlag, ApiObserver<Object> callback) {
        // All six values go to sendGoodsPlain in the same order.
        GiftSendApi.sendGoodsPlain(propNumList, propId, propSum, toUserId, type, atFlag, callback);
    }
}
