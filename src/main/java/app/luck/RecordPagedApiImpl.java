package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MicBanContract.MicPunishModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class RecordPagedApiImpl implements MicPunishModel {
    @Override
    public void unbanMicrophone(int userId, int micId, String startTime, String type, ApiObserver callback) {
        VoiceApi.unbanMicrophone(userId, micId, startTime, type, callback);
    }

    @Override
    public void banMicrophone(int userId, int muted, int micId, long downTime, String type, ApiObserver callback) {
        VoiceApi.banMicrophone(userId, muted, micId, downTime, type, callback);
    }

    @Override
    public void getUserBanMicList(int userId, int muted, int micId, int downTime, int type, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getUserBanMicList(userId, muted, micId, downTime, type, callback);
    }
}
