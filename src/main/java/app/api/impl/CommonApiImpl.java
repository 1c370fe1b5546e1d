/*
 * Model for the LantaRen contract whose two methods map onto IdentifyApi calls, each adding an
 * empty string argument just before the callback.
 */
package app.api.impl;

import api.service.IdentifyApi;

import app.api.ApiObserver;

import app.mvp.LantaRenContract;

public class CommonApiImpl implements LantaRenContract.LantaRenModel {

    @Override
    public void requestRoomState(int roomId, ApiObserver<Object> callback) {
        IdentifyApi.cancelUserIdentify(roomId, "", callback);
    }

    @Override
    public void updateRoomInfo(int roomId, String roomName, long value, ApiObserver<Object> callback) {
        IdentifyApi.setUserIdentify(roomId, roomName, value, "", callback);
    }
}
