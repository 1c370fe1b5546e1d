/*
 * Decodes a lucky-draw result: the sender id, a bag id, an index and a long send id, plus a
 * goodsInfo entry. goodsInfo arrives as JSON text and is turned into a list of
 * LuckResultMessageBean by JsonUtil.parseList. getOtherUsers and getFirstUser resolve the ids in
 * those beans, and the sender's id, against the userList held by the MultilateralMessage base.
 */
package chat.message2;

import chat.message.MultilateralMessage;
import app.util.JsonUtil;
import app.util.Logger;

import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * luckResults stays empty when goodsInfo is absent, and the numeric fields stay 0.
 */
public class LuckResultMessage extends MultilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_SEND_TIMES_ID = "sendTimesId";
    public static final String KEY_GOODS_INFO = "goodsInfo";
    public static final String KEY_INDEX = "index";
    public static final String KEY_BAG_ID = "bagId";

    public int userId;
    public long sendTimesId;
    /**
     * Whenever goodsInfo is present, this list is replaced by the value parseList returns, so its
     * contents then depend on that parser.
     */
    public List<LuckResultMessageBean> luckResults = new ArrayList<>();
    public int index;
    public int bagId;

    public LuckResultMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_GOODS_INFO)) {
                // optString yields the text form of the value, so the parser receives JSON text
                // whether goodsInfo was sent as a string or as an inline array.
                String goodsInfoJson = jsonObject.optString(KEY_GOODS_INFO);
                luckResults = JsonUtil.parseList(goodsInfoJson, LuckResultMessageBean.class);
            }
            if (jsonObject.has(KEY_BAG_ID)) {
                this.bagId = jsonObject.optInt(KEY_BAG_ID);
            }
            if (jsonObject.has(KEY_INDEX)) {
                this.index = jsonObject.optInt(KEY_INDEX);
            }
            if (jsonObject.has(KEY_SEND_TIMES_ID)) {
                // Read as a long, so ids beyond the int range are kept whole.
                this.sendTimesId = jsonObject.optLong(KEY_SEND_TIMES_ID);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    // 找出消息中提及发的实际用户
    @Override
    public List<UserInfo> getOtherUsers() {
        // Iterates luckResults, which is empty when goodsInfo was absent.
        // Each bean adds only its first match in userList, so two beans with the same userId add
        // that user twice. Unmatched ids are skipped.
        List<UserInfo> users = new ArrayList<>();
        for (LuckResultMessageBean luckResultMessageBean : luckResults) {
            // 包含了该用户
            for (UserInfo user : userList) {
                if (user.getUserId() == luckResultMessageBean.getUserId()) {
                    users.add(user);
                    break;
                }
            }
        }
        return users;
    }

    @Override
    public UserInfo getFirstUser() {
        // Returns the first user in userList whose id equals userId, or null when the sender is
        // not in the list.
        for (UserInfo user : userList) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }
}
