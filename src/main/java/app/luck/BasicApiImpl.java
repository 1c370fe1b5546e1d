package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.ManageContract.ManageModel;

public class BasicApiImpl implements ManageModel {
    @Override
    public void setTemporaryRecommend(int position, int roomType, long timeSub, ApiObserver<Object> callback) {
        VoiceApi.setTemporaryRecommend(position, roomType, timeSub, callback);
    }

    @Override
    public void revokeDisableMicrophone(int redOpen, long interval, ApiObserver<Object> callback) {
        VoiceApi.revokeDisableMicrophone(redOpen, interval, "", callback);
    }

    @Override
    public void revokeRoomWarning(int id, int muted, ApiObserver<Object> callback) {
        VoiceApi.revokeRoomWarning(id, muted,callback);
    }

    @Override
    public void revokeCleanMicrophonePic(int defValue, ApiObserver<Object> callback) {
        VoiceApi.revokeCleanMicrophonePic(defValue, "", callback);
    }

    @Override
    public void revokeCleanMicrophoneName(int roomId, ApiObserver<Object> callback) {
        VoiceApi.revokeCleanMicrophoneName(roomId, "", callback);
    }

}
