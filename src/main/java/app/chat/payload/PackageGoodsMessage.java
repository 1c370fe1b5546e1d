/*
 * Parses a backpack-goods notice from JSON into its text, time, and goods id, count and type. It
 * has no serializer and no empty constructor, so it can only be built from a string.
 */
package app.chat.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class PackageGoodsMessage {
    public static final String KEY_NEW_PACKAGE_GOOD = "new_packagegood";//有新的背包礼物

    public static final String KEY_CONTEXTS = "contexts";
    public static final String KEY_GOODS_ID = "goodsId";
    public static final String KEY_GOODS_NUM = "goodsNum";
    public static final String KEY_GOODS_TYPE = "goodsType";
    public static final String KEY_HANDLE_TIME = "handleTime";
    public String contexts;
    public long handleTime;
    public int goodsId;
    public int goodsNum;
    public int goodsType;


    /**
     * Present keys are copied and absent ones leave 0 or null. handleTime uses optLong so it can
     * hold 64-bit values. {"goodsId":7,"handleTime":5000000000} gives goodsId 7 and handleTime
     * 5000000000, with goodsNum and goodsType at 0 and contexts null.
     */
    public PackageGoodsMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_CONTEXTS)) {
                contexts = jsonObject.optString(KEY_CONTEXTS);
            }
            if (jsonObject.has(KEY_HANDLE_TIME)) {
                handleTime = jsonObject.optLong(KEY_HANDLE_TIME);
            }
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
