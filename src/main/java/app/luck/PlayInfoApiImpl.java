package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import lantaren.contract.HornContract.RoomPlayListModel;

import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import java.util.List;

public class PlayInfoApiImpl implements RoomPlayListModel {
    @Override
    public void getPlayList(int micId, String managerId, ApiObserver<List<RoomPlayInfo>> apiObserver) {
        VoiceApi.getPlayList(micId, managerId, apiObserver);
    }
}
