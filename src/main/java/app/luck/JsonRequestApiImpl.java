package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.PlayContract.PlayModel;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

public class JsonRequestApiImpl implements PlayModel {
    @Override
    public void updateRoomInfo(String room, JSONObject tag, ApiObserver callback) {
        VoiceApi.updateRoomAdmin(room, UserInfo.buildSelf(), tag, callback);
    }
}
