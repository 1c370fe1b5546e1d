/*
 * Groups three goods calls that go to three services: HomeApi to receive a task's reward goods,
 * GiftSendApi for batch sends, and the CollectionCardApi singleton for card detail. Each method
 * forwards its arguments in the same order, and the methods share no state.
 */
package app.api.impl;

import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import api.service.CollectionCardApi;
import api.service.GiftSendApi;
import api.service.HomeApi;
import app.api.ApiObserver;
import app.mvp.TaskRewardContract2;

public final class GoodsApiAdapter implements TaskRewardContract2.Api {

    /**
     * taskId may be null according to its annotation, and it is forwarded to
     * HomeApi.receiveTaskGoods as given.
     */
    @Override
    public void loadTaskRewards(@Nullable String taskId, @NotNull ApiObserver<List<TaskRewardGoodsBean>> callback) {
        HomeApi.receiveTaskGoods(taskId, callback);
    }

    @Override
    public void sendBatchGoods(@NotNull List<BatchGoodsSendReq> sendList, @Nullable ApiObserver<ArrayList<BatchGoodsSendResp>> callback) {
        GiftSendApi.sendBatchGoods(sendList, callback);
    }

    @Override
    public void loadCardDetail(int cardId, int levelId, @NotNull ApiObserver<CollectionCardDetailBean> callback) {
        CollectionCardApi.INSTANCE.getCollectCardDetail(cardId, levelId, callback);
    }
}
