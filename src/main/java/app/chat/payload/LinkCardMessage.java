/*
 * Represents a link card chat payload. It has a main title, picture and link, a second title,
 * description and link, a background value, two integer type codes and an extra content string.
 * toJsonString adds these fields to the base chat message's JSON, and the String constructor reads
 * them back under the same key constants. Renaming a constant therefore changes the format in both
 * directions at once.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class LinkCardMessage {

    public static final String titleKey = "title";
    public static final String picUrlKey = "picUrl";
    public static final String linkUrlKey = "linkUrl";
    public static final String secondTitleKey = "secondTitle";
    public static final String secondDescKey = "secondDesc";
    public static final String secondUrlKey = "secondUrl";
    public static final String messageTypeKey = "messageType";
    public static final String messageItemTypeKey = "messageItemType";
    public static final String mailBackgroundKey = "mailBackground";
    public static final String extendContentsKey = "extendContents";

    public String title;
    public String picUrl;
    public String linkUrl;
    public String secondTitle;
    public String secondDesc;
    public String secondUrl;
    public String mailBackground;
    /**
     * An absent key gives 0 for these codes, so a missing code cannot be told apart from an
     * explicit 0.
     */
    public int messageType;
    public int messageItemType;
    /**
     * extendContents is handled as a string, so if the JSON holds an object there, optString
     * returns that object's text form instead of a nested object.
     */
    public String extendContents;

    public LinkCardMessage() {
    }

    /**
     * Any null string field is left out of the output, and a JSONException returns an empty string
     * instead of partial JSON.
     */
    public String toJsonString(BaseChatMessage message) {
        JSONObject jsonObject = message.toJsonObject();
        try {
            jsonObject.put(titleKey, title);
            jsonObject.put(picUrlKey, picUrl);
            jsonObject.put(linkUrlKey, linkUrl);
            jsonObject.put(secondUrlKey, secondUrl);
            jsonObject.put(secondTitleKey, secondTitle);
            jsonObject.put(secondDescKey, secondDesc);
            jsonObject.put(messageTypeKey, messageType);
            jsonObject.put(messageItemTypeKey, messageItemType);
            jsonObject.put(mailBackgroundKey, mailBackground);
            jsonObject.put(extendContentsKey, extendContents);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Each key that is present overwrites its field. A malformed string is logged under the chat
     * tag and leaves every field at null or 0.
     */
    public LinkCardMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(titleKey)) {
                title = jsonObject.optString(titleKey);
            }
            if (jsonObject.has(picUrlKey)) {
                picUrl = jsonObject.optString(picUrlKey);
            }
            if (jsonObject.has(linkUrlKey)) {
                linkUrl = jsonObject.optString(linkUrlKey);
            }
            if (jsonObject.has(secondTitleKey)) {
                secondTitle = jsonObject.optString(secondTitleKey);
            }
            if (jsonObject.has(secondDescKey)) {
                secondDesc = jsonObject.optString(secondDescKey);
            }
            if (jsonObject.has(secondUrlKey)) {
                secondUrl = jsonObject.optString(secondUrlKey);
            }
            if (jsonObject.has(mailBackgroundKey)) {
                mailBackground = jsonObject.optString(mailBackgroundKey);
            }
            if (jsonObject.has(messageTypeKey)) {
                messageType = jsonObject.optInt(messageTypeKey);
            }
            if (jsonObject.has(messageItemTypeKey)) {
                messageItemType = jsonObject.optInt(messageItemTypeKey);
            }
            if (jsonObject.has(extendContentsKey)) {
                extendContents = jsonObject.optString(extendContentsKey);
            }

        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
