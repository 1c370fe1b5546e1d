/*
 * Reads roomId, seconds, messageType and message from the payload into fields, after passing the
 * raw JSON to UnilateralMessage.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class RoomCountdownMessage extends UnilateralMessage {
    public int roomId;
    public int seconds;
    public int messageType;
    public String message;

    public RoomCountdownMessage(String rawJson) {
        super(rawJson);

        try {
            // Keys are optional and independent: {"seconds":30} sets seconds to 30 and leaves the
            // rest at 0 or null. Invalid JSON is only logged.
            JSONObject jsonObject = new JSONObject(rawJson);
            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }

            if (jsonObject.has("seconds")) {
                this.seconds = jsonObject.optInt("seconds");
            }

            if (jsonObject.has("messageType")) {
                this.messageType = jsonObject.optInt("messageType");
            }

            if (jsonObject.has("message")) {
                this.message = jsonObject.optString("message");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
