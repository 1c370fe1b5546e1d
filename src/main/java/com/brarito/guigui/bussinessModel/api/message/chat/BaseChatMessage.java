package com.brarito.guigui.bussinessModel.api.message.chat;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * Private chat message content, registered with RongCloud as "YT:IM". The payload classes in
 * app.chat.payload start from {@link #toJsonObject()}, add their own keys and store the result in
 * jsonStr, which is what goes over the wire.
 */
@MessageTag(value = "YT:IM", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BaseChatMessage extends MessageContent {
    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_MESSAGE_EXTERN = "message_extern";
    private static final String KEY_UUID = "uuid";

    public int commandId;
    public int userId;
    public String messageId;
    public String message_extern;
    public String uuid;
    public String jsonStr;

    public static final Parcelable.Creator<BaseChatMessage> CREATOR = new Parcelable.Creator<BaseChatMessage>() {
        @Override
        public BaseChatMessage createFromParcel(Parcel source) {
            return new BaseChatMessage(source);
        }

        @Override
        public BaseChatMessage[] newArray(int size) {
            return new BaseChatMessage[size];
        }
    };

    public BaseChatMessage() {
    }

    /**
     * Reads the common keys back from the received payload. The whole payload stays in jsonStr so
     * each payload class can parse its own keys from it.
     */
    public BaseChatMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            commandId = jsonObject.optInt(KEY_COMMAND_ID);
            userId = jsonObject.optInt(KEY_USER_ID);
            if (jsonObject.has(KEY_MESSAGE_ID)) {
                messageId = jsonObject.optString(KEY_MESSAGE_ID);
            }
            if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
                message_extern = jsonObject.optString(KEY_MESSAGE_EXTERN);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
        } catch (JSONException e) {
            Logger.error("BaseChatMessage", "parse failed: " + e.getMessage());
        }
    }

    public BaseChatMessage(Parcel in) {
        commandId = ParcelUtils.readIntFromParcel(in);
        userId = ParcelUtils.readIntFromParcel(in);
        messageId = ParcelUtils.readFromParcel(in);
        message_extern = ParcelUtils.readFromParcel(in);
        uuid = ParcelUtils.readFromParcel(in);
        jsonStr = ParcelUtils.readFromParcel(in);
    }

    /**
     * The common keys of every chat payload; null strings are left out.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_COMMAND_ID, commandId);
            jsonObject.put(KEY_USER_ID, userId);
            jsonObject.put(KEY_MESSAGE_ID, messageId);
            jsonObject.put(KEY_MESSAGE_EXTERN, message_extern);
            jsonObject.put(KEY_UUID, uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public byte[] encode() {
        String json = jsonStr != null ? jsonStr : toJsonObject().toString();
        return json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return jsonStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        ParcelUtils.writeToParcel(dest, commandId);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, messageId);
        ParcelUtils.writeToParcel(dest, message_extern);
        ParcelUtils.writeToParcel(dest, uuid);
        ParcelUtils.writeToParcel(dest, jsonStr);
    }
}
