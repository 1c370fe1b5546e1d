/*
 * Reads a recommendation notice's command id, start and end times, state and room id from JSON.
 * The two times are read as longs, and any absent key leaves its field at 0.
 */
package chat.message2;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendMessage {
    public int commandId;
    public long startTime;
    public long endTime;
    public int recommendState;
    public int roomId;

    /**
     * Only text that is not valid JSON reaches the catch, which logs it and leaves all five fields
     * at 0.
     */
    public RecommendMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("commandId")) {
                this.commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("startTime")) {
                this.startTime = jsonObject.optLong("startTime");
            }
            if (jsonObject.has("endTime")) {
                this.endTime = jsonObject.optLong("endTime");
            }
            if (jsonObject.has("recommendState")) {
                this.recommendState = jsonObject.optInt("recommendState");
            }
            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
