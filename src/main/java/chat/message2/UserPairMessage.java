/*
 * Holds only two ints, userId and toUserId, read from JSON when present. A missing key, or
 * malformed text (which is logged), leaves them at 0.
 */
package chat.message2;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPairMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TO_USER_ID = "toUserId";

    public int userId;
    public int toUserId;

    public UserPairMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                this.toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
