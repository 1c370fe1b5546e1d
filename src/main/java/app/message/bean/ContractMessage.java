/*
 * Reads a contract notice from JSON: the contract type and two user ids from the top level, and a
 * name and a tag from a nested "message_extern" object. That nested object arrives as text and is
 * parsed a second time. Absent keys leave the ints at 0 and the strings at null.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class ContractMessage {
    public static final String messageExternKey    = "message_extern";
    public static final String contractTypeKey     = "contractType";
    public static final String userIdKey           = "userId";
    public static final String toUserIdKey         = "toUserId";
    /**
     * These short keys are looked up inside the nested extern object, not at the top level.
     */
    public static final String extraNameKey        = "n";
    public static final String extraTagKey         = "tn";

    public int contractType;
    public int userId;
    public int toUserId;
    public String extraName;
    public String extraTag;

    public ContractMessage(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(contractTypeKey)) {
                this.contractType = jsonObject.optInt(contractTypeKey);
            }
            if (jsonObject.has(userIdKey)) {
                this.userId = jsonObject.optInt(userIdKey);
            }
            if (jsonObject.has(toUserIdKey)) {
                this.toUserId = jsonObject.optInt(toUserIdKey);
            }

            if (jsonObject.has(messageExternKey)) {
                // If the extern text is not valid JSON, the catch logs it, while the three
                // top-level fields read before it keep their values.
                JSONObject externObject = new JSONObject( jsonObject.optString( messageExternKey) );
                if( externObject.has(extraNameKey)){
                    extraName = externObject.optString( extraNameKey );
                }
                if( externObject.has( extraTagKey ) ){
                    extraTag = externObject.optString( extraTagKey );
                }
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
