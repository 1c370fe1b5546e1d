/*
 * Implements the manage model by forwarding a temporary recommendation and several revoke
 * operations (microphone ban, room warning, microphone picture, microphone name) to VoiceApi,
 * passing the caller's callback through unchanged.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.ManageContract.ManageModel;

public class BasicApiImpl implements ManageModel {
    @Override
    public void setTemporaryRecommend(int roomId, int roomType, long time, ApiObserver<Object> callback) {
        VoiceApi.setTemporaryRecommend(roomId, roomType, time, callback);
    }

    /**
     * The time value passes through as given, and a fixed empty-string argument that callers
     * cannot set is added before the callback.
     */
    @Override
    public void revokeDisableMicrophone(int roomId, long time, ApiObserver<Object> callback) {
        VoiceApi.revokeDisableMicrophone(roomId, time, "", callback);
    }

    @Override
    public void revokeRoomWarning(int roomId, int type, ApiObserver<Object> callback) {
        VoiceApi.revokeRoomWarning(roomId, type,callback);
    }

    /**
     * This and revokeCleanMicrophoneName take only a room id and add the same fixed empty-string
     * argument.
     */
    @Override
    public void revokeCleanMicrophonePic(int roomId, ApiObserver<Object> callback) {
        VoiceApi.revokeCleanMicrophonePic(roomId, "", callback);
    }

    @Override
    public void revokeCleanMicrophoneName(int roomId, ApiObserver<Object> callback) {
        VoiceApi.revokeCleanMicrophoneName(roomId, "", callback);
    }

}
