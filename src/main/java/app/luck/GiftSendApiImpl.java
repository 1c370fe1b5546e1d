/*
 * Serves both the countdown gift model and the graffiti model by passing each call straight to
 * GiftSendApi; it keeps no state, and the given observer receives the server's reply.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.GiftSendApi;
import app.contract.GraffitiContract.GraffitiModel;
import di.CountdownContract;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * Sends room gifts: the combo gift through the voice-gift endpoints and graffiti through the
 * hand-painted-gift endpoints.
 */
public class GiftSendApiImpl implements CountdownContract.Model, GraffitiModel {

    @Override
    public void sendGift(int roomId, int roomType, int propId, int propSum, int sourceType, int pkConnectId,
                         UserInfo fromUserInfo, UserInfo[] seatUsers, long beginTime, int explodeGift,
                         int vipLevelSwitch, ApiObserver<GiftSendRespBean> observer) {
        // Arguments follow sendVoiceGift's own order, not this method's; several are same-typed
        // ints, so a swap would compile yet send wrong values.
        GiftSendApi.sendVoiceGift(propId, propSum, fromUserInfo, seatUsers, roomId, sourceType, beginTime,
                pkConnectId, roomType, explodeGift, vipLevelSwitch, observer);
    }

    @Override
    public void sendGift(int roomId, int roomType, UserInfo[] receivers, int notice, int allMic,
                         String graffitiJson, int vipLevel, ApiObserver<GiftSendRespBean> observer) {
        GiftSendApi.sendHandPaintedGifts(roomId, roomType, receivers, notice, allMic, graffitiJson, vipLevel, observer);
    }
}
