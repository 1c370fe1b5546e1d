/*
 * Implements the gift presenter by forwarding each call's arguments, unchanged and in the same
 * order, to one API method. sendGift goes to GiftSendApi.sendUserGift, and the four load methods
 * go to UserMessageApi's getCachedUserVoice, getFriendIntegralState, drawGoods and
 * getVoiceUserInfo respectively. No state is kept, and results reach the caller only through the
 * observer passed in.
 */
package app.chat.impl;

import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.ApiObserver;

import contract.GiftContract;

import api.service.GiftSendApi;
import api.service.UserMessageApi;

public class RoomRequest implements GiftContract.GiftPresenter {
    @Override
    public void sendGift(String userId, int goodsType, int goodsId, int num, int category, String roomId, int extraType, ApiObserver<GoodsNumInfoBean> apiObserver) {
        GiftSendApi.sendUserGift(userId, goodsType, goodsId, num, category, roomId, extraType, apiObserver);
    }

    @Override
    public void loadGiftCount(String userId, ApiObserver<Integer> apiObserver) {
        UserMessageApi.getCachedUserVoice(userId, apiObserver);
    }

    @Override
    public void loadGiftPanel(int id, ApiObserver apiObserver) {
        UserMessageApi.getFriendIntegralState(id, apiObserver);
    }
    @Override
    public void loadGiftList(String giftId, ApiObserver apiObserver) {
        UserMessageApi.drawGoods(giftId, apiObserver);
    }

    @Override
    public void loadRoomInfo(String roomId, ApiObserver<CurrentRoomInfo> apiObserver) {
        UserMessageApi.getVoiceUserInfo(roomId, apiObserver);
    }
}
