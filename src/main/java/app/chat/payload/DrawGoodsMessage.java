/*
 * Describes goods won in a draw, identified by drawKey, for one user: name, picture, id, count and
 * type. toJsonString adds all seven fields to the JSON of the given BaseChatMessage, and the
 * String constructor reads the same seven keys back. A written message therefore parses to the
 * same values. A null string is dropped on write and read back as null.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class DrawGoodsMessage {
    public static final String KEY_GOODS_NAME = "goodsName"; //物品名称
    public static final String KEY_GOODS_PIC = "goodsPic"; //物品图片
    public static final String KEY_GOODS_ID = "goodsId";
    public static final String KEY_GOODS_TYPE = "goodsType"; //内容类型
    public static final String KEY_GOODS_NUM = "goodsNum"; //数量
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_DRAW_KEY = "drawKey";


    public String goodsName;
    public String goodsPic;
    public String drawKey;
    public int goodsId;
    public int goodsNum;
    public int goodsType;
    public int userId;



    public DrawGoodsMessage() {
    }

    /**
     * All puts run inside one try. If any of them throws, the method returns "" and no partial
     * JSON is returned.
     */
    public String toJsonString(BaseChatMessage appMessage) {
        JSONObject jsonObject = appMessage.toJsonObject();
        try {
            jsonObject.put(KEY_DRAW_KEY, drawKey);
            jsonObject.put(KEY_GOODS_NAME, goodsName);
            jsonObject.put(KEY_GOODS_PIC, goodsPic);
            jsonObject.put(KEY_GOODS_ID, goodsId);
            jsonObject.put(KEY_GOODS_NUM, goodsNum);
            jsonObject.put(KEY_GOODS_TYPE, goodsType);
            jsonObject.put(KEY_USER_ID, userId);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each key is read only when present. {"goodsId":5,"goodsNum":2} gives goodsId 5 and goodsNum
     * 2, with goodsType and userId at 0 and the three strings null. A parse failure is logged
     * under the ChatRongYun tag and leaves every field at its default.
     */
    public DrawGoodsMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(KEY_DRAW_KEY)) {
                drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
            if (jsonObject.has(KEY_GOODS_NAME)) {
                goodsName = jsonObject.optString(KEY_GOODS_NAME);
            }
            if (jsonObject.has(KEY_GOODS_PIC)) {
                goodsPic = jsonObject.optString(KEY_GOODS_PIC);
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
            if (jsonObject.has(KEY_USER_ID)) {
                userId = jsonObject.optInt(KEY_USER_ID);
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
