/*
 * Reads redId, roomId, redGoodsLevel and time from the payload into fields. Like
 * RedPacketBalanceMessage, it uses the two-argument UnilateralMessage constructor with "user".
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class RedPacketGoodsMessage extends UnilateralMessage {
    public static final String KEY_RED_GOODS_LEVEL = "redGoodsLevel";
    public static final String KEY_RED_ID = "redId";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_TIME = "time";
    public String redId;
    public int redGoodsLevel;
    public int roomId;
    public long time;

    public RedPacketGoodsMessage(String incomingJson) {
        super(incomingJson, "user");
        try {
            // A key that is absent leaves its field at null or 0. Invalid JSON is logged, and no
            // field is set.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("redId")) {
                this.redId = jsonObject.optString("redId");
            }
            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }
            if (jsonObject.has("redGoodsLevel")) {
                this.redGoodsLevel = jsonObject.optInt("redGoodsLevel");
            }
            if (jsonObject.has("time")) {
                // time uses optLong and so keeps values past the int range, while the other
                // numbers are ints.
                this.time = jsonObject.optLong("time");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
