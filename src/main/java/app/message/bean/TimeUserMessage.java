/*
 * Reads a user id and a time from JSON. Each stays 0 when its key is absent, and a malformed
 * string is logged rather than thrown.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class TimeUserMessage {
    public int  userId;
    /**
     * Kept as a long through optLong, so values beyond int range are not cut short.
     */
    public long time;

    public TimeUserMessage(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("time")) {
                this.time = jsonObject.optLong("time");
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
