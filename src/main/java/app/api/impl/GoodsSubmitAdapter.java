/*
 * Performs a goods exchange by passing all six arguments, in the same order, together with the
 * callback to GiftSendApi.sendGoodsPlain, without checking or changing any of them.
 */
package app.api.impl;

import api.service.GiftSendApi;
import app.api.ApiObserver;
import app.mvp.GoodsExchangeContract;

public class GoodsSubmitAdapter implements GoodsExchangeContract.Api {

    @Override
    public void exchangeGoods(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String messageExtern, ApiObserver<Object> callback) {
        GiftSendApi.sendGoodsPlain(userId, giftId, giftNum, goodsSendType, globalNoticeState, messageExtern, callback);
    }
}
