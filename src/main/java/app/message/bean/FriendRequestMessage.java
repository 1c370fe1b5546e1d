/*
 * Reads a friend request on top of UnilateralMessage's parsing of the same JSON: the state, the
 * apply text and the target user id. When the top-level apply text is missing or empty, the text
 * is taken from the nested "message_extern" object instead.
 */
package app.message.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;

public class FriendRequestMessage extends UnilateralMessage {
    public final static String friendStateKey      = "friendState";
    public final static String applyMessageKey     = "applyMessage";
    public final static String toUserIdKey         = "toUserId";

    /**
     * Narrowed from int by a cast. isAccepted tests for 1 and isRejected for 2, so any other
     * value, including the default 0, is neither.
     */
    public short friendState;

    public String applyMessage;

    public int toUserId;

    public long timestamp;

    public FriendRequestMessage(String extra) {
        super(extra);

        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has(friendStateKey)) {
                this.friendState = (short) jsonObject.optInt(friendStateKey);
            }
            if (jsonObject.has(applyMessageKey)) {
                this.applyMessage = jsonObject.optString(applyMessageKey);
            }
            if (jsonObject.has(toUserIdKey)) {
                this.toUserId = jsonObject.optInt(toUserIdKey);
            }
            // This is a fallback only. A non-empty top-level applyMessage wins, and the nested
            // value is read only when that text is null or empty.
            if (TextUtils.isEmpty(this.applyMessage) && jsonObject.has("message_extern")) {
                String messageExtern = jsonObject.optString("message_extern");

                JSONObject json = new JSONObject(messageExtern);

                if(json.has("applyMessage")){
                    this.applyMessage = json.optString( "applyMessage");
                }
            }
        } catch (JSONException e) {
            // A parse error is printed rather than logged, and the fields read before it keep
            // their values.
            e.printStackTrace();
        }
    }

    public boolean isAccepted() {
        return 1 == friendState;
    }

    public boolean isRejected() {
        return 2 == friendState;
    }
}
