/*
 * Parses a chat safety-tip payload whose warningMessage key holds a list of tip beans, and defines
 * the warning level codes 1, 2, 3 and 10.
 */
package app.chat.payload;

import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

public class SafeTipPayload {
    public List<ChatSafeTipMessageBean> warningMessages;

    public SafeTipPayload(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // The list is taken out as text and parsed again by JsonUtil. If the key is missing or
            // the JSON is malformed, warningMessages stays null, not an empty list.
            if (jsonObject.has("warningMessage")) {
                String array = jsonObject.optString("warningMessage");
                warningMessages = JsonUtil.parseList(array, ChatSafeTipMessageBean.class);
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public final static byte levelOne = 0x01;   //一级预警
    public final static byte levelTwo = 0x02;   //二级预警
    public final static byte levelThree = 0x03; //三级预警
    public final static byte levelTen = 0x0a;   //十级预警
}
