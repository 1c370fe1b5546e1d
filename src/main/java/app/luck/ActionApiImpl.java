/*
 * Implements the friend contract by forwarding targeted voice invitations, random invitations and
 * the random-button query to VoiceApi, handing each caller's callback through unchanged so the
 * result arrives wherever VoiceApi delivers it.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.FriendContract.FriendModel;

import com.brarito.guigui.login.bean.UserInfo;

public class ActionApiImpl implements FriendModel {

    /**
     * Unlike the other two methods, this also passes the UserInfo built by UserInfo.buildSelf()
     * along with the target userId.
     */
    @Override
    public void inviteToVoice(int roomId, String roomType, String userId, ApiObserver callback) {
        VoiceApi.inviteToVoice(roomId, roomType, userId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void sendRandomInvitation(int roomId, String roomType, ApiObserver callback) {
        VoiceApi.sendRandomInvitation(roomId, roomType, callback);
    }

    @Override
    public void getRandomButton(int roomId, String roomType, ApiObserver<Integer> callback) {
        VoiceApi.getRandomButton(roomId, roomType, callback);
    }

}
