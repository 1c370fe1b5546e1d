/*
 * Parses an operation one user performs on another, with its type, a display status and a long
 * time, on top of the MultilateralMessage base. getFirstUser and findToUser look up the acting and
 * target ids in the userList held by the base. Each returns the first matching UserInfo, or null
 * when there is none.
 */
package chat.message2;

import chat.message.MultilateralMessage;
import app.util.Logger;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOperateMessage extends MultilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_TO_USER_ID = "toUserId";
    public static final String KEY_OPERATE_TYPE = "operateType";
    public static final String KEY_DISPLAY_STATUS = "displayStatus";
    public static final String KEY_TIME = "time";

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    public int userId;
    public int toUserId;
    public int operateType;//操作类型

    public int displayStatus;
    /**
     * Read with optLong, so a time past the int range is kept whole.
     */
    public long time;

    public UserOperateMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                this.toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            if (jsonObject.has(KEY_OPERATE_TYPE)) {
                this.operateType = jsonObject.optInt(KEY_OPERATE_TYPE);
            }
            if (jsonObject.has(KEY_DISPLAY_STATUS)) {
                this.displayStatus = jsonObject.optInt(KEY_DISPLAY_STATUS);
            }
            if (jsonObject.has(KEY_TIME)) {
                this.time = jsonObject.optLong(KEY_TIME);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "RCUserOperateMessage：：创建消息失败：" + e.getMessage());
        }
    }

    @Override
    public UserInfo getFirstUser() {
        // Scans userList in order and stops at the first user whose id equals userId.
        for (UserInfo user : userList) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Same scan as getFirstUser but keyed by toUserId. If the toUserId key was missing, toUserId
     * is 0, so the method returns only a user whose id is 0, and otherwise null.
     */
    public UserInfo findToUser() {
        for (UserInfo user : userList) {
            if (user.getUserId() == toUserId) {
                return user;
            }
        }

        return null;
    }
}
