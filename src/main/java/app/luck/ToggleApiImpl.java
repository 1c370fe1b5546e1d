package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.FollowCallbacks.FollowModel;

import com.brarito.guigui.login.bean.UserInfo;

public class ToggleApiImpl implements FollowModel {

    @Override
    public void unfollow(int type, int id, ApiObserver callback) {
        VoiceApi.unfollowVoice(type, id, UserInfo.buildSelf(), callback);
    }

    @Override
    public void follow(int type, int id, ApiObserver callback) {
        VoiceApi.followVoice(type, id, UserInfo.buildSelf(), callback);
    }
}
