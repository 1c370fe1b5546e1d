package chat.message2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;

/**
 * Both maps are keyed by the JSON object's keys read as integers. For example,
 * {"microphoneIndexFireMap":{"2":15,"5":3}} gives fireMicIndexMap {2=15, 5=3}.
 */
public class MicrophoneIndexMapMessage extends UnilateralMessage {
    public static final String FIRE_MAP_KEY = "microphoneIndexFireMap";
    public static final String GIFT_MAP_KEY = "microphoneIndexGiftMap";
    /**
     * The maps are never null. They stay empty when their key is absent.
     */
    public Map<Integer, Integer> fireMicIndexMap = new HashMap();
    public Map<Integer, Integer> giftMicIndexMap = new HashMap();

    public MicrophoneIndexMapMessage(String str) {
        super(str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("microphoneIndexFireMap")) {
                JSONObject optJSONObject = jSONObject.optJSONObject("microphoneIndexFireMap");
                // optJSONObject returns null when the value is not an object, so a string or
                // number here leaves the map empty.
                if (optJSONObject != null) {
                    Iterator<String> keys = optJSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Keys must be decimal integers. Otherwise Integer.valueOf throws
                        // NumberFormatException, which is not a JSONException and leaves the
                        // constructor. A non-numeric value is stored as 0.
                        this.fireMicIndexMap.put(Integer.valueOf(next), Integer.valueOf(optJSONObject.optInt(next)));
                    }
                }
            }
            if (jSONObject.has("microphoneIndexGiftMap")) {
                JSONObject optJSONObject2 = jSONObject.optJSONObject("microphoneIndexGiftMap");
                if (optJSONObject2 != null) {
                    Iterator<String> keys2 = optJSONObject2.keys();
                    while (keys2.hasNext()) {
                        String next2 = keys2.next();
                        this.giftMicIndexMap.put(Integer.valueOf(next2), Integer.valueOf(optJSONObject2.optInt(next2)));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
