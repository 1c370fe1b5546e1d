package message;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;

/**
 * A pushed message that names a user under the "user" key. Subclasses parse their own keys from
 * the same data.
 */
public class BaseUserMessage {
    /** null when the data has no "user" key */
    public UserInfo user;

    public BaseUserMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("user")) {
                user = JsonUtil.parseObject(jsonObject.optString("user"), UserInfo.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
