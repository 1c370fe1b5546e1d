/*
 * Follows or unfollows a voice room through VoiceApi, sending room id, room type and the UserInfo
 * from UserInfo.buildSelf() with the caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.FollowCallbacks.FollowModel;

import com.brarito.guigui.login.bean.UserInfo;

public class ToggleApiImpl implements FollowModel {

    @Override
    public void unfollow(int roomId, int roomType, ApiObserver callback) {
        VoiceApi.unfollowVoice(roomId, roomType, UserInfo.buildSelf(), callback);
    }

    @Override
    public void follow(int roomId, int roomType, ApiObserver callback) {
        VoiceApi.followVoice(roomId, roomType, UserInfo.buildSelf(), callback);
    }
}
