/*
 * Takes the optional "room" object from a message's JSON into a RoomInfo, and can write that room
 * back into another chat message's JSON. room stays null when the key is absent.
 */
package app.message.bean;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

/**
 * 这里检测消息里是否携带了房间信息，如果携带了房间信息将这些信息读取出来。
 */
public class RoomMessage2 {
    public static final String roomKey = "room";

    public RoomInfo room;

    public RoomMessage2(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(roomKey)) {
                room = JsonUtil.parseObject(jsonObject.optString(roomKey), RoomInfo.class);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * 将room信息添加至消息体中，并以Json的形式将其返回。
     */
    public String toJsonWithRoom(BaseChatMessage chatMessage) {
        // The chat message's own JSON is the base, and the room is added on top of it.
        JSONObject jsonObject = chatMessage.toJsonObject();

        try {
            // put replaces any "room" value the chat message already had.
            jsonObject.put(roomKey, JsonUtil.toJson(room));

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when put fails, and the empty result marks that failure.
        return "";
    }
}
