/*
 * Builds a goods banner notice from JSON. Flat numeric and text keys are copied into fields, and
 * the nested "toUser" and "user" objects become UserInfo through parseUserInfo. Absent keys keep 0
 * or null. The nested users are read with strict getters, so a wrongly typed value throws. The
 * constructor's catch then logs it, and every field after that point keeps its default.
 */
package app.message.bean;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.achievement.banner.BannerMessage;
import app.util.Logger;

/**
 * 物品通知
 */
public class GoodsNoticeMessage implements BannerMessage {
    public int commandId;
    public int goodsId;
    public String goodsName;
    public String goodsPic;
    public int goodsNum;
    public int bagId;
    public int goodsType;
    public int roomId;
    public int globalSendType;
    public int goodsWorth;
    /**
     * Null when "toUser" is absent; otherwise a new UserInfo built by parseUserInfo.
     */
    public UserInfo toUser;
    public int noticeType;
    public UserInfo user;
    public int contractType;
    public int globalType;
    /** Which global banner shows the notice: 1 the lower one, 2 the simple top one, higher the clickable top one. */
    public int displayLevel;

    public GoodsNoticeMessage(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has("commandId")) {
                this.commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("goodsId")) {
                this.goodsId = jsonObject.optInt("goodsId");
            }
            if (jsonObject.has("goodsName")) {
                this.goodsName = jsonObject.optString("goodsName");
            }
            if (jsonObject.has("goodsPic")) {
                this.goodsPic = jsonObject.optString("goodsPic");
            }
            if (jsonObject.has("goodsNum")) {
                this.goodsNum = jsonObject.optInt("goodsNum");
            }
            if (jsonObject.has("bagId")) {
                this.bagId = jsonObject.optInt("bagId");
            }
            if (jsonObject.has("goodsType")) {
                this.goodsType = jsonObject.optInt("goodsType");
            }

            if (jsonObject.has("roomId")) {
                this.roomId = jsonObject.optInt("roomId");
            }

            if (jsonObject.has("globalSendType")) {
                this.globalSendType = jsonObject.optInt("globalSendType");
            }

            if (jsonObject.has("goodsWorth")) {
                this.goodsWorth = jsonObject.optInt("goodsWorth");
            }

            // toUser is parsed before noticeType, user, contractType, globalType and displayLevel,
            // so a bad toUser object leaves all of those at 0 or null.
            if (jsonObject.has("toUser")) {
                this.toUser = parseUserInfo(jsonObject.getString("toUser"));
            }

            if (jsonObject.has("noticeType")) {
                this.noticeType = jsonObject.optInt("noticeType");
            }

            if (jsonObject.has("user")) {
                // A bad user object likewise leaves contractType, globalType and displayLevel at
                // 0.
                this.user = parseUserInfo(jsonObject.getString("user"));
            }

            if (jsonObject.has("contractType")) {
                this.contractType = jsonObject.optInt("contractType");
            }

            if (jsonObject.has("globalType")) {
                this.globalType = jsonObject.optInt("globalType");
            }
            if (jsonObject.has("displayLevel")) {
                this.displayLevel = jsonObject.optInt("displayLevel");
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Copies up to seven keys into a new UserInfo, and keys that are missing leave that UserInfo's
     * own defaults. getInt, getString and getBoolean throw JSONException on a value of the wrong
     * type, such as a non-numeric "sex", and this method passes that exception to its caller.
     */
    public final UserInfo parseUserInfo(String jsonUser) throws JSONException {
        UserInfo userInfo = new UserInfo();

        JSONObject jsonObject = new JSONObject(jsonUser);

        if (jsonObject.has("headPic")) {
            userInfo.setHeadPic(jsonObject.getString("headPic"));
        }

        if (jsonObject.has("nickName")) {
            userInfo.setNickName(jsonObject.getString("nickName"));
        }

        if (jsonObject.has("sex")) {
            userInfo.setSex(jsonObject.getInt("sex"));
        }

        if (jsonObject.has("surfing")) {
            userInfo.setSurfing(jsonObject.getInt("surfing"));
        }

        if (jsonObject.has("userId")) {
            userInfo.setUserId(jsonObject.getInt("userId"));
        }

        if (jsonObject.has("headgearId")) {
            userInfo.setHeadgearId(jsonObject.getInt("headgearId"));
        }

        // getBoolean accepts a boolean or the strings "true" or "false" in any case; any other
        // value throws.
        if (jsonObject.has("useRedName")) {
            userInfo.setUseRedName(jsonObject.getBoolean("useRedName"));
        }

        return userInfo;
    }
}
