/*
 * Reads the microphoneIndex integer from the payload. It remains 0 when the key is absent or its
 * value is not a number.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;

public class MicIndexMessage extends UnilateralMessage {
    public static final String KEY_MICROPHONE_INDEX = "microphoneIndex";
    public int microphoneIndex;

    public MicIndexMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("microphoneIndex")) {
                this.microphoneIndex = jsonObject.optInt("microphoneIndex");
            }
        } catch (JSONException e) {
            // Parse errors go to the stack trace rather than the app Logger, and the index stays
            // 0.
            e.printStackTrace();
        }
    }
}
