/*
 * Implements voice message bans and user lookup. Ban and unban send the target's id, the UserInfo
 * from UserInfo.buildSelf() and the target UserInfo to VoiceApi. The lookup forwards ids
 * unchanged.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.EmojiPanel.EmojiModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class UserInfoApiImpl implements EmojiModel {
    @Override
    public void banVoiceMessage(int roomId, int roomType, UserInfo user, long banTime, ApiObserver callback) {
        // user must be non-null, because its id is read with getUserId() and the whole object is
        // also sent.
        VoiceApi.banVoiceMessage(roomId, roomType, user.getUserId(), banTime, UserInfo.buildSelf(), user, callback);
    }

    @Override
    public void unbanVoiceMessage(int roomId, int roomType, UserInfo user, ApiObserver callback) {
        VoiceApi.unbanVoiceMessage(roomId, roomType, user.getUserId(), UserInfo.buildSelf(), user, callback);
    }

    /**
     * userId is an int here and passes straight to VoiceApi.getVoiceUserInfo.
     */
    @Override
    public void getVoiceUserInfo(int roomId, int roomType, int userId, ApiObserver<UserInfoRespBean> callback) {
        VoiceApi.getVoiceUserInfo(roomId, roomType, userId, callback);
    }
}
