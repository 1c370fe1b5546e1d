/*
 * Parses a relationship message into its level, score and type plus the two user ids. Unlike the
 * classes that extend a message base, it stands alone and holds only these five ints. An absent
 * key or unparsable text leaves a field at 0; a parse failure is also logged.
 */
package chat.message2;

import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractBaseMessage {
    public static final String KEY_CONTRACT_LEVEL = "contractLevel";//关系的等级
    public static final String KEY_CONTRACT_SCORE = "contractScore";//关系积分
    public static final String KEY_CONTRACT_TYPE = "contractType";//关系类型
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TO_USER_ID = "toUserId";

    public int contractLevel;//关系的等级
    public int contractScore;//关系积分
    public int contractType;//关系类型
    public int userId;
    public int toUserId;

    /**
     * The opt readers return 0 for non-numeric values, so only malformed outer JSON can reach the
     * catch.
     */
    public ContractBaseMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_CONTRACT_LEVEL)) {
                this.contractLevel = jsonObject.optInt(KEY_CONTRACT_LEVEL);
            }
            if (jsonObject.has(KEY_CONTRACT_SCORE)) {
                this.contractScore = jsonObject.optInt(KEY_CONTRACT_SCORE);
            }
            if (jsonObject.has(KEY_CONTRACT_TYPE)) {
                this.contractType = jsonObject.optInt(KEY_CONTRACT_TYPE);
            }
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                this.toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
