/*
 * Collects every key of the attr object into a string-to-string map. It also stores the top-level
 * password twice: in its own field and in the same map under the key password.
 */
package chat.message2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;

public class UserAttrMessage extends UnilateralMessage {
    public static final String ATTR_1 = "1";
    public static final String ATTR_108 = "108";
    public static final String ATTR_109 = "109";
    public static final String ATTR_12 = "12";
    public static final String ATTR_2 = "2";
    public static final String ATTR_3 = "3";
    public static final String ATTR_50 = "50";
    public static final String ATTR_54 = "54";
    public static final String ATTR_55 = "55";
    public static final String ATTR_56 = "56";
    public static final String ATTR_61 = "61";
    public static final String ATTR_62 = "62";
    public static final String ATTR_63 = "63";
    public static final String ATTR_68 = "68";
    public static final String ATTR_71 = "71";
    public static final String ATTR_8 = "8";
    public static final String ATTR_9 = "9";
    public static final String KEY_ATTR = "attr";
    public static final String KEY_PASSWORD = "password";
    /**
     * Created empty at construction, so it is never null. Values from attr are stored as text, so
     * {"attr":{"8":5}} yields key 8 mapped to "5".
     */
    public Map<String, String> attributes = new HashMap();
    public String password;

    public UserAttrMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_ATTR)) {
                JSONObject attr = jsonObject.optJSONObject(KEY_ATTR);
                Iterator<String> keys = attr.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    this.attributes.put(key, attr.optString(key));
                }
            }
            // This runs after the attr loop, so a top-level password overwrites any password entry
            // that came from attr.
            if (jsonObject.has(KEY_PASSWORD)) {
                String passwordValue = jsonObject.optString(KEY_PASSWORD);
                this.password = passwordValue;
                this.attributes.put(KEY_PASSWORD, passwordValue);
            }
        } catch (JSONException e) {
            // Invalid JSON is printed to the stack trace and leaves attributes empty and password
            // null.
            e.printStackTrace();
        }
    }
}
