package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.RoomJoinContract.ContactModel;

public class SimpleRequestApiImpl implements ContactModel {
    @Override
    public void addVoice(String id, int roomType, String name, ApiObserver<Object> callback) {
        VoiceApi.addVoice(id, roomType, name, callback);
    }
}
