/*
 * Sends a batch of goods by passing the request list and the callback unchanged to
 * GiftSendApi.sendBatchGoods; results arrive on the callback as an ArrayList of
 * BatchGoodsSendResp.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import api.service.GiftSendApi;
import app.api.ApiObserver;
import app.mvp.GiftWallContract2;

public final class BatchGoodsSender implements GiftWallContract2.Api {

    @Override
    public void batchSendGoods(@NotNull List<BatchGoodsSendReq> sendList, @Nullable ApiObserver<ArrayList<BatchGoodsSendResp>> callback) {
        GiftSendApi.sendBatchGoods(sendList, callback);
    }
}
