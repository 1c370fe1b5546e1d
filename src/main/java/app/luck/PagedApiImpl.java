package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.MessageBanContract.MessageBanModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class PagedApiImpl implements MessageBanModel {
    @Override
    public void unbanMessage(int id, int muted, String micId, String type, ApiObserver callback) {
        VoiceApi.unbanMessage(id, muted, micId, type, callback);
    }

    @Override
    public void banVoiceMessageUser(int id, int muted, int micId, long downTime, String type, ApiObserver callback) {
        VoiceApi.banVoiceMessageUser(id, muted, micId, downTime, type, callback);
    }

    @Override
    public void getUserBanList(int id, int muted, int micId, int downTime, int type, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getUserBanList(id, muted, micId, downTime, type, callback);
    }
}
