/*
 * Parses a room voice update into the room id, room type, user id and that user's voice state.
 * Each is an int that stays 0 when its key is absent or not numeric.
 */
package chat.message2;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomVoiceMessage {
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_TYPE = "roomType";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_VOICE_STATE = "userVoiceState";

    public int roomId;
    public int roomType;
    public int userId;
    public int userVoiceState;

    /**
     * Extends no message base, so the JSON is parsed only here. Malformed text is logged and
     * yields an object with every field at 0.
     */
    public RoomVoiceMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_ROOM_ID)) {
                this.roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_ROOM_TYPE)) {
                this.roomType = jsonObject.optInt(KEY_ROOM_TYPE);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_USER_VOICE_STATE)) {
                this.userVoiceState = jsonObject.optInt(KEY_USER_VOICE_STATE);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
