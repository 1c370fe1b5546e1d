/*
 * Parses a message carrying one or more users from the JSON string under message_extern, which may
 * hold an array of user objects or a single object. Each entry becomes a UserInfo in userList, in
 * array order; getFirstUser returns the first and getOtherUsers the rest. roleType and
 * roomContractType are side values pulled from the entries during the same loop. Any JSONException
 * or IllegalStateException stops parsing and is logged, keeping whatever was built up to that
 * point.
 */
package chat.message;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;

import app.gift2.RoomMessageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.LogUtils;

/**
 * 多边消息
 */
public class MultilateralMessage {
    public static final String USER_ID = "userId";
    public static final String SURFING = "surfing";
    public static final String NICK_NAME = "nickName";
    public static final String HEAD_PIC = "headPic";
    public static final String PASS_LEVEL_LIST = "passLevelList";
    public static final String BIRTHDAY = "birthday";
    public static final String SEX = "sex";
    public static final String CAR = "car";
    public static final String HEADGEAR_ID = "headgearId";
    public static final String CHAT_BUBBLE_ID = "chatBubbleId";
    public static final String NICK_PENDANT_ID = "nickPendantId";
    public static final String INTRO = "intro";
    public static final String NEW_USER = "newUser";
    /**
     * One-letter keys used inside each user's nested contract object, read near the end of the
     * loop below.
     */
    public static final String CONTRACT_LIST_KEY = "c";
    public static final String CONTRACT_TYPE_KEY = "t";
    public static final String CONTRACT_NAME_KEY = "n";
    public static final String CONTRACT_HEAD_KEY = "h";
    public static final String HEIGHT = "height";
    public static final String WEIGHT = "weight";
    public static final String LABELS = "labels";
    public static final String COLORFUL_NAME_ID = "colorfulNameId";
    public static final String MESSAGE_EXTERN = "message_extern";

    /**
     * Stays null when message_extern is absent or empty, or when its content fails to parse before
     * the list is created.
     */
    public List<UserInfo> userList;
    /**
     * Read only from an entry whose userId matches the top-level userId; if several entries match,
     * the last one wins.
     */
    public int roleType;
    /**
     * Each entry carrying the key overwrites this, so the last such entry in the array decides the
     * value.
     */
    public int roomContractType;

