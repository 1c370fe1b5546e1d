package app.luck;

import app.api.ApiObserver;
import api.service.UserApi2;
import api.service.VoiceApi;
import contract.RoomUserContract.UserInfoModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

public class UserDetailApiImpl implements UserInfoModel {
    @Override
    public void refuseMicrophoneInvite(int micId, int position, ApiObserver callback) {
        VoiceApi.refuseMicrophoneInvite(micId, position, UserInfo.buildSelf(), callback);
    }

    @Override
    public void kickUser(int micId, int position, UserInfo user, long interval, ApiObserver callback) {
        VoiceApi.kickUser(micId, position, user, interval, callback);
    }

    @Override
    public void kickFromMicrophone(int micId, int position, UserInfo user, ApiObserver callback) {
        VoiceApi.kickFromMicrophone(micId, position, user, callback);
    }

    @Override
    public void getUserDetail(int userId, ApiObserver<UserDetailBean> apiObserver) {
        UserApi2.getUserDetail(userId + "", apiObserver);
    }

    @Override
    public void inviteMicrophone(int micId, int position, UserInfo user, int gift, ApiObserver callback) {
        VoiceApi.inviteMicrophone(micId, position, user, gift, callback);
    }
}
