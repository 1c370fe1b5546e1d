/*
 * Parses the extra payload of a push into text context, an extern message string, the sender user
 * ID, a room ID and a push type. Absent keys leave strings null and ints 0, and malformed JSON is
 * logged so that every field keeps that default.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class PushExtraMessage {

    public String context;
    public final static String contextKey = "context";

    public String messageExtern;
    /**
     * Unlike the other keys, this one is in snake case and must match the payload spelling
     * exactly.
     */
    public final static String messageExternKey = "message_extern";

    public int fromUserId;
    public final static String fromUserIdKey = "fromUserId";

    public int roomId;
    public final static String roomIdKey = "roomId";

    public int pushType;
    public final static String pushTypeKey = "pushType";

    public PushExtraMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(contextKey)) {
                context = jsonObject.optString(contextKey);
            }

            if (jsonObject.has(messageExternKey)) {
                messageExtern = jsonObject.optString(messageExternKey);
            }

            if (jsonObject.has(fromUserIdKey)) {
                fromUserId = jsonObject.optInt(fromUserIdKey);
            }

            if (jsonObject.has(roomIdKey)){
                roomId = jsonObject.optInt(roomIdKey);
            }

            if (jsonObject.has(pushTypeKey)) {
                pushType = jsonObject.optInt(pushTypeKey);
            }

        } catch (JSONException e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
