package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.RoomSeatContract;

import x10.d_2;

import yy.l0_2;

public final class ApiImpl implements RoomSeatContract.RoomSeatModel {

    @Override
    public void requestSeatChange(int roomSeatType, int code, int type, int status, @d_2 ApiObserver<Object> callback) {
        l0_2.p(callback, "callback");
        UserApi2.wearRingToken(roomSeatType, code, type, status, callback);
    }
}
