/*
 * Parses a room's microphone list: roomId and roomType at the top level, plus a microphone object
 * whose keys are slot indices and whose values hold pic and name. Each entry becomes a MicUserInfo
 * appended to microphones, with its index taken from the key through SafeTypeParser.
 */
package chat.message2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;
import app.util.SafeTypeParser;

public class RoomMicListMessage extends UnilateralMessage {
    public static final String KEY_MICROPHONE = "microphone";
    public static final String KEY_NAME = "name";
    public static final String KEY_PIC = "pic";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_TYPE = "roomType";
    public List<MicUserInfo> microphones = new ArrayList();
    public int roomId;
    public int roomType;

    public RoomMicListMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }
            if (jsonObject.has(KEY_ROOM_TYPE)) {
                this.roomType = jsonObject.optInt(KEY_ROOM_TYPE);
            }
            if (jsonObject.has(KEY_MICROPHONE)) {
                // The microphone value is read as text and parsed again, so it may arrive as a
                // nested object or as a string holding one. If that parse fails, the error is
                // logged and microphones stays empty, while roomId and roomType keep their values.
                String microphoneText = jsonObject.optString(KEY_MICROPHONE);
                JSONObject microphoneMap = new JSONObject(microphoneText);
                Iterator<String> keys = microphoneMap.keys();
                // List order follows the key iteration of the JSON object; the code does not sort
                // by index.
                while (keys.hasNext()) {
                    MicUserInfo micUserInfo = new MicUserInfo();
                    String key = keys.next();
                    micUserInfo.index = SafeTypeParser.INSTANCE.toInt(key);
                    JSONObject entry = microphoneMap.optJSONObject(key);
                    if (entry.has(KEY_PIC)) {
                        micUserInfo.pic = entry.optString(KEY_PIC);
                    }
                    if (entry.has("name")) {
                        micUserInfo.name = entry.optString("name");
                    }
                    this.microphones.add(micUserInfo);
                }
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * One microphone slot. pic and name stay null when the entry lacks them.
     */
    public static class MicUserInfo {
        public int index;
        public String pic;
        public String name;
    }
}
