/*
 * Writes a photo-wall notice (text, picture URL and review state) into a base chat message's JSON,
 * and parses it back from a string. Both directions use the same three keys.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * -------------------------------------------------------------<p>
 * Description：照片墙通知
 * -------------------------------------------------------------<p>
 */
public class PictureTextMessage {
    public static final String KEY_CONTENT_TEXT = "contentText";
    public static final String KEY_PIC_URL = "picUrl";
    public static final String KEY_VALIDATE_STATE = "validateState";//图文审核状态
    public String contentText;
    public String picUrl;
    public int validateState;


    public PictureTextMessage() {
    }


    /**
     * A null contentText or picUrl removes that key. The constructor then leaves the field null,
     * so nulls survive a round trip. Returns "" if a put throws.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_CONTENT_TEXT, contentText);
            jsonObject.put(KEY_PIC_URL, picUrl);
            jsonObject.put(KEY_VALIDATE_STATE, validateState);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the other payloads, this catches every Exception and not only JSONException. It
     * prints the stack trace instead of calling Logger. Fields read before a failure keep their
     * values, and the rest stay at defaults.
     */
    public PictureTextMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_CONTENT_TEXT)) {
                contentText = jsonObject.optString(KEY_CONTENT_TEXT);
            }
            if (jsonObject.has(KEY_PIC_URL)) {
                picUrl = jsonObject.optString(KEY_PIC_URL);
            }
            if (jsonObject.has(KEY_VALIDATE_STATE)) {
                validateState = jsonObject.optInt(KEY_VALIDATE_STATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
