/*
 * Carries the state of a conversation message as JSON. It uses the same keys as the text chat
 * payload except the validate state. toJsonString adds type, text and item type to the base
 * message's JSON. The constructor reads those keys and also messageState.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * -------------------------------------------------------------<p>
 * Description：会话的消息状态
 * -------------------------------------------------------------<p>
 */
public class MessageStateMessage {
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MESSAGE_STATE = "messageState";
    public static final String KEY_MESSAGE_ITEM_TYPE = "messageItemType";// 消息的item类型
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public String message;
    public int messageState;
    public int messageItemType;
    public int messageType;

    public MessageStateMessage() {
    }

    /**
     * messageState is read by the constructor but not put here, so writing and re-reading an
     * object resets it to 0. A null message removes the key. Returns "" if a put throws.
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
     * Each of the four keys is copied only when present. Malformed JSON is logged and leaves all
     * four fields at their defaults.
     */
    public MessageStateMessage(String data) {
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
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
