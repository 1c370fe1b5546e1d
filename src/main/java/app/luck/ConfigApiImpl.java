package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MicStateContract.MicCheckModel;
import app.gift2.LantaRenManager;

public class ConfigApiImpl implements MicCheckModel {
    @Override
    public void setMicrophoneDisplayStatus(int position, String hideName, ApiObserver<Object> callback) {
        VoiceApi.setMicrophoneDisplayStatus(position, hideName, callback);
    }

    @Override
    public int getMicIndex(int manager) {
        return LantaRenManager.getInstance().findMicIdOfUser(manager);
    }
}
