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

    @Override
    public void addTopic(int id, int muted, int micId, ApiObserver callback) {
        VoiceApi.selectTalk(id, muted, micId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void setCurrentTopic(int id, int muted, int micId, ApiObserver callback) {
        VoiceApi.applyTalk(id, muted, micId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void getTopicList(int anInt, int userId, ApiObserver<List<RoomSelectTopicBean>> apiObserver) {
        VoiceApi.getSelectTopicList(anInt, userId, apiObserver);
    }

    @Override
    public void setShowTalk(int id, int muted, boolean recording, ApiObserver callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TOPIC_FLAG_KEY, recording + "");
            VoiceApi.updateRoomAdmin("", UserInfo.buildSelf(), jsonObject, callback);
        } catch (JSONException e) {
            callback.onError(e);
            e.printStackTrace();
        }
    }


}