    public MultilateralMessage(String incomingJson) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(MESSAGE_EXTERN)) {
                String userContent = jsonObject.optString(MESSAGE_EXTERN);
                // Empty content returns before userList is created, leaving it null.
                if (TextUtils.isEmpty(userContent)) return;

                JSONArray jsonArray;
                // If the text is neither an array nor an object, the fallback's JSONException
                // reaches the outer catch and userList stays null, because it is created only
                // after this step.
                try {
                    jsonArray = new JSONArray(userContent);
                } catch (Throwable e) {
                    // a single object instead of an array is treated as a one-element array
                    JSONObject contentJson = new JSONObject(userContent);
                    jsonArray = new JSONArray();
                    jsonArray.put(contentJson);
                }

                userList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws here and ends the loop through the outer catch,
                    // so userList keeps just the users before it.
                    JSONObject userJson = jsonArray.getJSONObject(i);
                    UserInfo userInfo = new UserInfo();
                    // Every field below is set only when its key is present, so a missing key
                    // leaves the UserInfo default in place.
                    if (userJson.has(USER_ID)) {
                        userInfo.setUserId(userJson.optInt(USER_ID));
                    }

                    if (userJson.has(SURFING))
                        userInfo.setSurfing(userJson.optInt(SURFING));

                    if (userJson.has(HEIGHT))
                        userInfo.setHeight(userJson.optString(HEIGHT));

                    if (userJson.has(WEIGHT))
                        userInfo.setWeight(userJson.optString(WEIGHT));

                    if (userJson.has(LABELS))
                        userInfo.setLabels(userJson.optString(LABELS));

                    if (userJson.has(NICK_NAME))
                        userInfo.setNickName(userJson.optString(NICK_NAME));

                    if (userJson.has(CHAT_BUBBLE_ID))
                        userInfo.setChatBubbleId(userJson.optInt(CHAT_BUBBLE_ID));

                    if (userJson.has(NICK_PENDANT_ID))
                        userInfo.setNickPendantId(userJson.optInt(NICK_PENDANT_ID));

                    if (userJson.has(HEAD_PIC))
                        userInfo.setHeadPic(userJson.optString(HEAD_PIC));

                    if (userJson.has(PASS_LEVEL_LIST)) {
                        String passLevelList = userJson.optString(PASS_LEVEL_LIST);
                        if (!TextUtils.isEmpty(passLevelList)) {
                            userInfo.setLevelList(JsonUtil.parseList(passLevelList, UserLevelBean.class));
                        }
                    }
                    if (userJson.has(BIRTHDAY))
                        userInfo.setBirthday(userJson.optLong(BIRTHDAY));

                    if (userJson.has(SEX))
                        userInfo.setSex(userJson.optInt(SEX));

                    if (userJson.has(CAR))
                        userInfo.setCarId(userJson.optInt(CAR));

                    if (userJson.has(HEADGEAR_ID))
                        userInfo.setHeadgearId(userJson.optInt(HEADGEAR_ID));

                    if (userJson.has(INTRO))
                        userInfo.setIntro(userJson.optString(INTRO));

                    if (userJson.has(NEW_USER))
                        userInfo.setNewUser(userJson.optBoolean(NEW_USER));

                    if (userJson.has(NEW_USER))
                        userInfo.setNewUser(userJson.optBoolean(NEW_USER));

                    // These keys are shared with UnilateralMessage, so both parsers read the same
                    // names from a user object.
                    if (userJson.has(UnilateralMessage.USE_RED_NAME))
                        userInfo.useRedName = userJson.optBoolean(UnilateralMessage.USE_RED_NAME);

                    if (userJson.has(UnilateralMessage.VIP_TYPE))
                        userInfo.setVipType(userJson.optInt(UnilateralMessage.VIP_TYPE));

                    if (userJson.has(UnilateralMessage.VIP_STATE))
                        userInfo.setVipState(userJson.optBoolean(UnilateralMessage.VIP_STATE));

                    if (userJson.has(COLORFUL_NAME_ID))
                        userInfo.setColorfulNameId(userJson.optInt(COLORFUL_NAME_ID));

                    if (userJson.has(UnilateralMessage.USER_ROOM_CONTRACT_TYPE))
                        roomContractType = userJson.optInt(UnilateralMessage.USER_ROOM_CONTRACT_TYPE);

                    // optInt gives 0 for a missing key, so with no top-level userId an entry
                    // lacking userId also matches: 0 equals 0 and its roleType is read.
                    if (jsonObject.optInt(USER_ID) == userJson.optInt(USER_ID)) {
                        if (userJson.has("roleType"))
                            roleType = userJson.optInt("roleType");
                    }

                    if (userJson.has(CONTRACT_LIST_KEY)) {
                        String contractJson = userJson.optString(CONTRACT_LIST_KEY);
                        if (!TextUtils.isEmpty(contractJson)) {
                            // The contract value must be object text; a missing t passes 0, and a
                            // missing n or h passes null to buildContractInfo.
                            JSONObject contractObject = new JSONObject(contractJson);
                            userInfo.setContractInfo(
                                    RoomMessageManager.buildContractInfo(
                                            userInfo,
                                            contractObject.has(CONTRACT_TYPE_KEY) ? contractObject.optInt(CONTRACT_TYPE_KEY) : 0,
                                            contractObject.has(CONTRACT_NAME_KEY) ? contractObject.optString(CONTRACT_NAME_KEY) : null,
                                            contractObject.has(CONTRACT_HEAD_KEY) ? contractObject.optString(CONTRACT_HEAD_KEY) : null
                                    )
                            );
                        }
                    }
                    // A user is added only after all its fields parse, so an entry that fails
                    // midway is left out of the list.
                    userList.add(userInfo);
                }
            }
        } catch (JSONException | IllegalStateException e) {
            LogUtils.error("PaoJiaoRongYun", "RCMultilateralMessage：创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Returns a subList view backed by userList, not a copy; one user gives an empty list and no
     * users give null, while three users give the entries at indices 1 and 2.
     */
    public List<UserInfo> getOtherUsers() {
        return userList == null || userList.size() == 0 ? null : userList.subList(1, userList.size());
    }

    /**
     * Null when userList is null or empty, so callers must check before use.
     */
    public UserInfo getFirstUser() {
        return userList == null || userList.size() == 0 ? null : userList.get(0);
    }
}
