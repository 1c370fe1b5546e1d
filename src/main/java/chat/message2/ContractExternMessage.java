/*
 * Reads the relationship type and the two user ids from the top-level JSON. It then parses the
 * message_extern entry as a second JSON document, filling nickName from its n key and tagName from
 * its tn key.
 */
package chat.message2;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractExternMessage {
    public static final String KEY_CONTRACT_TYPE = "contractType";//关系类型
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TO_USER_ID = "toUserId";

    public static final String KEY_MESSAGE_EXTERN = "message_extern";

    public static final String KEY_N = "n";
    public static final String KEY_TN = "tn";

    public int userId;
    public int toUserId;
    /**
     * Stays null unless message_extern holds the n key; tagName likewise needs tn.
     */
    public String nickName;
    public String tagName;
    public int contractType;//关系类型

    public ContractExternMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                this.contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                this.toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            // The three ints are set before this step. If message_extern is not valid JSON, only
            // the name fields are skipped, and both stay null while the failure is logged.
            if (jsonObject.has(KEY_MESSAGE_EXTERN)) {
                // 扩展字段是嵌套的 JSON 字符串
                JSONObject externalObject = new JSONObject(jsonObject.optString(KEY_MESSAGE_EXTERN));
                if (externalObject.has(KEY_N)) {
                    this.nickName = externalObject.optString(KEY_N);
                }
                if (externalObject.has(KEY_TN)) {
                    this.tagName = externalObject.optString(KEY_TN);
                }
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
