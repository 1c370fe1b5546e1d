package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.FriendContract.FriendModel;

import com.brarito.guigui.login.bean.UserInfo;

public class ActionApiImpl implements FriendModel {

    @Override
    public void inviteToVoice(int roomId, String userCode, String roomType, ApiObserver callback) {
        VoiceApi.inviteToVoice(roomId, userCode, roomType, UserInfo.buildSelf(), callback);
    }

    @Override
    public void sendRandomInvitation(int roomId, String userCode, ApiObserver callback) {
        VoiceApi.sendRandomInvitation(roomId, userCode, callback);
    }

    @Override
    public void getRandomButton(int roomId, String userCode, ApiObserver<Integer> callback) {
        VoiceApi.getRandomButton(roomId, userCode, callback);
    }

}
