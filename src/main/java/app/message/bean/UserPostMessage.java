/*
 * Reads a user ID and a post ID from a JSON string; missing keys leave userId at 0 and postId
 * null. Any exception is logged rather than thrown, keeping whatever was read before it.
 */
package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

public class UserPostMessage {

    public int userId;
    public final String userIdKey = "userId";

    public String postId;
    public final String postIdKey = "postId";

    public UserPostMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if(jsonObject.has(userIdKey)){
                userId = jsonObject.optInt(userIdKey);
            }

            if(jsonObject.has(postIdKey)){
                postId = jsonObject.optString(postIdKey);
            }

        }catch (Exception e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
