package com.brarito.guigui.lantaren.bean;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A message sent on the voice-room horn (megaphone): from the horn list of the server or
 * from a horn system message.
 */
public class VoiceHornMessageBean {

    private String id;
    private String content;
    private Long createTime;
    private CacheUserSimpleInfo cacheUserSimpleInfo;
    private int hornMessageIndex;
    private String hornMessageExtend;
    /** JSON text whose "atUsers" holds the users @-mentioned in the content. */
    @SerializedName("message_extern")
    private String messageExtern;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public CacheUserSimpleInfo getCacheUserSimpleInfo() {
        return cacheUserSimpleInfo;
    }

    public void setCacheUserSimpleInfo(CacheUserSimpleInfo cacheUserSimpleInfo) {
        this.cacheUserSimpleInfo = cacheUserSimpleInfo;
    }

    public int getHornMessageIndex() {
        return hornMessageIndex;
    }

    public void setHornMessageIndex(int hornMessageIndex) {
        this.hornMessageIndex = hornMessageIndex;
    }

    public void setHornMessageExtend(String hornMessageExtend) {
        this.hornMessageExtend = hornMessageExtend;
    }

    /**
     * The @-mentioned users (position and length in the content, user id); empty when there
     * are none or the extern text can't be read.
     */
    public ArrayList<AtUser> getAtUserList() {
        ArrayList<AtUser> atUsers = new ArrayList<>();
        if (TextUtils.isEmpty(messageExtern)) {
            return atUsers;
        }
        try {
            String atUserStr = new JSONObject(messageExtern).optString("atUsers");
            if (TextUtils.isEmpty(atUserStr)) {
                return atUsers;
            }
            JSONArray array = new JSONArray(atUserStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                AtUser atUser = new AtUser();
                atUser.position = object.optInt("position");
                atUser.len = object.optInt("len");
                atUser.userId = object.optInt("userId");
                atUsers.add(atUser);
            }
        } catch (JSONException e) {
            atUsers.clear();
        }
        return atUsers;
    }
}
