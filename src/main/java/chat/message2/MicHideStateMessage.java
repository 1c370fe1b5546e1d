/*
 * Extracts the statusStr text from the payload into status. A missing key or unparsable JSON
 * leaves status null and only logs the error.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class MicHideStateMessage extends UnilateralMessage {
    /**
     * Same key name the constructor reads.
     */
    public static final String STATUS_KEY = "statusStr";
    public String status;

    public MicHideStateMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("statusStr")) {
                this.status = jsonObject.optString("statusStr");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "RCMicHideStateChangeMessage：：创建消息失败：" + e.getMessage());
        }
    }
}
