/*
 * Reads a picture review result from JSON: the user, the picture URL, the message id and the
 * validation state at the top level, plus an index from a nested "messageExtern" object given as
 * text. Absent keys leave 0 or null.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * 图片审核
 */
public class PictureMessage {
    /**
     * The key is camel case "messageExtern", unlike the "message_extern" read by the other
     * messages here.
     */
    private static final String messageExternKey    = "messageExtern";
    public static final String userIdKey           = "userId";
    public static final String picUrlKey           = "picUrl";
    public static final String messageIdKey        = "messageId";
    public static final String validateStateKey    = "validateState";

    public int userId;
    public String picUrl;
    /**
     * An int here, while the other messages read messageId as a string. optInt gives 0 for
     * non-numeric text.
     */
    public int messageId;
    public int validateState;
    public int index;

    public PictureMessage(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(userIdKey)) {
                this.userId = jsonObject.optInt(userIdKey);
            }
            if (jsonObject.has(picUrlKey)) {
                this.picUrl = jsonObject.optString(picUrlKey);
            }
            if (jsonObject.has(messageIdKey)) {
                this.messageId = jsonObject.optInt(messageIdKey);
            }

            if (jsonObject.has(validateStateKey)) {
                this.validateState = jsonObject.optInt(validateStateKey);
            }

            if( jsonObject.has( messageExternKey )){
                String messageExtern = jsonObject.optString( messageExternKey );
                // Invalid extern text is logged by the catch, while the top-level fields read
                // earlier keep their values and index stays 0.
                JSONObject json = new JSONObject( messageExtern );
                if( json.has("index") ){
                    index = json.optInt( "index");
                }
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
