/*
 * Extends UnilateralMessage with a handling status read from the same JSON string: type, state,
 * handle time, a refresh flag and text contents. The parent constructor receives the string first,
 * and then this class parses it again for its own keys. A JSONException is logged and leaves the
 * remaining fields at their defaults.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

import chat.message.UnilateralMessage;

public class HandleStatusMessage extends UnilateralMessage {

    public int type;
    public static final String typeKey = "type";

    public int state;
    public static final String stateKey = "state";

    public long handleTime;
    public static final String handleTimeKey = "handleTime";

    public boolean refresh;
    public static final String refreshKey = "refresh";

    public String contents;
    public static final String contentsKey = "contents";


    public HandleStatusMessage(String jsonString) {
        // This must be the first statement; the fields below are assigned only after the parent
        // constructor returns.
        super(jsonString);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if(jsonObject.has(typeKey)) {
                type = jsonObject.optInt(typeKey);
            }

            if(jsonObject.has(stateKey)) {
                state = jsonObject.optInt(stateKey);
            }

            if(jsonObject.has(handleTimeKey)) {
                handleTime = jsonObject.optLong(handleTimeKey);
            }

            if(jsonObject.has(refreshKey)) {
                refresh = jsonObject.optBoolean(refreshKey);
            }

            if(jsonObject.has(contentsKey)) {
                contents = jsonObject.optString(contentsKey);
            }

        } catch (JSONException e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
