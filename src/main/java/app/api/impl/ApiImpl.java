/*
 * Room-seat model that forwards a seat-change request, with its four integer arguments in the same
 * order, to a single UserApi2 call.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.RoomSeatContract;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ApiImpl implements RoomSeatContract.RoomSeatModel {

    @Override
    public void requestSeatChange(int roomSeatType, int code, int type, int status, @NotNull ApiObserver<Object> callback) {
        // Throws before any request is sent if callback is null, matching the @NotNull contract.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserApi2.wearRingToken(roomSeatType, code, type, status, callback);
    }
}
