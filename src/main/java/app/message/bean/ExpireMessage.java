/*
 * Reads one expiry time from JSON. A missing key leaves it 0, and malformed text is logged rather
 * than thrown.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * 读取消息里携带的过期时间。
 */
public class ExpireMessage {
    public static final String expireTimeKey = "expireTime";

    /**
     * Kept as a long through optLong, so values beyond int range are not cut short.
     */
    public long expireTime;

    public ExpireMessage(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(expireTimeKey)) {
                expireTime = jsonObject.optLong(expireTimeKey);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
