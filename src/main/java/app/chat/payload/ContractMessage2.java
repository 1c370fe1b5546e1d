/*
 * Carries a contract-related chat payload: integer ids and state codes plus two string fields,
 * sent as flat keys beside the base chat message's own keys. toJsonString adds these fields to the
 * JSON object that a BaseChatMessage produces. The String constructor reads them back under the
 * same key constants, so those constants are the wire format for both directions.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ContractMessage2 {

    public static final String contractTypeKey = "contractType";
    public static final String commandIdKey = "commandId";
    public static final String uuidKey = "uuid";
    public static final String drawKeyKey = "drawKey";
    public static final String userIdKey = "userId";
    public static final String toUserIdKey = "toUserId";
    public static final String contractApplyStateKey = "contractApplyState";
    public static final String receivedStatusKey = "receivedStatus";
    public static final String pushContentKey = "pushContent";

    public int contractType;
    public int commandId;
    public int userId;
    public int toUserId;
    public String uuid;
    public String drawKey;
    public int contractApplyState;
    public int receivedStatus;

    public ContractMessage2() {
    }

    /**
     * Every field is written onto the base message's JSON, so a payload key that matches a base
     * key replaces the base value. A null uuid or drawKey makes org.json drop that key instead of
     * writing a JSON null.
     */
    public String toJsonString(BaseChatMessage message) {
        JSONObject jsonObject = message.toJsonObject();
        try {
            jsonObject.put(commandIdKey, commandId);
            jsonObject.put(contractTypeKey, contractType);
            jsonObject.put(toUserIdKey, toUserId);
            jsonObject.put(userIdKey, userId);
            jsonObject.put(uuidKey, uuid);
            jsonObject.put(drawKeyKey, drawKey);
            jsonObject.put(contractApplyStateKey, contractApplyState);
            jsonObject.put(receivedStatusKey, receivedStatus);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reached only when a put fails, so callers get an empty string rather than null.
        return "";
    }

    /**
     * A field is set only when its key is present, so absent keys leave ints at 0 and strings at
     * null. If parsing throws, the error is logged and the object keeps those defaults, so a bad
     * payload cannot be told apart from an empty one.
     */
    public ContractMessage2(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(contractTypeKey)) {
                contractType = jsonObject.optInt(contractTypeKey);
            }
            if (jsonObject.has(commandIdKey)) {
                commandId = jsonObject.optInt(commandIdKey);
            }
            if (jsonObject.has(toUserIdKey)) {
                toUserId = jsonObject.optInt(toUserIdKey);
            }
            if (jsonObject.has(userIdKey)) {
                userId = jsonObject.optInt(userIdKey);
            }
            if (jsonObject.has(uuidKey)) {
                uuid = jsonObject.optString(uuidKey);
            }
            if (jsonObject.has(drawKeyKey)) {
                drawKey = jsonObject.optString(drawKeyKey);
            }
            if (jsonObject.has(contractApplyStateKey)) {
                contractApplyState = jsonObject.optInt(contractApplyStateKey);
            }
            if (jsonObject.has(receivedStatusKey)) {
                receivedStatus = jsonObject.optInt(receivedStatusKey);
            }

        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
