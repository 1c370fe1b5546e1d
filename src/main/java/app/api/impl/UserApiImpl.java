/*
 * Gift-send model made of thin pass-through methods, each mapping to the UserApi2 method of the
 * same name with its arguments in the same order. Five of them (revokeProhibitAllAlt,
 * revokeResetAll, prohibitDevice, revokeProhibitAll and revokeResetAllAlt) add the current user,
 * built by UserInfo.buildSelf and serialized by VoiceApi.buildUserJsonString, just before the
 * callback. The rest send only their own arguments. No state is kept between calls.
 */
package app.api.impl;

import com.brarito.guigui.login.bean.UserInfo;

import api.service.UserApi2;

import api.service.VoiceApi;

import app.api.ApiObserver;

import app.mvp.GiftSendContract;

public class UserApiImpl implements GiftSendContract.GiftSendModel {

    @Override
    public void revokeProhibitAllAlt(int targetUserId, String remark, long duration, ApiObserver<Object> callback) {
        // The self user is built and serialized again on every call, so it reflects the session at
        // the moment of the call.
        UserApi2.revokeProhibitAllAlt(targetUserId, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void revokeResetVoiceBack(int giftId, String arg0, ApiObserver<Object> callback) {
        UserApi2.revokeResetVoiceBack(giftId, arg0, callback);
    }

    @Override
    public void revokeResetAll(int giftId, int arg0, String arg1, String arg2, ApiObserver<Object> callback) {
        // arg0, arg1 and arg2 pass through by position, and the self JSON follows them, so their
        // order must match UserApi2.revokeResetAll.
        UserApi2.revokeResetAll(giftId, arg0, arg1, arg2, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void prohibitDevice(int prohibitType, int targetUserId, String remark, long duration, ApiObserver<Object> callback) {
        // prohibitType comes before the target user id here; the remark, the long duration and
        // then the self JSON follow.
        UserApi2.prohibitDevice(prohibitType, targetUserId, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void revokeResetUserHead(int userId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserHead(userId, remark, callback);
    }

    @Override
    public void revokeResetNickName(int targetUserId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetNickName(targetUserId, remark, callback);
    }

    @Override
    public void revokeResetRoomPlayDesc(int giftId, int count, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomPlayDesc(giftId, count, callback);
    }

    @Override
    public void revokeProhibitAll(int giftId, int rotateCount, String remark, long duration, ApiObserver<Object> callback) {
        UserApi2.revokeProhibitAll(giftId, rotateCount, remark, duration, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void revokeResetUserBackWall(int targetUserId, String remark, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBackWall(targetUserId, remark, callback);
    }

    @Override
    public void revokeResetAllAlt(int targetUserId, ApiObserver<Object> callback) {
        UserApi2.revokeResetAllAlt(targetUserId, VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void revokeProhibitRoom(int goodsNum, int count, long duration, ApiObserver<Object> callback) {
        // goodsNum, count and duration are forwarded as given; nothing in this class checks any
        // argument's range.
        UserApi2.revokeProhibitRoom(goodsNum, count, duration, callback);
    }

    @Override
    public void revokeResetUserBack(int userId, String remark, String reason, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserBack(userId, remark, reason, callback);
    }

    @Override
    public void revokeResetUserDesc(int targetUserId, ApiObserver<Object> callback) {
        UserApi2.revokeResetUserDesc(targetUserId, callback);
    }

    @Override
    public void revokeUpdateUserCreditLevel(int targetUserId, long level, String remark, ApiObserver<Object> callback) {
        // The credit level is a long, unlike the int ids; revokeUpdateRoomCreditLevel likewise
        // takes its third value as a long.
        UserApi2.revokeUpdateUserCreditLevel(targetUserId, level, remark, callback);
    }

    @Override
    public void revokeUpdateRoomCreditLevel(int giftId, int count, long rotateCount, ApiObserver<Object> callback) {
        UserApi2.revokeUpdateRoomCreditLevel(giftId, count, rotateCount, callback);
    }

    @Override
    public void revokeResetRoomName(int giftId, String userId, ApiObserver<Object> callback) {
        UserApi2.revokeResetRoomName(giftId, userId, callback);
    }

    @Override
    public void revokeProhibitUser(int targetUserId, long duration, String remark, ApiObserver<Object> callback) {
        // revokeProhibitUser sends the duration before the remark, while revokeProhibitAllAlt
        // sends the remark first. The types differ, so swapping them would not compile.
        UserApi2.revokeProhibitUser(targetUserId, duration, remark, callback);
    }

    @Override
    public void revokeRestrictUser(int targetUserId, long duration, ApiObserver<Object> callback) {
        // revokeRestrictUser carries only the target user and the duration, with no remark and no
        // self user.
        UserApi2.revokeRestrictUser(targetUserId, duration, callback);
    }
}
