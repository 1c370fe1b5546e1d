/*
 * Decodes a goods-send message: scalar fields about the sender and the goods, an all flag, and a
 * users object that maps user id strings to counts, stored in userCounts. The overrides of
 * getOtherUsers and getFirstUser match those ids against the userList held by the
 * MultilateralMessage base. getUserCount looks up the count for one id.
 */
package chat.message2;

import chat.message.MultilateralMessage;
import app.util.Logger;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSendMessage extends MultilateralMessage {
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_GOODS_ID = "goodsId";
    public static final String KEY_GOODS_TYPE = "goodsType";
    public static final String KEY_GOODS_NUM = "goodsNum";
    public static final String KEY_SEND_TIMES = "sendTimes";
    public static final String KEY_SEND_TIMES_ID = "sendTimesId";
    public static final String KEY_USERS = "users";
    public static final String KEY_ALL = "all";

    public int userId;
    public int goodsId;
    public int goodsType;
    public int goodsNum;
    public int sendTimes;
    public long sendTimesId;
    /**
     * Keys come from the users object's names, converted with Integer.valueOf. For {"12":3,"40":1}
     * the map holds 12 to 3 and 40 to 1. Being a HashMap, its iteration order need not follow the
     * order in the JSON.
     */
    public Map<Integer,Integer> userCounts = new HashMap<>();
   public boolean all;


    public GoodsSendMessage(String incomingJson) {
        super(incomingJson);
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);

            if (jsonObject.has(KEY_USER_ID)) {
                this.userId = jsonObject.optInt(KEY_USER_ID);
            }
            if (jsonObject.has(KEY_GOODS_ID)) {
                this.goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }
            if (jsonObject.has(KEY_GOODS_TYPE)) {
                this.goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }
            if (jsonObject.has(KEY_GOODS_NUM)) {
                this.goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }
            if (jsonObject.has(KEY_SEND_TIMES)) {
                this.sendTimes = jsonObject.optInt(KEY_SEND_TIMES);
            }
            if (jsonObject.has(KEY_SEND_TIMES_ID)) {
                this.sendTimesId = jsonObject.optLong(KEY_SEND_TIMES_ID);
            }
            // optJSONObject gives null when users is not an object, and the null check then skips
            // the loop, leaving the map empty.
            if (jsonObject.has(KEY_USERS)) {
                // 用户ID -> 数目
                JSONObject userObject = jsonObject.optJSONObject(KEY_USERS);
                if (userObject != null && userObject.names() != null) {
                    for (int i = 0; i < userObject.names().length(); i++) {
                        String key = userObject.names().getString(i);
                        // getInt throws JSONException for a non-numeric count. Entries already put
                        // stay in the map, and the jump to the catch skips the all flag, which
                        // stays false.
                        int count = userObject.getInt(key);
                        userCounts.put(Integer.valueOf(key), count);
                    }
                }
            }
            if (jsonObject.has(KEY_ALL)) {
                this.all = jsonObject.optBoolean(KEY_ALL);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    // 找出消息中提及发的实际用户
    @Override
    public List<UserInfo> getOtherUsers() {
        // For each id in userCounts, adds the first user in userList with that id and stops
        // scanning for it. Ids with no matching user are dropped, so the result can be shorter
        // than the map and follows the map's iteration order.
        List<UserInfo> users = new ArrayList<>();
        for (Integer id:userCounts.keySet()){
            // 包含了该用户
            for (UserInfo user : userList) {
                if (user.getUserId() == id) {
                    users.add(user);
                    break;
                }
            }
        }
        return users;
    }


    @Override
    public UserInfo getFirstUser() {
        // Returns the first user in userList whose id equals the sender's userId, or null when the
        // sender is not listed.
        for (UserInfo user : userList) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }


    // 获取指定用户的数目
    public int getUserCount(int userId){
        // Ids absent from the message count as 0. With the map above, getUserCount(40) gives 1 and
        // getUserCount(7) gives 0.
        if (userCounts.containsKey(userId)) {
            return userCounts.get(userId);
        }
        return 0;
    }
}
