/*
 * Reads a red packet's id, room id and balance from the payload, using the two-argument
 * UnilateralMessage constructor with "user". It can also post itself on the default EventBus.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class RedPacketBalanceMessage extends UnilateralMessage {
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_RED_ID = "redId";
    public static final String KEY_ROOM_ID = "roomId";
    public int balance;
    public String redId;
    public int roomId;

    public RedPacketBalanceMessage(String incomingJson) {
        super(incomingJson, "user");
        try {
            // Invalid JSON logs the error and leaves redId null and both ints at 0.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("redId")) {
                // redId is kept as text, so an id sent as a number is stored as its string form.
                // roomId and balance stay 0 when absent.
                this.redId = jsonObject.optString("redId");
            }
            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }
            if (jsonObject.has("balance")) {
                this.balance = jsonObject.optInt("balance");
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Delivers this message to its subscribers through org.greenrobot.eventbus.EventBus.getDefault().post.
     */
    public void postEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }
}
