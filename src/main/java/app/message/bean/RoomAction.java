/*
 * Parses roomId, roomType and actionId from a JSON string, copying each only when its key is
 * present. A parse failure is logged and leaves the defaults of 0, 0 and null. The constructor
 * never changes enabled, so a new instance always starts false.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class RoomAction {
    public static final String ROOM_ID_KEY = "roomId";
    public static final String ROOM_TYPE_KEY = "roomType";
    public static final String ACTION_ID_KEY = "actionId";

    public boolean enabled = false;
    public int roomId;
    public int roomType;
    public String actionId;

    public RoomAction(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has(ROOM_ID_KEY)) {
                roomId = jsonObject.optInt(ROOM_ID_KEY);
            }
            if (jsonObject.has(ROOM_TYPE_KEY)) {
                roomType = jsonObject.optInt(ROOM_TYPE_KEY);
            }
            if (jsonObject.has(ACTION_ID_KEY)) {
                actionId = jsonObject.optString(ACTION_ID_KEY);
            }
        } catch (JSONException e) {
            Logger.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
