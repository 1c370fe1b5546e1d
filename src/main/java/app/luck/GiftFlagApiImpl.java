/*
 * Toggles a room flag by sending a one-entry JSON object through VoiceApi.updateRoomAdmin, using
 * the same update path as the other room-admin JSON updates.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.MuteGuard.MuteModel;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftFlagApiImpl implements MuteModel {

    public static final String GIFT_FLAG_KEY = "63";

    @Override
    public void switchCloseMessage(int roomId, int roomType, boolean close, ApiObserver callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // close + "" turns the boolean into text, so close=true sends {GIFT_FLAG_KEY: "true"}
            // rather than a JSON boolean.
            jsonObject.put(GIFT_FLAG_KEY, close + "");
            VoiceApi.updateRoomAdmin("", UserInfo.buildSelf(), jsonObject, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
