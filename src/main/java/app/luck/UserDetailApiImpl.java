/*
 * Implements room user actions: refusing a mic invite, kicking a user from the room or from a mic,
 * and inviting to a mic go to VoiceApi, while the user detail lookup goes to UserApi2.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.UserApi2;
import api.service.VoiceApi;
import contract.RoomUserContract.UserInfoModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

public class UserDetailApiImpl implements UserInfoModel {
    @Override
    public void refuseMicrophoneInvite(int roomId, int roomType, ApiObserver callback) {
        // The only method here that sends the UserInfo from UserInfo.buildSelf() rather than a
        // caller-supplied user.
        VoiceApi.refuseMicrophoneInvite(roomId, roomType, UserInfo.buildSelf(), callback);
    }

    @Override
    public void kickUser(int roomId, int micId, UserInfo user, long interval, ApiObserver callback) {
        // interval is a long forwarded unchanged, which distinguishes this call from
        // kickFromMicrophone.
        VoiceApi.kickUser(roomId, micId, user, interval, callback);
    }

    @Override
    public void kickFromMicrophone(int roomId, int micId, UserInfo user, ApiObserver callback) {
        VoiceApi.kickFromMicrophone(roomId, micId, user, callback);
    }

    @Override
    public void getUserDetail(int userId, ApiObserver<UserDetailBean> apiObserver) {
        // userId + "" gives the decimal text, so 42 becomes "42", matching the String parameter of
        // UserApi2.getUserDetail.
        UserApi2.getUserDetail(userId + "", apiObserver);
    }

    @Override
    public void inviteMicrophone(int roomId, int micId, UserInfo user, int position, ApiObserver callback) {
        VoiceApi.inviteMicrophone(roomId, micId, user, position, callback);
    }
}
