package app.api.impl;

import com.brarito.guigui.login.bean.UserInfo;

import api.service.UserApi2;

import api.service.VoiceApi;

import app.api.ApiObserver;

import app.mvp.GiftSendContract;

public class UserApiImpl implements GiftSendContract.GiftSendModel {

    @Override
    public void sendGiftByNo(int targetUserId, String remark, long duration, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitAllAlt(targetUserId, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftByName(int roomId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetVoiceBack(roomId, remark, callback);
    }

    @Override
    public void sendGiftToRoom(int actionType, int targetUserId, String remark, String reason, ApiObserver<Object> callback) {
        UserApi2.revokeResetAll(actionType, targetUserId, remark, reason, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftCombo(int prohibitType, int targetUserId, String remark, long duration, ApiObserver<Object> callback) {
        UserApi2.prohibitDevice(prohibitType, targetUserId, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftFree(int targetUserId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserHead(targetUserId, remark, callback);
    }

    @Override
    public void sendGiftBatch(int targetUserId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetNickName(targetUserId, remark, callback);
    }

    @Override
    public void sendGiftRepeat(int roomId, int desId, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomPlayDesc(roomId, desId, callback);
    }

    @Override
    public void sendGiftTimed(int prohibitType, int targetUserId, String remark, long duration, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitAll(prohibitType, targetUserId, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftSingle(int targetUserId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBackWall(targetUserId, remark, callback);
    }

    @Override
    public void sendGiftDefault(int targetUserId, ApiObserver<Object> callback) {
        UserApi2.revokeResetAllAlt(targetUserId, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void sendGiftAmount(int ordinal, int targetUserId, long duration, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitRoom(ordinal, targetUserId, duration, callback);
    }

    @Override
    public void sendGiftLuck(int userId, String remark, String reason, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBack(userId, remark, reason, callback);
    }

    @Override
    public void sendGiftOnce(int targetUserId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserDesc(targetUserId, callback);
    }

    @Override
    public void sendGiftPack(int targetUserId, long level, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeUpdateUserCreditLevel(targetUserId, level, remark, callback);
    }

    @Override
    public void sendGiftExtra(int roomId, int level, long orderId, ApiObserver<Object> callback) {
        UserApi2.revokeUpdateRoomCreditLevel(roomId, level, orderId, callback);
    }

    @Override
    public void sendGiftSpecial(int roomId, String reason, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomName(roomId, reason, callback);
    }

    @Override
    public void sendGiftWithNote(int targetUserId, long duration, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitUser(targetUserId, duration, remark, callback);
    }

    @Override
    public void sendGiftAll(int targetUserId, long duration, ApiObserver<Object> callback) {
        UserApi2.revokeRestrictUser(targetUserId, duration, callback);
    }
}
