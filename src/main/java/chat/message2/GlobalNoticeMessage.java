/*
 * Turns a global notice JSON into flat int fields plus two UserInfo objects, built by
 * parseUserInfo from the toUser and user entries. Numeric keys use opt readers and cannot fail
 * once the outer text parses. The user entries use strict get readers, so one bad user entry
 * throws out of the rest of the constructor. The resulting JSONException is logged, and the object
 * keeps whatever fields were filled before the failure.
 */
package chat.message2;

import app.util.Logger;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalNoticeMessage {
    /**
     * Both UserInfo fields stay null when their keys are absent or when parsing stops before
     * reaching them.
     */
    public UserInfo toUser;
    public UserInfo user;
    public int bagId;
    public int commandId;
    public int globalSendType;
    public int goodsId;
    public int goodsNum;
    public int goodsType;
    public int goodsWorth;
    public int noticeType;
    public int roomId;
    public int contractType;
    public int globalType;

    public GlobalNoticeMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("commandId")) {
                this.commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("goodsId")) {
                this.goodsId = jsonObject.optInt("goodsId");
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
            // toUser is handled before noticeType, user, contractType and globalType, so a failure
            // here leaves those four at their defaults. For example, a toUser string that is not
            // JSON leaves noticeType at 0 even when the message carries a value for it.
            if (jsonObject.has("toUser")) {
                String userJson = jsonObject.getString("toUser");
                toUser = parseUserInfo(userJson);
            }
            if (jsonObject.has("noticeType")) {
                this.noticeType = jsonObject.optInt("noticeType");
            }
            // A failure here likewise skips contractType and globalType, while toUser and
            // noticeType, already read, stay set.
            if (jsonObject.has("user")) {
                String userJson = jsonObject.getString("user");
                user = parseUserInfo(userJson);
            }
            if (jsonObject.has("contractType")) {
                this.contractType = jsonObject.optInt("contractType");
            }
            if (jsonObject.has("globalType")) {
                this.globalType = jsonObject.optInt("globalType");
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Builds a UserInfo from JSON text with getString and getInt. These throw JSONException for a
     * value of the wrong type instead of falling back to a default, and the exception passes to
     * the caller rather than being caught here. For an absent key the matching setter is simply
     * never called.
     */
    public final UserInfo parseUserInfo(String userJson) throws JSONException {
        UserInfo userInfo = new UserInfo();
        JSONObject jsonObject = new JSONObject(userJson);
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
        return userInfo;
    }

}
