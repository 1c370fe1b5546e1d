/*
 * Parses an operation record from JSON into its text, time and type. It has no serializer, so
 * objects are either built from an incoming string or left empty by the no-argument constructor.
 */
package app.chat.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * -------------------------------------------------------------<p>
 * Description： 操作记录&背包物品
 * -------------------------------------------------------------<p>
 */
public class HandleRecordMessage {
    public static final String KEY_CONTEXTS = "contexts";
    public static final String KEY_HANDLE_TIME = "handleTime";
    public static final String KEY_TYPE = "type";
    public String contexts;
    public long handleTime;
    public int type;


    public HandleRecordMessage() {
    }


    /**
     * handleTime is read with optLong, so values outside the int range keep their full width.
     * Missing keys leave null or 0, and a parse failure is logged and swallowed.
     */
    public HandleRecordMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_CONTEXTS)) {
                contexts = jsonObject.optString(KEY_CONTEXTS);
            }
            if (jsonObject.has(KEY_HANDLE_TIME)) {
                handleTime = jsonObject.optLong(KEY_HANDLE_TIME);
            }
            if (jsonObject.has(KEY_TYPE)) {
                type = jsonObject.optInt(KEY_TYPE);
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
