/*
 * Reads one title string from a JSON payload; if the key is absent or the string is malformed,
 * title stays null and any failure is logged.
 */
package app.chat.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class TitlePayload {

    public static final String titleKey = "title";

    public String title;

    public TitlePayload(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(titleKey)) {
                title = jsonObject.optString(titleKey);
            }

        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
