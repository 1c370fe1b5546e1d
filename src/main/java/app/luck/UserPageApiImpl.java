/*
 * Implements the room member kick model: one call sends VoiceApi.unkick and the other pages
 * through VoiceApi.getVoiceBlackList, both keyed by room id and room password.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import lantaren.contract.RoomMemberContract.KickModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class UserPageApiImpl implements KickModel {
    @Override
    public void postUserAction(int roomId, String roomPassword, String userId, ApiObserver callback) {
        // The arguments are reordered so that userId goes before roomPassword, and the UserInfo
        // from UserInfo.buildSelf() is added.
        VoiceApi.unkick(roomId, userId, roomPassword, UserInfo.buildSelf(), callback);
    }

    /**
     * requestCount, pageIndex and pageSize pass through in order.
     */
    @Override
    public void getUserPage(int roomId, String roomPassword, int requestCount, int pageIndex, int pageSize, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getVoiceBlackList(roomId, roomPassword, requestCount, pageIndex, pageSize, callback);
    }
}
