/*
 * Reads an int id and a talkName string from JSON after the UnilateralMessage base has seen the
 * same text. talkName stays null when absent, and parse errors are logged instead of thrown.
 */
package chat.message2;

import chat.message.UnilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkNameMessage extends UnilateralMessage {

    public static final String KEY_ID = "id";
    public static final String KEY_TALK_NAME = "talkName";
    public int id;
    public String talkName;

    public TalkNameMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_ID)) {
                this.id = jsonObject.optInt(KEY_ID);
            }
            if (jsonObject.has(KEY_TALK_NAME)) {
                this.talkName = jsonObject.optString(KEY_TALK_NAME);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
