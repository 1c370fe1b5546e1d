/*
 * Reads an index and a time from the payload. Time is read with optLong, so values beyond the int
 * range keep their full width.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class MicIndexTimeMessage extends UnilateralMessage {
    public static final String KEY_INDEX = "index";
    public static final String KEY_TIME = "time";
    public int index;
    public long time;

    public MicIndexTimeMessage(String incomingJson) {
        super(incomingJson);
        try {
            // Either key may be absent, and the missing field keeps its default of 0. Invalid JSON
            // leaves both at 0 after logging.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("index")) {
                this.index = jsonObject.optInt("index");
            }
            if (jsonObject.has("time")) {
                this.time = jsonObject.optLong("time");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
