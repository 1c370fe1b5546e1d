package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.EmojiPanel.EmojiModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class UserInfoApiImpl implements EmojiModel {
    @Override
    public void banVoiceMessage(int micId, int imageType, UserInfo user, long muteUntil, ApiObserver callback) {
        VoiceApi.banVoiceMessage(micId, imageType, user.getUserId(), muteUntil, UserInfo.buildSelf(), user, callback);
    }

    @Override
    public void unbanVoiceMessage(int micId, int imageType, UserInfo user, ApiObserver callback) {
        VoiceApi.unbanVoiceMessage(micId, imageType, user.getUserId(), UserInfo.buildSelf(), user, callback);
    }

    @Override
    public void getVoiceUserInfo(int micId, int manager, int userId, ApiObserver<UserInfoRespBean> callback) {
        VoiceApi.getVoiceUserInfo(micId, manager, userId, callback);
    }
}
