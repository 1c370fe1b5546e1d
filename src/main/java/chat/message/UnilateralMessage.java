/*
 * Parses a message about one user and an optional room from a JSON string. The user object is read
 * from the key named by content, by default message_extern, and copied field by field into a
 * UserInfo, including a list of contract entries; the room object is read from the fixed key room
 * into a RoomInfo. Each field is copied only when its key is present. The user block runs first,
 * so a JSONException or IllegalStateException there is logged and skips the room entirely.
 */
package chat.message;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.LogUtils;

/**
 * 单人消息
 */
public class UnilateralMessage {
    /**
     * Null unless the content key holds non-empty text; it is created before that text is parsed,
     * so it can remain as an empty UserInfo when parsing fails.
     */
    public UserInfo userInfo;
    public static final String WEIGHT = "weight";
    public static final String LABELS = "labels";
    public static final String MESSAGE_BAN_TIME = "messageBanTime";
    public static final String MESSAGE_EXTERN = "message_extern";
    public static final String CURRENT_INTO_VOICE_TIPS = "currentIntoVoiceTips";
    public static final String IDENTIFY_ID = "identifyId";
    public static final String CERTIFICATE_ID = "certificateId";
    public static final String PIC_PROTECTION = "picProtection";
    public static final String USE_RED_NAME = "useRedName";
    public static final String VIP_TYPE = "vipType";
    public static final String VIP_STATE = "vipState";
    public static final String USER_ROOM_CONTRACT_TYPE = "userRoomContractType";
    public static final String COLORFUL_NAME_ID = "colorfulNameId";
    public static final String ROOM = "room";
    public static final String ROOM_ID = "roomId";
    public static final String ROOM_TYPE = "roomType";
    public static final String ROOM_NAME = "roomName";
    public static final String PASSWORD_STATE = "passwordState";
    public static final String USER_ID = "userId";
    public static final String SURFING = "surfing";
    public static final String NICK_NAME = "nickName";
    public static final String HEAD_PIC = "headPic";
    public static final String PASS_LEVEL_LIST = "passLevelList";
    public static final String BIRTHDAY = "birthday";
    public static final String SEX = "sex";
    public static final String CAR = "car";
    public static final String INTRO = "intro";
    public static final String USER_TYPE = "userType";
    public static final String HEADGEAR_ID = "headgearId";
    public static final String CHAT_BUBBLE_ID = "chatBubbleId";
    public static final String NICK_PENDANT_ID = "nickPendantId";
    public static final String NEW_USER = "newUser";
    /**
     * One-letter keys used inside each element of the cl contract array.
     */
    public static final String CONTRACT_LIST = "cl";
    public static final String CONTRACT_TYPE = "t";
    public static final String RING_TOKEN_GOODS_ID = "tid";
    public static final String CONTRACT_LEVEL = "l";
    public static final String CONTRACT_SCORE_KEY = "s";
    public static final String TO_USER_ID = "uid";
    public static final String CREAT_TIME = "ct";
    public static final String GIF_TYPE = "gifType";
    public static final String HEIGHT = "height";


    /**
     * Null unless the message has a non-empty room value.
     */
    public RoomInfo roomInfo;
    /**
     * Taken from the user object's userRoomContractType and stays 0 when that key is missing.
     */
    public int roomContractType;

    /**
     * Reads the user from message_extern.
     */
    public UnilateralMessage(String incomingJson) {
        this(incomingJson, UnilateralMessage.MESSAGE_EXTERN);
    }

