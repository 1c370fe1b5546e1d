package chat.message2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;
import app.util.SafeTypeParser;

/**
 * Lists the occupied microphone slots of a room. Each entry's index comes from the JSON key, not
 * from its position in the list.
 */
public class RoomMicListMessage extends UnilateralMessage {
    public static final String KEY_MICROPHONE = "microphone";
    public static final String KEY_NAME = "name";
    public static final String KEY_PIC = "pic";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_TYPE = "roomType";
    public List<MicUserInfo> microphones = new ArrayList();
    public int roomId;
    public int roomType;

    public RoomMicListMessage(String str) {
        super(str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("roomId")) {
                this.roomId = jSONObject.optInt("roomId");
            }
            if (jSONObject.has(KEY_ROOM_TYPE)) {
                this.roomType = jSONObject.optInt(KEY_ROOM_TYPE);
            }
            // optString turns an object value into its JSON text, so "microphone" may hold either
            // an object or a string containing one. Both are parsed the same way here.
            if (jSONObject.has(KEY_MICROPHONE)) {
                String optString = jSONObject.optString(KEY_MICROPHONE);
                JSONObject jSONObject2 = new JSONObject(optString);
                Iterator<String> keys = jSONObject2.keys();
                // Entries are added in key iteration order, which need not be numeric. Callers
                // should use MicUserInfo.index rather than the list position.
                while (keys.hasNext()) {
                    MicUserInfo micUserInfo = new MicUserInfo();
                    String next = keys.next();
                    micUserInfo.index = SafeTypeParser.INSTANCE.toInt(next);
                    JSONObject optJSONObject = jSONObject2.optJSONObject(next);
                    // pic and name stay null when missing from an entry.
                    if (optJSONObject.has(KEY_PIC)) {
                        micUserInfo.pic = optJSONObject.optString(KEY_PIC);
                    }
                    if (optJSONObject.has("name")) {
                        micUserInfo.name = optJSONObject.optString("name");
                    }
                    this.microphones.add(micUserInfo);
                }
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public static class MicUserInfo {
        public int index;
        public String pic;
        public String name;
    }
}
