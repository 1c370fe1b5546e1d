package app.api.impl;

import com.brarito.guigui.login.bean.UserInfo;

import api.service.UserApi2;

import api.service.VoiceApi;

import app.api.ApiObserver;

import app.mvp.GiftSendContract;

public class UserApiImpl implements GiftSendContract.GiftSendModel {

    @Override
    public void sendGiftByNo(int giftId, String arg0, long arg1, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitAllAlt(giftId, arg0, arg1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftByName(int giftId, String arg0, ApiObserver<Object> callback) {
        UserApi2.revokeResetVoiceBack(giftId, arg0, callback);
    }

    @Override
    public void sendGiftToRoom(int giftId, int arg0, String arg1, String arg2, ApiObserver<Object> callback) {
        UserApi2.revokeResetAll(giftId, arg0, arg1, arg2, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftCombo(int giftId, int arg0, String arg1, long arg2, ApiObserver<Object> callback) {
        UserApi2.prohibitDevice(giftId, arg0, arg1, arg2, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftFree(int giftId, String goodsId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserHead(giftId, goodsId, callback);
    }

    @Override
    public void sendGiftBatch(int giftId, String goodsId, ApiObserver<Object> callback) {
        UserApi2.revokeResetNickName(giftId, goodsId, callback);
    }

    @Override
    public void sendGiftRepeat(int giftId, int count, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomPlayDesc(giftId, count, callback);
    }

    @Override
    public void sendGiftTimed(int giftId, int rotateCount, String extraParam, long balance, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitAll(giftId, rotateCount, extraParam, balance, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftSingle(int giftId, String goodsId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBackWall(giftId, goodsId, callback);
    }

    @Override
    public void sendGiftDefault(int goodsNum, ApiObserver<Object> callback) {
        UserApi2.revokeResetAllAlt(goodsNum, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftAmount(int goodsNum, int count, long userId, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitRoom(goodsNum, count, userId, callback);
    }

    @Override
    public void sendGiftLuck(int giftId, String multiple, String goodsId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBack(giftId, multiple, goodsId, callback);
    }

    @Override
    public void sendGiftOnce(int giftId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserDesc(giftId, callback);
    }

    @Override
    public void sendGiftPack(int goodsNum, long rotateCount, String extraParam, ApiObserver<Object> callback) {
        UserApi2.revokeUpdateUserCreditLevel(goodsNum, rotateCount, extraParam, callback);
    }

    @Override
    public void sendGiftExtra(int giftId, int count, long rotateCount, ApiObserver<Object> callback) {
        UserApi2.revokeUpdateRoomCreditLevel(giftId, count, rotateCount, callback);
    }

    @Override
    public void sendGiftSpecial(int giftId, String userId, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomName(giftId, userId, callback);
    }

    @Override
    public void sendGiftWithNote(int giftId, long rotateCount, String extraParam, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitUser(giftId, rotateCount, extraParam, callback);
    }

    @Override
    public void sendGiftAll(int giftId, long rotateCount, ApiObserver<Object> callback) {
        UserApi2.revokeRestrictUser(giftId, rotateCount, callback);
    }
}
