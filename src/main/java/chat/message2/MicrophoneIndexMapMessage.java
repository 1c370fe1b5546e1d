/*
 * Builds two integer-to-integer maps from the JSON objects nested under microphoneIndexFireMap and
 * microphoneIndexGiftMap, converting each object key from text to an Integer. The maps are created
 * empty at construction, so callers get an empty map rather than null when a key is missing.
 */
package chat.message2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;

public class MicrophoneIndexMapMessage extends UnilateralMessage {
    public static final String FIRE_MAP_KEY = "microphoneIndexFireMap";
    public static final String GIFT_MAP_KEY = "microphoneIndexGiftMap";
    public Map<Integer, Integer> fireMicIndexMap = new HashMap();
    public Map<Integer, Integer> giftMicIndexMap = new HashMap();

    public MicrophoneIndexMapMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("microphoneIndexFireMap")) {
                // optJSONObject returns null when the value is not a JSON object, and the null
                // check then skips the map.
                JSONObject fireMap = jsonObject.optJSONObject("microphoneIndexFireMap");
                if (fireMap != null) {
                    Iterator<String> keys = fireMap.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Keys must be decimal integer text, so {"2":5} becomes 2 mapped to 5. A
                        // non-numeric value becomes 0 through optInt; the gift map below follows
                        // the same rules.
                        this.fireMicIndexMap.put(Integer.valueOf(key), Integer.valueOf(fireMap.optInt(key)));
                    }
                }
            }
            if (jsonObject.has("microphoneIndexGiftMap")) {
                JSONObject giftMap = jsonObject.optJSONObject("microphoneIndexGiftMap");
                if (giftMap != null) {
                    Iterator<String> giftKeys = giftMap.keys();
                    while (giftKeys.hasNext()) {
                        String giftKey = giftKeys.next();
                        this.giftMicIndexMap.put(Integer.valueOf(giftKey), Integer.valueOf(giftMap.optInt(giftKey)));
                    }
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is printed to the stack trace and leaves both maps empty.
            e.printStackTrace();
        }
    }
}
