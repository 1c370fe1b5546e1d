package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * System message that bans the user from private chat until banTime.
 */
public class PrivateChatBanMessage {
    /** Until when private chat is banned (ms), 0 when not banned. */
    public long banTime;

    /** Reads the message's JSON text; unreadable text leaves banTime at 0. */
    public PrivateChatBanMessage(String json) {
        try {
            banTime = new JSONObject(json).optLong("banTime");
        } catch (JSONException e) {
            Logger.error("PrivateChatBanMessage", "bad message: " + e.getMessage());
        }
    }
}
