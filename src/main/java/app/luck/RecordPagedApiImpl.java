/*
 * Implements microphone punishment: it bans, unbans and pages through microphone-banned users of a
 * room, forwarding each argument and the callback to VoiceApi unchanged.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MicBanContract.MicPunishModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class RecordPagedApiImpl implements MicPunishModel {
    /**
     * userIds is a single String, whereas banMicrophone takes one int userId plus a userJson
     * string.
     */
    @Override
    public void unbanMicrophone(int roomId, int roomType, String userIds, String extern, ApiObserver callback) {
        VoiceApi.unbanMicrophone(roomId, roomType, userIds, extern, callback);
    }

    /**
     * duration is a long and passes through unchanged.
     */
    @Override
    public void banMicrophone(int roomId, int roomType, int userId, long duration, String userJson, ApiObserver callback) {
        VoiceApi.banMicrophone(roomId, roomType, userId, duration, userJson, callback);
    }

    /**
     * surfing, pageIndex and pageSize go to getUserBanMicList in the order received.
     */
    @Override
    public void getUserBanMicList(int roomId, int roomType, int surfing, int pageIndex, int pageSize, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getUserBanMicList(roomId, roomType, surfing, pageIndex, pageSize, callback);
    }
}
