/*
 * Moves a contract command between users to and from JSON. The fields are contract type, command
 * id, sender and receiver ids, draw key and uuid. toJsonString adds them to the base message's
 * JSON object, and the String constructor reads them back from a JSON string. Missing keys leave
 * fields at 0 or null.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ContractMessage{
    public static final String KEY_CONTRACT_TYPE = "contractType";
    public static final String KEY_COMMAND_ID = "commandId"; //指令id
    public static final String KEY_TO_USER_ID = "toUserId"; //  接收者Id
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_DRAW_KEY = "drawKey";
    public static final String KEY_UUID = "uuid";
    public int contractType;
    public int commandId;
    public int toUserId;
    public int userId;
    public String drawKey;
    public String uuid;


    public ContractMessage() {
    }


    /**
     * commandId is read by the constructor but not put here, so writing and re-reading an object
     * resets it to 0. A null uuid or drawKey drops that key. Returns "" if a put throws.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_CONTRACT_TYPE, contractType);
            jsonObject.put(KEY_TO_USER_ID, toUserId);
            jsonObject.put(KEY_USER_ID, userId);
            jsonObject.put(KEY_UUID, uuid);
            jsonObject.put(KEY_DRAW_KEY, drawKey);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * optInt gives 0 for a value it cannot read as a number. For example "toUserId":"abc" gives 0,
     * while "toUserId":"12" gives 12. A parse failure is logged and all fields stay at their
     * defaults.
     */
    public ContractMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
