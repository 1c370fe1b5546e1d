/*
 * Parses an invite-commission payload from a JSON string: two user names, an invite user id and a
 * commission amount. The class only reads; it has neither a serializer nor a no-argument
 * constructor.
 */
package app.chat.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class InviteCommissionMessage {

    public static final String userNameKey = "userName";
    public static final String inviteUserNameKey = "inviteUserName";
    public static final String commissionKey = "commission";
    public static final String inviteUserIdKey = "inviteUserId";

    public int commission;
    public int inviteUserId;
    public String userName;
    public String inviteUserName;


    /**
     * commission is read with optInt, so a fractional value such as 12.5 is cut to 12 and a
     * non-numeric value becomes 0. A parse failure is logged and leaves every field at its
     * default.
     */
    public InviteCommissionMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(userNameKey)) {
                userName = jsonObject.optString(userNameKey);
            }
            if (jsonObject.has(inviteUserNameKey)) {
                inviteUserName = jsonObject.optString(inviteUserNameKey);
            }
            if (jsonObject.has(commissionKey)) {
                commission = jsonObject.optInt(commissionKey);
            }
            if (jsonObject.has(inviteUserIdKey)) {
                inviteUserId = jsonObject.optInt(inviteUserIdKey);
            }

        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
