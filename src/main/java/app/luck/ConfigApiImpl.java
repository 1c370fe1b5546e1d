/*
 * Combines one network call, which forwards a microphone display state to VoiceApi, with a local
 * lookup that asks the LantaRenManager singleton which mic a user holds.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MicStateContract.MicCheckModel;
import app.gift2.LantaRenManager;

public class ConfigApiImpl implements MicCheckModel {
    @Override
    public void setMicrophoneDisplayStatus(int roomId, String state, ApiObserver<Object> callback) {
        VoiceApi.setMicrophoneDisplayStatus(roomId, state, callback);
    }

    /**
     * Answers synchronously from LantaRenManager state and sends no request.
     */
    @Override
    public int getMicIndex(int userId) {
        return LantaRenManager.getInstance().findMicIdOfUser(userId);
    }
}
