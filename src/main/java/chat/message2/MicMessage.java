/*
 * Decodes a microphone payload into six integer fields, userId, toUserId, index, state, type and
 * giftNum, after passing the raw JSON to UnilateralMessage. Each field is filled only when its key
 * is present, and the KEY_ constants hold the same key names the constructor reads.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class MicMessage extends UnilateralMessage {
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;
    public static final int ACTION_4 = 4;
    public static final String KEY_GIFT_NUM = "giftNum";
    public static final String KEY_INDEX = "index";
    public static final String KEY_STATE = "state";
    public static final String KEY_TO_USER_ID = "toUserId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_USER_ID = "userId";
    public int giftNum;
    public int index;
    public int state;
    public int toUserId;
    public int type;
    public int userId;

    public MicMessage(String incomingJson) {
        super(incomingJson);
        try {
            // Invalid JSON throws here before any field is set, so all six fields stay 0. A
            // non-numeric value under one key yields 0 for that field only, since optInt does not
            // throw.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("toUserId")) {
                this.toUserId = jsonObject.optInt("toUserId");
            }
            if (jsonObject.has("index")) {
                this.index = jsonObject.optInt("index");
            }
            if (jsonObject.has("state")) {
                this.state = jsonObject.optInt("state");
            }
            if (jsonObject.has("type")) {
                this.type = jsonObject.optInt("type");
            }
            if (jsonObject.has("giftNum")) {
                this.giftNum = jsonObject.optInt("giftNum");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "RCMicMessage：：创建消息失败：" + e.getMessage());
        }
    }
}
