/*
 * Maps a text chat message to and from JSON. toJsonString takes the JSON object of the given
 * BaseChatMessage and adds the message type, text and item type to it. The String constructor
 * reads those keys, plus the message state and validate state, into public fields. Any key missing
 * from the input leaves its field at null or 0.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * -------------------------------------------------------------<p>
 * Description： 消息里带有文本的自定义消息
 * -------------------------------------------------------------<p>
 */
public class ChatTextMessage {
    public static final String KEY_MESSAGE = "message";//文本消息文本
    public static final String KEY_MESSAGE_STATE = "messageState";
    public static final String KEY_MESSAGE_ITEM_TYPE = "messageItemType";// 消息的item类型
    public static final String KEY_VALIDATE_STATE = "validateState";//图文审核状态
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public String message;
    public int messageState;
    public int messageItemType;
    public int validateState;
    public int messageType;

    public ChatTextMessage() {
    }

    /**
     * The base message's keys are present first, so a base key with one of these names is
     * overwritten. messageState and validateState are not written. A null message removes the key,
     * because org.json's put drops null values. Returns "" if a put throws.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_MESSAGE_TYPE, messageType);
            jsonObject.put(KEY_MESSAGE, message);
            jsonObject.put(KEY_MESSAGE_ITEM_TYPE, messageItemType);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The opt getters return defaults instead of throwing, so only the JSONObject parse is
     * expected to fail. On malformed input the error is logged and every field stays at its
     * default.
     */
    public ChatTextMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_MESSAGE)) {
                message = jsonObject.optString(KEY_MESSAGE);
            }
            if (jsonObject.has(KEY_MESSAGE_TYPE)) {
                messageType = jsonObject.optInt(KEY_MESSAGE_TYPE);
            }
            if (jsonObject.has(KEY_MESSAGE_ITEM_TYPE)) {
                messageItemType = jsonObject.optInt(KEY_MESSAGE_ITEM_TYPE);
            }
            if (jsonObject.has(KEY_MESSAGE_STATE)) {
                messageState = jsonObject.optInt(KEY_MESSAGE_STATE);
            }
            if (jsonObject.has(KEY_VALIDATE_STATE)) {
                validateState = jsonObject.optInt(KEY_VALIDATE_STATE);
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
