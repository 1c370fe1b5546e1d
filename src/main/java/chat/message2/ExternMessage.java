/*
 * Pulls the message_extern value out of a JSON payload as text, and does not extend
 * UnilateralMessage as the other message classes do.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ExternMessage {
    public static final String KEY_MESSAGE_EXTERN = "message_extern";
    public String externMessage;

    public ExternMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("message_extern")) {
                // Stays null when the key is missing or the JSON is invalid; the parse error is
                // only logged.
                this.externMessage = jsonObject.optString("message_extern");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
