/*
 * Adds a friend's name to the room invite. The parent constructor reads the room first, then the
 * same string is parsed again here for friendsName. user is not set by this constructor, and
 * malformed input is logged by both constructors.
 */
package app.chat.payload;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class InviteFriendRoomMessage extends InviteRoomMessage {
    public String friendsName;
    public UserInfo user;

    public InviteFriendRoomMessage(String data) {
        super(data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("friendsName")) {
                friendsName = jsonObject.getString("friendsName");
            }

        } catch (JSONException e) {
            Logger.e("ChatRongYun", "ChatInviteRoomMsg:创建消息失败：" + e.getMessage());
        }
    }

}
