/*
 * Adds a user id, a module number and a time to UnilateralMessage's parsing of the same JSON
 * string. Each stays 0 when its key is absent, and a parse error is logged.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

import chat.message.UnilateralMessage;

public class ModuleTimeMessage extends UnilateralMessage {
    public static final String userIdKey = "userId";
    public static final String moduleKey = "module";
    public static final String timeKey = "time";

    public int userId;

    public int module;

    /**
     * Read with optLong, so values beyond int range are kept.
     */
    public long time;

    public ModuleTimeMessage(String extra) {
        super(extra);

        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(userIdKey)) {
                this.userId = jsonObject.optInt(userIdKey);
            }
            if (jsonObject.has(moduleKey)) {
                this.module = jsonObject.optInt(moduleKey);
            }
            if (jsonObject.has(timeKey)) {
                this.time = jsonObject.optLong(timeKey);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
