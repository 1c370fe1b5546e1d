/*
 * Wraps a RoomInfo for a room invitation sent in chat. The room is stored under the room key as a
 * JSON string value. toJsonString turns the room into text with JsonUtil, and the String
 * constructor parses that text back into a RoomInfo.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

/**
 * -------------------------------------------------------------<p>
 * Description： 私信房间
 * -------------------------------------------------------------<p>
 */
public class InviteRoomMessage {
    public static final String KEY_ROOM = "room";
    public RoomInfo room;

    public InviteRoomMessage() {
    }

    /**
     * The room is put in as text, so the output holds a JSON string nested inside the object, not
     * a nested object. Returns "" if the put throws.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_ROOM, JsonUtil.toJson(room));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * optString also returns the text of a nested object, so the room parses whether it arrives as
     * a string or as an object. A failed parse is logged and room stays null.
     */
    public InviteRoomMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_ROOM)) {
                room = JsonUtil.parseObject(jsonObject.optString(KEY_ROOM), RoomInfo.class);
            }

        } catch (JSONException e) {
            Logger.e("ChatRongYun", "ChatInviteRoomMessage:创建消息失败：" + e.getMessage());
        }
    }
}
