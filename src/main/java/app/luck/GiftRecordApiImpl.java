package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.mvp.GiftRecordContract;

import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import java.util.List;

public class GiftRecordApiImpl implements GiftRecordContract.Model {
    @Override
    public void getRankRoomSend(int chance, int pageSize, ApiObserver<List<GiftRecordRespBean>> callback) {
        VoiceApi.getRankRoomSend(chance, pageSize, callback);
    }

    @Override
    public void cleanRoomSendRank(int chance, int pageSize, ApiObserver callback) {
        VoiceApi.cleanRoomSendRank(chance, pageSize, callback);
    }
}
