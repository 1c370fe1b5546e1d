/*
 * Implements manager operations by adding or removing a voice-room admin through VoiceApi,
 * forwarding room id, user id, UserInfo and callback unchanged.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.ManagerOperateContract.ManagerOperateModel;

import com.brarito.guigui.login.bean.UserInfo;

public class InfoActionApiImpl implements ManagerOperateModel {
    /**
     * Both userId and user are sent, and the caller is responsible for keeping them consistent.
     */
    @Override
    public void addVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver callback) {
        VoiceApi.addVoiceAdmin(roomId, userId, user, callback);
    }

    @Override
    public void removeVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver callback) {
        VoiceApi.removeVoiceAdmin(roomId, userId, user, callback);
    }
}
