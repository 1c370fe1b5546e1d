/*
 * Reads the sender's user id and an apply flag from a JSON message after the UnilateralMessage
 * base has received the same text. A missing key leaves userId at 0 and apply at false.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyMessage extends UnilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_APPLY = "apply";

    public int userId;
    public boolean apply;

    /**
     * Text that is not valid JSON is logged and swallowed, so the object is still built, with both
     * fields at their defaults.
     */
    public ApplyMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_APPLY)) {
                this.apply = jsonObject.optBoolean(KEY_APPLY);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
