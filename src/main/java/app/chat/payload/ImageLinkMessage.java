/*
 * Models an image-with-link chat payload: a link, text, an image URL and a creation time. It
 * writes these fields onto the base chat message's JSON and reads them back with the same key
 * constants.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ImageLinkMessage {

    public static final String messageLinkKey = "messageLink";
    public static final String messageContentsKey = "messageContents";
    public static final String createTimeKey = "createTime";
    public static final String messageImgUrlKey = "messageImgUrl";

    public String messageLink;
    public String messageContents;
    public long createTime;
    public String messageImgUrl;

    public ImageLinkMessage() {
    }

    /**
     * These fields are added after the base fields, so a clash replaces the base value. Null
     * strings are left out, and an error returns an empty string.
     */
    public String toJsonString(BaseChatMessage message) {
        JSONObject jsonObject = message.toJsonObject();
        try {
            jsonObject.put(messageLinkKey, messageLink);
            jsonObject.put(messageContentsKey, messageContents);
            jsonObject.put(createTimeKey, createTime);
            jsonObject.put(messageImgUrlKey, messageImgUrl);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * createTime is read with optLong, so values beyond the int range keep their full size. A
     * missing key or a failed parse leaves it at 0 and leaves the strings null.
     */
    public ImageLinkMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(messageLinkKey)) {
                messageLink = jsonObject.optString(messageLinkKey);
            }
            if (jsonObject.has(messageContentsKey)) {
                messageContents = jsonObject.optString(messageContentsKey);
            }
            if (jsonObject.has(createTimeKey)) {
                createTime = jsonObject.optLong(createTimeKey);
            }
            if (jsonObject.has(messageImgUrlKey)) {
                messageImgUrl = jsonObject.optString(messageImgUrlKey);
            }

        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
