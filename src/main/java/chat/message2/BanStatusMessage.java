/*
 * Decodes a ban-status message in two passes. Top-level keys fill the user, ban time, flag and
 * partner fields. An optional message_extern entry, which itself holds JSON text, is then parsed a
 * second time to fill jobType from jt and jobName from jn. Every key is optional, and a missing
 * one leaves its field at the Java default.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BanStatusMessage extends UnilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_BAN_TIME = "banTime";
    public static final String KEY_FIRST = "first";
    public static final String KEY_FIRST_TIPS = "firstTips";
    public static final String KEY_SUPER_CP_USER_ID = "superCPUserId";
    public static final String KEY_JT = "jt";
    public static final String KEY_JN = "jn";

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    public int userId;
    /**
     * Read with optLong, so a ban time beyond the int range keeps its full value.
     */
    public long banTime;
    public boolean first;
    public boolean firstTips;
    public int superCPUserId;

    public int jobType;
    /**
     * Starts non-null, so callers can use it without a null check when message_extern or its jn
     * key is absent.
     */
    public String jobName = "";

    /**
     * If the outer text is not valid JSON, the failure is logged and every field keeps its
     * default.
     */
    public BanStatusMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_BAN_TIME)) {
                this.banTime = jsonObject.optLong(KEY_BAN_TIME);
            }
            if (jsonObject.has(KEY_FIRST)) {
                this.first = jsonObject.optBoolean(KEY_FIRST);
            }
            if (jsonObject.has(KEY_FIRST_TIPS)) {
                this.firstTips = jsonObject.optBoolean(KEY_FIRST_TIPS);
            }
            if (jsonObject.has(KEY_SUPER_CP_USER_ID)) {
                this.superCPUserId = jsonObject.optInt(KEY_SUPER_CP_USER_ID);
            }
            // The top-level fields are already set at this point. If message_extern is not valid
            // JSON, the thrown JSONException skips only jobType and jobName, which keep 0 and the
            // initial name.
            if (jsonObject.has("message_extern")) {
                // 扩展字段是嵌套的 JSON 字符串
                String extern = jsonObject.optString("message_extern");
                JSONObject externObject = new JSONObject(extern);
                if (externObject.has(KEY_JT)) {
                    this.jobType = externObject.optInt(KEY_JT);
                }
                if (externObject.has(KEY_JN)) {
                    this.jobName = externObject.optString(KEY_JN);
                }
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
