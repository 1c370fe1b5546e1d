/*
 * Decodes a change of rights between two users: the acting and target user ids, an admin flag and
 * a password string. Each is read only if present, so a missing key gives 0, false or null.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthMessage extends UnilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TO_USER_ID = "toUserId";
    public static final String KEY_ADMIN = "admin";
    public static final String KEY_PASSWORD = "password";

    public int userId;
    public int toUserId;
    public boolean admin;
    public String password;

    /**
     * The base class gets the JSON first. A parse failure here is logged and leaves all four
     * fields at their defaults.
     */
    public UserAuthMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                this.toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_ADMIN)) {
                this.admin = jsonObject.optBoolean(KEY_ADMIN);
            }
            if (jsonObject.has(KEY_PASSWORD)) {
                // The password is copied as text into a public field.
                this.password = jsonObject.optString(KEY_PASSWORD);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
