/*
 * Reads a single userId from a JSON string; the field stays 0 when the key is missing, not
 * numeric, or the JSON is malformed.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class UserIdMessage {

    public int userId;

    public UserIdMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("userId")) {
                userId = jsonObject.optInt("userId");
            }
        } catch (JSONException e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
