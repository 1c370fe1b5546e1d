/*
 * Implements room topics: selecting and applying a talk and listing selectable topics go to
 * VoiceApi. Showing the talk is a flag written through updateRoomAdmin as a one-entry JSON object,
 * the same path GiftFlagApiImpl uses.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import lantaren.contract.TopicContract.TopicModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicApiImpl implements TopicModel {

    public static final String TOPIC_FLAG_KEY = "62";

    /**
     * Goes to VoiceApi.selectTalk, whereas setCurrentTopic uses applyTalk with the same arguments.
     */
    @Override
    public void addTopic(int roomId, int roomType, int talkId, ApiObserver callback) {
        VoiceApi.selectTalk(roomId, roomType, talkId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void setCurrentTopic(int roomId, int roomType, int talkId, ApiObserver callback) {
        VoiceApi.applyTalk(roomId, roomType, talkId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void getTopicList(int roomId, int roomType, ApiObserver<List<RoomSelectTopicBean>> apiObserver) {
        VoiceApi.getSelectTopicList(roomId, roomType, apiObserver);
    }

    @Override
    public void setShowTalk(int roomId, int roomType, boolean show, ApiObserver callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // show + "" sends text, so show=false produces {TOPIC_FLAG_KEY: "false"}.
            jsonObject.put(TOPIC_FLAG_KEY, show + "");
            VoiceApi.updateRoomAdmin("", UserInfo.buildSelf(), jsonObject, callback);
        } catch (JSONException e) {
            // A JSON failure reaches the caller through onError before the stack trace is printed.
            callback.onError(e);
            e.printStackTrace();
        }
    }


}
