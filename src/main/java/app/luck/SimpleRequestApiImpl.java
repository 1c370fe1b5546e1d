/*
 * Joins a voice room by forwarding room code, room type and password to VoiceApi.addVoice with the
 * caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.RoomJoinContract.ContactModel;

public class SimpleRequestApiImpl implements ContactModel {
    @Override
    public void addVoice(String roomCode, int roomType, String password, ApiObserver<Object> callback) {
        VoiceApi.addVoice(roomCode, roomType, password, callback);
    }
}
