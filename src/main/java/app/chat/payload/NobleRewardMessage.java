/*
 * Extends the imported level-change message with a list of noble rewards and marks it as a banner
 * message. After the parent constructor has handled the string, it is parsed again here. The
 * reward list is read with JsonUtil, and the inherited user field is set to UserInfo.buildSelf().
 */
package app.chat.payload;

import com.brarito.guigui.level.bean.NobleRewardInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.achievement.banner.BannerMessage;
import app.util.JsonUtil;
import chat.message.LevelChangeMessage;

public class NobleRewardMessage extends LevelChangeMessage  implements BannerMessage {

    public List<NobleRewardInfo> nobleRewardList;

    /**
     * On malformed JSON the stack trace is printed and nobleRewardList stays null. user is also
     * not assigned, because the exception skips that line.
     */
    public NobleRewardMessage(String data) {
        super(data);
        try {
            JSONObject jsonObject = new JSONObject(data);

            if (jsonObject.has("userLevelRewardInfoList")) {
                nobleRewardList = JsonUtil.parseList(jsonObject.optString("userLevelRewardInfoList"),NobleRewardInfo.class);
            }
            user = UserInfo.buildSelf();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
