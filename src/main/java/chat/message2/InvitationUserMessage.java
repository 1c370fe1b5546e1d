/*
 * Copies nickName, sex, userId and invitationUserId from the JSON payload into public fields,
 * after handing the raw JSON to UnilateralMessage.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class InvitationUserMessage extends UnilateralMessage {
    public String nickName;
    public int sex;
    public int userId;
    public int invitationUserId;

    public InvitationUserMessage(String incomingJson) {
        super(incomingJson);
        try {
            // Each field is set only when its key is present, so missing keys leave the ints at 0
            // and nickName null. Invalid JSON is logged and leaves every field at its default.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("sex")) {
                this.sex = jsonObject.optInt("sex");
            }
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("invitationUserId")) {
                this.invitationUserId = jsonObject.optInt("invitationUserId");
            }
            if (jsonObject.has("nickName")) {
                this.nickName = jsonObject.optString("nickName");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
