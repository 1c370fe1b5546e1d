/*
 * Holds a goods id, quantity and type and moves them to and from JSON. toJsonString adds the three
 * ints to the base message's JSON object, and the String constructor reads them back. Any absent
 * key leaves its field at 0.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class GoodsMessage {
    public static final String KEY_GOODS_ID = "goodsId"; // 商品ID
    public static final String KEY_GOODS_NUM = "goodsNum"; // 商品数量
    public static final String KEY_GOODS_TYPE = "goodsType"; // 商品类型
    public int goodsId;
    public int goodsNum;
    public int goodsType;


    public GoodsMessage() {
    }

    /**
     * All three values are ints, so no key is ever dropped on write. Returns "" only if a put
     * throws.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_GOODS_ID, goodsId);
            jsonObject.put(KEY_GOODS_NUM, goodsNum);
            jsonObject.put(KEY_GOODS_TYPE, goodsType);

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Malformed input is logged and leaves all three fields at 0. That result looks the same as a
     * payload that sets each of them to 0.
     */
    public GoodsMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_GOODS_ID)) {
                goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }
            if (jsonObject.has(KEY_GOODS_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }
            if (jsonObject.has(KEY_GOODS_TYPE)) {
                goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