    /**
     * content names the key holding the user object, letting the same parser read a user stored
     * under another key, while the room key stays fixed.
     */
    public UnilateralMessage(String incomingJson, String content) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(content)) {
                String userContent = jsonObject.optString(content);
                // An empty content string skips the whole user block and leaves userInfo null.
                if (!TextUtils.isEmpty(userContent)) {
                    userInfo = new UserInfo();
                    // The user text must be a JSON object; anything else throws here, leaving
                    // userInfo empty and roomInfo null.
                    JSONObject userJson = new JSONObject(userContent);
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

                    if (userJson.has(HEAD_PIC))
                        userInfo.setHeadPic(userJson.optString(HEAD_PIC));

                    // An empty passLevelList string is skipped, so the level list keeps its
                    // earlier value.
                    if (userJson.has(PASS_LEVEL_LIST)) {
                        String passLevelList = userJson.optString(PASS_LEVEL_LIST);
                        if (!TextUtils.isEmpty(passLevelList))
                            userInfo.setLevelList(JsonUtil.parseList(passLevelList, UserLevelBean.class));
                    }
                    if (userJson.has(BIRTHDAY))
                        userInfo.setBirthday(userJson.optLong(BIRTHDAY));

                    if (userJson.has(SEX))
                        userInfo.setSex(userJson.optInt(SEX));

                    if (userJson.has(CHAT_BUBBLE_ID))
                        userInfo.setChatBubbleId(userJson.optInt(CHAT_BUBBLE_ID));

                    if (userJson.has(NICK_PENDANT_ID))
                        userInfo.setNickPendantId(userJson.optInt(NICK_PENDANT_ID));

                    if (userJson.has(CAR))
                        userInfo.setCarId(userJson.optInt(CAR));

                    if (userJson.has(GIF_TYPE))
                        userInfo.setGifType(userJson.optInt(GIF_TYPE));

                    if (userJson.has(INTRO))
                        userInfo.setIntro(userJson.optString(INTRO));

                    if (userJson.has(USER_TYPE))
                        userInfo.setUserType(userJson.optInt(USER_TYPE));

                    if (userJson.has(HEADGEAR_ID))
                        userInfo.setHeadgearId(userJson.optInt(HEADGEAR_ID));

                    if (userJson.has(NEW_USER))
                        userInfo.setNewUser(userJson.optBoolean(NEW_USER));

                    if (userJson.has(MESSAGE_BAN_TIME))
                        userInfo.setMessageBanTime(userJson.optLong(MESSAGE_BAN_TIME));

                    if (userJson.has(CURRENT_INTO_VOICE_TIPS))
                        userInfo.setCurrentIntoVoiceTips(userJson.optString(CURRENT_INTO_VOICE_TIPS));

                    if (userJson.has(VIP_TYPE))
                        userInfo.setVipType(userJson.optInt(VIP_TYPE));

                    if (userJson.has(VIP_STATE))
                        userInfo.setVipState(userJson.optBoolean(VIP_STATE));

                    if (userJson.has(USER_ROOM_CONTRACT_TYPE))
                        roomContractType = userJson.optInt(USER_ROOM_CONTRACT_TYPE);

                    // The contract list is replaced only when the cl string is non-empty; a
                    // present but empty value leaves it as it was.
                    if (userJson.has(CONTRACT_LIST)) {
                        List<CacheUserContractInfo> contractInfoList = new ArrayList<>();
                        String contractListJson = userJson.optString(CONTRACT_LIST);
                        if (!TextUtils.isEmpty(contractListJson)) {
                            JSONArray contractArray = new JSONArray(contractListJson);
                            for (int i = 0; i < contractArray.length(); i++) {
                                // Each element is read as text and parsed again, so a non-object
                                // element throws and stops everything after it, including the
                                // room; for cl = [{"t":1}, 5] the second element "5" fails.
                                JSONObject contractObject = new JSONObject(contractArray.optString(i));
                                CacheUserContractInfo userContractInfo = new CacheUserContractInfo();
                                if (contractObject.has(CREAT_TIME))
                                    userContractInfo.setCreatTime(contractObject.optLong(CREAT_TIME));
                                if (contractObject.has(CONTRACT_LEVEL))
                                    userContractInfo.setContractLevel(contractObject.optInt(CONTRACT_LEVEL));
                                if (contractObject.has(CONTRACT_TYPE))
                                    userContractInfo.setContractType(contractObject.optInt(CONTRACT_TYPE));
                                if (contractObject.has(TO_USER_ID))
                                    userContractInfo.setToUserId(contractObject.optInt(TO_USER_ID));
                                if (contractObject.has(CONTRACT_SCORE_KEY))
                                    userContractInfo.setContractScore(contractObject.optInt(CONTRACT_SCORE_KEY));
                                if (contractObject.has(TO_USER_ID))
                                    userContractInfo.setToUserId(contractObject.optInt(TO_USER_ID));
                                if (contractObject.has(RING_TOKEN_GOODS_ID))
                                    userContractInfo.setRingTokenGoodsId(contractObject.optInt(RING_TOKEN_GOODS_ID));

                                // Copies the owner's id from userInfo, which works because userId
                                // is read at the top of this block, before the contract list.
                                userContractInfo.setUserId(userInfo.getUserId());
                                contractInfoList.add(userContractInfo);
                            }
                            userInfo.setContractList(contractInfoList);
                        }
                    }
                    if (userJson.has(IDENTIFY_ID)) {
                        userInfo.identifyId = userJson.optString(IDENTIFY_ID);
                    }
                    if (userJson.has(CERTIFICATE_ID)) {
                        userInfo.certificateId = userJson.optInt(CERTIFICATE_ID);
                    }
                    if (userJson.has(COLORFUL_NAME_ID)) {
                        userInfo.colorfulNameId = userJson.optInt(COLORFUL_NAME_ID);
                    }
                    if (userJson.has(PIC_PROTECTION)) {
                        userInfo.picProtection = userJson.optBoolean(PIC_PROTECTION);
                    }
                    if (userJson.has(USE_RED_NAME)) {
                        userInfo.useRedName = userJson.optBoolean(USE_RED_NAME);
                    }
                    if (userJson.has("surfingLabel")) {
                        userInfo.surfingLabel = userJson.optInt("surfingLabel");
                    }
                }
            }
            // Runs whether or not a user was found, but only when the user block above finished
            // without throwing.
            if (jsonObject.has(ROOM)) {
                String room = jsonObject.optString(ROOM);
                if (!TextUtils.isEmpty(room)) {
                    roomInfo = new RoomInfo();
                    // The room value must also be object text; a parse failure goes to the catch
                    // with userInfo already filled.
                    JSONObject roomJson = new JSONObject(room);
                    if (roomJson.has(ROOM_ID))
                        roomInfo.setRoomId(roomJson.optInt(ROOM_ID));
                    if (roomJson.has(ROOM_TYPE))
                        roomInfo.setRoomType(roomJson.optInt(ROOM_TYPE));
                    if (roomJson.has(ROOM_NAME))
                        roomInfo.setRoomName(roomJson.optString(ROOM_NAME));
                    if (roomJson.has(PASSWORD_STATE))
                        roomInfo.setPasswordState(roomJson.optInt(PASSWORD_STATE));
                }
            }
        } catch (JSONException | IllegalStateException e) {
            // Fields assigned before the failure keep their values and the error is only logged,
            // so a partly filled object comes back to the caller.
            LogUtils.error("PaoJiaoRongYun", "RCUnilateralMessage：：创建消息失败：" + e.getMessage());
        }
    }
}
