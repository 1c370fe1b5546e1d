/*
 * Builds a level-change notice from a JSON string, filling each public field only when its key is
 * present, so absent keys leave 0 or null. The nested user is parsed into CacheUserSimpleInfo and
 * converted to UserInfo. If the string is not valid JSON object text, the error is logged and
 * every field keeps its default.
 */
package chat.message;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.LogUtils;

public class LevelChangeMessage {

    public static final int TYPE_ID = 70001; // 升降级消息
    public static final short STATE_NONE = 0;
    public static final short STATE_RISE = 1; // 升级
    public static final short STATE_FALL = 2; // 降级

    public int level;      // 当前等级
    public int levelType;    // 等级类型
    /**
     * Kept as the raw integer; parsing does not check it against the STATE_ constants, so any
     * value is stored.
     */
    public int state;
    public int messageType;
    public String uuid;
    public UserInfo user;

    public LevelChangeMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("level"))
                level = jsonObject.optInt("level");

            if (jsonObject.has("levelType"))
                levelType = jsonObject.optInt("levelType");

            if (jsonObject.has("state"))
                state = jsonObject.optInt("state");

            if (jsonObject.has("messageType"))
                messageType = jsonObject.optInt("messageType");

            if (jsonObject.has("uuid"))
                uuid = jsonObject.optString("uuid");

            if (jsonObject.has("user")) {
                // The user value is taken as text via optString and handed to JsonUtil; a null
                // parse result simply leaves user null.
                CacheUserSimpleInfo userSimpleInfo = JsonUtil.parseObject(jsonObject.optString("user"), CacheUserSimpleInfo.class);
                if (userSimpleInfo != null) {
                    user = userSimpleInfo.toUserInfo();
                }
            }
        } catch (JSONException e) {
            LogUtils.error("PaoJiaoRongYun", "LevelChangeMessage-创建消息失败：" + e.getMessage());
        }
    }
}
