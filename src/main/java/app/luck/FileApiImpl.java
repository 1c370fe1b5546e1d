package app.luck;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import api.service.VoiceApi;
import contract.RoomBackgroundContract.BackgroundModel;

import java.io.File;

public class FileApiImpl implements BackgroundModel {
    @Override
    public void chooseBackground(int voiceId, String roomId, int wallet, ApiObserver<Object> callback) {
        VoiceApi.chooseBackground(voiceId, roomId, wallet, callback);
    }

    @Override
    public void updateBackground(File groupId, SafeApiObserver<Object> callback) {
        VoiceApi.updateBackground(groupId, callback);
    }
}
