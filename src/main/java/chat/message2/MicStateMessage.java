/*
 * Parses a microphone state update carrying userId, index and microphoneState into int fields,
 * after handing the raw JSON to UnilateralMessage.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class MicStateMessage extends UnilateralMessage {
    public static final String KEY_INDEX = "index";
    public static final String KEY_MICROPHONE_STATE = "microphoneState";
    public static final String KEY_USER_ID = "userId";
    public static final int MIC_STATE_1 = 1;
    public static final int MIC_STATE_2 = 2;
    public static final int MIC_STATE_3 = 3;
    public static final int MIC_STATE_4 = 4;
    public int index;
    public int microphoneState;
    public int userId;

    public MicStateMessage(String incomingJson) {
        super(incomingJson);
        try {
            // Keys are checked one by one, so a payload such as {"index":2} sets index to 2 and
            // leaves userId and microphoneState at 0. Malformed JSON is logged and leaves all
            // three at 0.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("index")) {
                this.index = jsonObject.optInt("index");
            }
            if (jsonObject.has("microphoneState")) {
                this.microphoneState = jsonObject.optInt("microphoneState");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
