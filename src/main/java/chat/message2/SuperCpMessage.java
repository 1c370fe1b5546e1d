/*
 * After passing the JSON to UnilateralMessage, reads userId and superCPUserId under keys of the
 * same names. Either stays 0 when it is missing or non-numeric, and unparsable text is logged
 * rather than thrown.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperCpMessage extends UnilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_SUPER_CP_USER_ID = "superCPUserId";

    public int userId;
    public int superCPUserId;

    public SuperCpMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_SUPER_CP_USER_ID)) {
                this.superCPUserId = jsonObject.optInt(KEY_SUPER_CP_USER_ID);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
