package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

/**
 * Numeric fields default to 0 and nickName to null when absent. A JSON parse failure leaves every
 * field unset, because the object is built before any field is read.
 */
public class InvitationUserMessage extends UnilateralMessage {
    public String nickName;
    public int sex;
    public int userId;
    public int invitationUserId;

    public InvitationUserMessage(String str) {
        super(str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("sex")) {
                this.sex = jSONObject.optInt("sex");
            }
            if (jSONObject.has("userId")) {
                this.userId = jSONObject.optInt("userId");
            }
            if (jSONObject.has("invitationUserId")) {
                this.invitationUserId = jSONObject.optInt("invitationUserId");
            }
            if (jSONObject.has("nickName")) {
                this.nickName = jSONObject.optString("nickName");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
