/*
 * Implements message bans: it bans and unbans a user's messages in a room and pages through the
 * banned users, forwarding everything to VoiceApi.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MessageBanContract.MessageBanModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class PagedApiImpl implements MessageBanModel {
    /**
     * roomType is a String here, whereas banVoiceMessageUser takes an int index and a long time in
     * its place.
     */
    @Override
    public void unbanMessage(int roomId, int userId, String roomType, String extern, ApiObserver callback) {
        VoiceApi.unbanMessage(roomId, userId, roomType, extern, callback);
    }

    @Override
    public void banVoiceMessageUser(int roomId, int userId, int index, long time, String extern, ApiObserver callback) {
        VoiceApi.banVoiceMessageUser(roomId, userId, index, time, extern, callback);
    }

    /**
     * pageNum, pageSize, type and eqOrNot pass through unchanged, and a PageBean of
     * UserInfoRespBean comes back.
     */
    @Override
    public void getUserBanList(int roomId, int pageNum, int pageSize, int type, int eqOrNot, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getUserBanList(roomId, pageNum, pageSize, type, eqOrNot, callback);
    }
}
