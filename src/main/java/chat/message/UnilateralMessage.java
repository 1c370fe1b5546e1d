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
    public static final String CONTRACT_LIST = "cl";
    public static final String CONTRACT_TYPE = "t";
    public static final String RING_TOKEN_GOODS_ID = "tid";
    public static final String CONTRACT_LEVEL = "l";
    public static final String CONTRACT_SCORE_KEY = "s";
    public static final String TO_USER_ID = "uid";
    public static final String CREAT_TIME = "ct";
    public static final String GIF_TYPE = "gifType";
    public static final String HEIGHT = "height";


    public RoomInfo roomInfo;
    public int roomContractType;

    public UnilateralMessage(String incomingJson) {
        this(incomingJson, UnilateralMessage.MESSAGE_EXTERN);
    }

    /**
     * content names the top-level key that holds the user JSON. The one-argument constructor uses
     * message_extern.
     */
    public UnilateralMessage(String incomingJson, String content) {
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            // userInfo stays null when the key is absent or empty. The room is still parsed in
            // that case.
            if (jsonObject.has(content)) {
                String user_content = jsonObject.optString(content);
                if (!TextUtils.isEmpty(user_content)) {
                    userInfo = new UserInfo();
                    // The value must be JSON object text. Otherwise the catch is reached and the
                    // room below is never parsed.
                    JSONObject content_jsonObject = new JSONObject(user_content);
                    if (content_jsonObject.has(USER_ID)) {
                        userInfo.setUserId(content_jsonObject.optInt(USER_ID));
                    }

                    if (content_jsonObject.has(SURFING))
                        userInfo.setSurfing(content_jsonObject.optInt(SURFING));

                    if (content_jsonObject.has(HEIGHT))
                        userInfo.setHeight(content_jsonObject.optString(HEIGHT));

                    if (content_jsonObject.has(WEIGHT))
                        userInfo.setWeight(content_jsonObject.optString(WEIGHT));

                    if (content_jsonObject.has(LABELS))
                        userInfo.setLabels(content_jsonObject.optString(LABELS));

                    if (content_jsonObject.has(NICK_NAME))
                        userInfo.setNickName(content_jsonObject.optString(NICK_NAME));

                    if (content_jsonObject.has(HEAD_PIC))
                        userInfo.setHeadPic(content_jsonObject.optString(HEAD_PIC));

                    if (content_jsonObject.has(PASS_LEVEL_LIST)) {
                        String passLevelList = content_jsonObject.optString(PASS_LEVEL_LIST);
                        if (!TextUtils.isEmpty(passLevelList))
                            userInfo.setLevelList(JsonUtil.parseList(passLevelList, UserLevelBean.class));
                    }
                    if (content_jsonObject.has(BIRTHDAY))
                        userInfo.setBirthday(content_jsonObject.optLong(BIRTHDAY));

                    if (content_jsonObject.has(SEX))
                        userInfo.setSex(content_jsonObject.optInt(SEX));

                    if (content_jsonObject.has(CHAT_BUBBLE_ID))
                        userInfo.setChatBubbleId(content_jsonObject.optInt(CHAT_BUBBLE_ID));

                    if (content_jsonObject.has(NICK_PENDANT_ID))
                        userInfo.setNickPendantId(content_jsonObject.optInt(NICK_PENDANT_ID));

                    if (content_jsonObject.has(CAR))
                        userInfo.setCarId(content_jsonObject.optInt(CAR));

                    if (content_jsonObject.has(GIF_TYPE))
                        userInfo.setGifType(content_jsonObject.optInt(GIF_TYPE));

                    if (content_jsonObject.has(INTRO))
                        userInfo.setIntro(content_jsonObject.optString(INTRO));

                    if (content_jsonObject.has(USER_TYPE))
                        userInfo.setUserType(content_jsonObject.optInt(USER_TYPE));

                    if (content_jsonObject.has(HEADGEAR_ID))
                        userInfo.setHeadgearId(content_jsonObject.optInt(HEADGEAR_ID));

                    if (content_jsonObject.has(NEW_USER))
                        userInfo.setNewUser(content_jsonObject.optBoolean(NEW_USER));

                    if (content_jsonObject.has(MESSAGE_BAN_TIME))
                        userInfo.setMessageBanTime(content_jsonObject.optLong(MESSAGE_BAN_TIME));

                    if (content_jsonObject.has(CURRENT_INTO_VOICE_TIPS))
                        userInfo.setCurrentIntoVoiceTips(content_jsonObject.optString(CURRENT_INTO_VOICE_TIPS));

                    if (content_jsonObject.has(VIP_TYPE))
                        userInfo.setVipType(content_jsonObject.optInt(VIP_TYPE));

                    if (content_jsonObject.has(VIP_STATE))
                        userInfo.setVipState(content_jsonObject.optBoolean(VIP_STATE));

                    // Stored on the message, not on userInfo.
                    if (content_jsonObject.has(USER_ROOM_CONTRACT_TYPE))
                        roomContractType = content_jsonObject.optInt(USER_ROOM_CONTRACT_TYPE);

                    // contractList is set only for a non-empty string, so "[]" gives an empty list
                    // while an empty string leaves it unset.
                    if (content_jsonObject.has(CONTRACT_LIST)) {
                        List<CacheUserContractInfo> contractInfoList = new ArrayList<>();
                        String contact_info = content_jsonObject.optString(CONTRACT_LIST);
                        if (!TextUtils.isEmpty(contact_info)) {
                            JSONArray contract_jsonArray = new JSONArray(contact_info);
                            for (int i = 0; i < contract_jsonArray.length(); i++) {
                                // Each element is read as text and parsed again. An element that
                                // is not an object aborts the rest of the message, including the
                                // room.
                                JSONObject item_contract_jsonObject = new JSONObject(contract_jsonArray.optString(i));
                                CacheUserContractInfo userContractInfo = new CacheUserContractInfo();
                                if (item_contract_jsonObject.has(CREAT_TIME))
                                    userContractInfo.setCreatTime(item_contract_jsonObject.optLong(CREAT_TIME));
                                if (item_contract_jsonObject.has(CONTRACT_LEVEL))
                                    userContractInfo.setContractLevel(item_contract_jsonObject.optInt(CONTRACT_LEVEL));
                                if (item_contract_jsonObject.has(CONTRACT_TYPE))
                                    userContractInfo.setContractType(item_contract_jsonObject.optInt(CONTRACT_TYPE));
                                if (item_contract_jsonObject.has(TO_USER_ID))
                                    userContractInfo.setToUserId(item_contract_jsonObject.optInt(TO_USER_ID));
                                if (item_contract_jsonObject.has(CONTRACT_SCORE_KEY))
                                    userContractInfo.setContractScore(item_contract_jsonObject.optInt(CONTRACT_SCORE_KEY));
                                if (item_contract_jsonObject.has(TO_USER_ID))
                                    userContractInfo.setToUserId(item_contract_jsonObject.optInt(TO_USER_ID));
                                if (item_contract_jsonObject.has(RING_TOKEN_GOODS_ID))
                                    userContractInfo.setRingTokenGoodsId(item_contract_jsonObject.optInt(RING_TOKEN_GOODS_ID));

                                // Each contract is stamped with the owner's id, so the user id
                                // must be set above, before this loop.
                                userContractInfo.setUserId(userInfo.getUserId());
                                contractInfoList.add(userContractInfo);
                            }
                            userInfo.setContractList(contractInfoList);
                        }
                    }
                    if (content_jsonObject.has(IDENTIFY_ID)) {
                        userInfo.identifyId = content_jsonObject.optString(IDENTIFY_ID);
                    }
                    if (content_jsonObject.has(CERTIFICATE_ID)) {
                        userInfo.certificateId = content_jsonObject.optInt(CERTIFICATE_ID);
                    }
                    if (content_jsonObject.has(COLORFUL_NAME_ID)) {
                        userInfo.colorfulNameId = content_jsonObject.optInt(COLORFUL_NAME_ID);
                    }
                    if (content_jsonObject.has(PIC_PROTECTION)) {
                        userInfo.picProtection = content_jsonObject.optBoolean(PIC_PROTECTION);
                    }
                    if (content_jsonObject.has(USE_RED_NAME)) {
                        userInfo.useRedName = content_jsonObject.optBoolean(USE_RED_NAME);
                    }
                    if (content_jsonObject.has("surfingLabel")) {
                        userInfo.surfingLabel = content_jsonObject.optInt("surfingLabel");
                    }
                }
            }
            // Parsed independently of the user, and only these four fields are read.
            if (jsonObject.has(ROOM)) {
                String room = jsonObject.optString(ROOM);
                if (!TextUtils.isEmpty(room)) {
                    roomInfo = new RoomInfo();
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
            // Fields parsed before the error keep their values. roomInfo may exist but be empty if
            // its JSON fails.
            LogUtils.error("PaoJiaoRongYun", "RCUnilateralMessage：：创建消息失败：" + e.getMessage());
        }
    }
}
