package com.brarito.guigui.bussinessModel.api.message.room;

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
 * Voice-room message content, registered with RongCloud as "YT:ROOM". The payload is JSON
 * text with the command id, the room it is for (0: for the user wherever they are) and a
 * uuid used to drop repeats; RoomMessageDispatcher routes it by commandId.
 */
@MessageTag(value = "YT:ROOM", flag = MessageTag.NONE)
public class BaseRoomMessage extends MessageContent {

    public int commandId;
    public int roomId;
    public String jsonStr;
    public String uuid;

    public static final Parcelable.Creator<BaseRoomMessage> CREATOR = new Parcelable.Creator<BaseRoomMessage>() {
        @Override
        public BaseRoomMessage createFromParcel(Parcel source) {
            return new BaseRoomMessage(source);
        }

        @Override
        public BaseRoomMessage[] newArray(int size) {
            return new BaseRoomMessage[size];
        }
    };

    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_UUID = "uuid";

    /**
     * Keeps the whole payload in jsonStr; malformed JSON is only logged and leaves the other
     * fields unset.
     */
    public BaseRoomMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if (jsonObject.has(KEY_ROOM_ID)) {
                roomId = jsonObject.optInt(KEY_ROOM_ID);
            }
            if (jsonObject.has(KEY_UUID)) {
                uuid = jsonObject.optString(KEY_UUID);
            }
        } catch (JSONException e) {
            Logger.error("BaseRoomMessage", "bad room message: " + e.getMessage());
        }
    }

    public BaseRoomMessage(Parcel in) {
        // Same order as writeToParcel.
        this.commandId = ParcelUtils.readIntFromParcel(in);
        this.roomId = ParcelUtils.readIntFromParcel(in);
        this.jsonStr = ParcelUtils.readFromParcel(in);
        this.uuid = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        return this.jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.commandId);
        ParcelUtils.writeToParcel(dest, this.roomId);
        ParcelUtils.writeToParcel(dest, this.jsonStr);
        ParcelUtils.writeToParcel(dest, this.uuid);
    }

    @Override
    public String toString() {
        return this.jsonStr;
    }
}
