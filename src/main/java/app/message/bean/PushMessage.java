/*
 * Parses a push notification JSON string into public fields. Each key is copied only when present,
 * so a missing key leaves ints at 0 and Long or String fields null. Only the initial parse can
 * throw JSONException, because has and the opt getters do not. When the parse fails, the error is
 * logged and every field keeps its default.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class PushMessage {

    private static final String COMMAND_ID_KEY = "commandId";
    private static final String CREATE_TIME_KEY = "createTime";
    private static final String END_SEND_TIME_KEY = "endSendTime";
    private static final String LETTER_PAPER_BACK_KEY = "letterPaperBack";
    private static final String MESSAGE_CONTENT_KEY = "messageContents";
    private static final String MESSAGE_ID_KEY = "messageId";
    private static final String IMG_URL_KEY = "messageImgUrl";
    private static final String MESSAGE_LINK_KEY = "messageLink";
    private static final String MESSAGE_TYPE_KEY = "messageType";
    private static final String PUSH_TYPE_KEY = "pushType";
    private static final String SECOND_TITLE_KEY = "secondTitle";
    private static final String TITLE_KEY = "title";
    private static final String SEND_TIME_KEY = "sendTime";
    private static final String SECONDTITLEURL_KEY = "secondTitleUrl";


    public int commandId;
    /**
     * The times are boxed Longs so that a missing key stays null and can be told apart from a sent
     * 0.
     */
    public Long createTime;
    public Long endSendTime;
    public String letterPaperBack;
    public String messageContents;
    public String messageId;
    public String messageImgUrl;
    public String messageLink;
    public int messageType;
    public int pushType;
    public String secondTitle;
    public String secondTitleUrl;
    public Long sendTime;
    public String title;

    public PushMessage(String messageContent) {
        try {
            JSONObject jsonObject = new JSONObject(messageContent);
            if (jsonObject.has(COMMAND_ID_KEY)) {
                // optInt returns 0 for a value that cannot be read as a number, which looks the
                // same as an absent key.
                commandId = jsonObject.optInt(COMMAND_ID_KEY);
            }
            if (jsonObject.has(CREATE_TIME_KEY)) {
                createTime = jsonObject.optLong(CREATE_TIME_KEY);
            }
            if (jsonObject.has(END_SEND_TIME_KEY)) {
                endSendTime = jsonObject.optLong(END_SEND_TIME_KEY);
            }
            if (jsonObject.has(LETTER_PAPER_BACK_KEY)) {
                // optString turns a JSON null into the text "null", so string fields can hold
                // "null" rather than Java null.
                letterPaperBack = jsonObject.optString(LETTER_PAPER_BACK_KEY);
            }
            if (jsonObject.has(MESSAGE_CONTENT_KEY)) {
                messageContents = jsonObject.optString(MESSAGE_CONTENT_KEY);
            }
            if (jsonObject.has(MESSAGE_ID_KEY)) {
                messageId = jsonObject.optString(MESSAGE_ID_KEY);
            }
            if (jsonObject.has(IMG_URL_KEY)) {
                messageImgUrl = jsonObject.optString(IMG_URL_KEY);
            }
            if (jsonObject.has(MESSAGE_LINK_KEY)) {
                messageLink = jsonObject.optString(MESSAGE_LINK_KEY);
            }
            if (jsonObject.has(MESSAGE_TYPE_KEY)) {
                messageType = jsonObject.optInt(MESSAGE_TYPE_KEY);
            }
            if (jsonObject.has(PUSH_TYPE_KEY)) {
                pushType = jsonObject.optInt(PUSH_TYPE_KEY);
            }
            if (jsonObject.has(SECOND_TITLE_KEY)) {
                secondTitle = jsonObject.optString(SECOND_TITLE_KEY);
            }
            if (jsonObject.has(SECOND_TITLE_KEY)) {
                secondTitle = jsonObject.optString(SECOND_TITLE_KEY);
            }
            if (jsonObject.has(SECONDTITLEURL_KEY)) {
                secondTitleUrl = jsonObject.optString(SECONDTITLEURL_KEY);
            }
            if (jsonObject.has(SEND_TIME_KEY)) {
                sendTime = jsonObject.optLong(SEND_TIME_KEY);
            }
            if (jsonObject.has(TITLE_KEY)) {
                title = jsonObject.optString(TITLE_KEY);
            }

        } catch (JSONException e) {
            // Reached only when messageContent is not a valid JSON object. Construction still
            // completes, with all fields left at their defaults.
            Logger.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
