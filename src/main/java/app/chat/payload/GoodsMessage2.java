/*
 * Holds a goods chat payload: a goods id and count plus the sender's name and id. On write it adds
 * these four fields to the base message JSON, and on parse it reads them back under the same keys.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class GoodsMessage2 {

    public static final String goodsIdKey = "goodsId";
    public static final String goodsNumKey = "goodsNum";
    public static final String sendUserNameKey = "sendUserName";
    public static final String sendUserIdKey = "sendUserId";

    public int goodsId;
    public int goodsNum;
    public String sendUserName;
    public String sendUserId;

    public GoodsMessage2() {
    }

    /**
     * A null sendUserName or sendUserId leaves that key out, and a JSONException returns an empty
     * string.
     */
    public String toJsonString(BaseChatMessage message) {
        JSONObject jsonObject = message.toJsonObject();
        try {
            jsonObject.put(goodsIdKey, goodsId);
            jsonObject.put(goodsNumKey, goodsNum);
            jsonObject.put(sendUserNameKey, sendUserName);
            jsonObject.put(sendUserIdKey, sendUserId);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * sendUserId is read with optString, so a numeric id in the JSON comes back as its text; for
     * example, 42 becomes "42". Missing keys or a parse failure leave the fields at 0 and null.
     */
    public GoodsMessage2(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.has(goodsIdKey)) {
                goodsId = jsonObject.optInt(goodsIdKey);
            }
            if (jsonObject.has(goodsNumKey)) {
                goodsNum = jsonObject.optInt(goodsNumKey);
            }
            if (jsonObject.has(sendUserIdKey)) {
                sendUserId = jsonObject.optString(sendUserIdKey);
            }
            if (jsonObject.has(sendUserNameKey)) {
                sendUserName = jsonObject.optString(sendUserNameKey);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
