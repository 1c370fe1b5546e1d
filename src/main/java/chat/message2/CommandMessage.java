/*
 * Copies the identifiers carried by a command message from JSON into public fields, after handing
 * the same text to the UnilateralMessage base. These cover the command, the contract type, the
 * room, the two users involved, a draw key and a uuid. Each key is read only when present, so a
 * missing numeric key stays 0 and a missing string key stays null.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandMessage extends UnilateralMessage {
    public static final String KEY_COMMAND_ID = "commandId";
    public static final String KEY_CONTRACT_TYPE = "contractType";
    public static final String KEY_DRAW_KEY = "drawKey";
    public static final String KEY_ROOM_ID = "roomId";//房间id
    public static final String KEY_ROOM_TYPE = "roomType";//房间类型
    public static final String KEY_TO_USER_ID = "toUserId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_UUID = "uuid";

    public static final String KEY_USER = "user";
    public int commandId;
    public int contractType;
    /**
     * Null rather than a string when drawKey is absent. The same holds for uuid, so callers must
     * check before using either.
     */
    public String drawKey;
    public int roomId;
    public int roomType;
    public int toUserId;
    public int userId;
    public String uuid;


    /**
     * Every read uses an opt reader, and a non-numeric value yields 0 instead of throwing. Only
     * outer text that fails to parse reaches the catch, and in that case every field keeps its
     * default.
     */
    public CommandMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_ROOM_TYPE)) {
                roomType = jsonObject.optInt(KEY_ROOM_TYPE);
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
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
