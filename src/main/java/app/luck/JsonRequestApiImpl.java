/*
 * Sends a caller-built JSON object, with the given tagId, through VoiceApi.updateRoomAdmin
 * together with the UserInfo from UserInfo.buildSelf().
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.PlayContract.PlayModel;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

public class JsonRequestApiImpl implements PlayModel {
    @Override
    public void updateRoomInfo(String tagId, JSONObject jsonObject, ApiObserver callback) {
        VoiceApi.updateRoomAdmin(tagId, UserInfo.buildSelf(), jsonObject, callback);
    }
}
