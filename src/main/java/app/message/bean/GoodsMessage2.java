/*
 * Adds a goods id, a count and a type to the fields UnilateralMessage parses from the same JSON
 * string. Each stays 0 when its key is absent, and a parse error is logged rather than thrown.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

import chat.message.UnilateralMessage;

public class GoodsMessage2 extends UnilateralMessage {
    public static final String goodsIdKey       = "goodsId";
    public static final String goodsNumKey      = "goodsNum";
    public static final String goodsTypeKey     = "goodsType";

    public int goodsId;
    /**
     * The count is taken as sent, with no range check, so zero or negative values pass through.
     */
    public int goodsNum;
    public int goodsType;

    public GoodsMessage2(String extra) {
        super(extra);

        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(goodsIdKey)) {
                this.goodsId = jsonObject.optInt(goodsIdKey);
            }

            if (jsonObject.has(goodsNumKey)) {
                this.goodsNum = jsonObject.optInt(goodsNumKey);
            }
            if (jsonObject.has(goodsTypeKey)) {
                this.goodsType = jsonObject.optInt(goodsTypeKey);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
