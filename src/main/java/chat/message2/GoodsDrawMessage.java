/*
 * Parses a goods-draw message after giving the same JSON to MultilateralMessage. It reads the
 * sender's id, the goods id, type and amount, a draw index and key, and the send count with its
 * long id. All reads use opt readers behind has() checks, so absent or non-numeric numbers fall
 * back to 0. Only outer text that is not JSON reaches the logging catch.
 */
package chat.message2;

import chat.message.MultilateralMessage;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDrawMessage extends MultilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_GOODS_ID = "goodsId";
    public static final String KEY_GOODS_TYPE = "goodsType";
    public static final String KEY_GOODS_NUM = "goodsNum";
    public static final String KEY_SEND_TIMES = "sendTimes";
    public static final String KEY_SEND_TIMES_ID = "sendTimesId";
    public static final String KEY_INDEX = "index";
    public static final String KEY_DRAW_KEY = "drawKey";

    public int userId;
    public int goodsId;
    public int goodsType;
    public int goodsNum;
    public int sendTimes;
    /**
     * Read with optLong, so an id past the int range survives intact.
     */
    public long sendTimesId;
    public int index;
    /**
     * Null unless the drawKey key is present.
     */
    public String drawKey;

    /**
     * Keys are read in a different order from their declarations. Since nothing after the first
     * parse can throw, that order has no effect on the result.
     */
    public GoodsDrawMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);

            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_GOODS_ID)) {
                this.goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }
            if (jsonObject.has(KEY_GOODS_TYPE)) {
                this.goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }
            if (jsonObject.has(KEY_GOODS_NUM)) {
                this.goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }
            if (jsonObject.has(KEY_INDEX)) {
                this.index = jsonObject.optInt(KEY_INDEX);
            }
            if (jsonObject.has(KEY_DRAW_KEY)) {
                this.drawKey = jsonObject.optString(KEY_DRAW_KEY);
            }
            if (jsonObject.has(KEY_SEND_TIMES)) {
                this.sendTimes = jsonObject.optInt(KEY_SEND_TIMES);
            }
            if (jsonObject.has(KEY_SEND_TIMES_ID)) {
                this.sendTimesId = jsonObject.optLong(KEY_SEND_TIMES_ID);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
