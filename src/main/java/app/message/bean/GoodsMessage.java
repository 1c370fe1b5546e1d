/*
 * Flattens a JSON item message into public fields: item ID, grade, type, count, name, picture,
 * worth, and several luck and delivery attributes. It also reads a nested sender profile and an
 * item ID taken from a nested extend object. Each key is read only if present, so a missing key
 * leaves an int at 0 and a string or user at null. Keys are handled in a fixed order and only
 * JSONException is caught, so a failure in the extend or user block is logged and every field
 * after that point keeps its default.
 */
package app.message.bean;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class GoodsMessage {

    // 道具id、类型、等级、名字、数量
    public int goodsId;
    public static final String goodsIdKey = "goodsId";

    public int goodsGrade;
    public static final String goodsGradeKey = "goodsGrade";

    public int goodsType;
    public static final String goodsTypeKey = "goodsType";

    public int goodsNum;
    public static final String goodsNumKey = "goodsNum";

    public String goodsName;
    public static final String goodsNameKey = "goodsName";

    public String goodsPic;
    public static final String goodsPicKey = "goodsPic";

    public UserInfo user;
    public static final String userKey = "user";

    public int luckType;
    public static final String luckTypeKey = "luckType";

    public int sendGoodsType;
    public static final String sendGoodsTypeKey = "sendGoodsType";

    public int goodsWorth;
    public static final String goodsWorthKey = "goodsWorth";

    public int whereabouts;
    public static final String whereaboutsKey = "whereabouts";

    public String luckName;
    public static final String luckNameKey = "luckName";

    /**
     * Filled from the goodsId key inside extend, not from the top-level goodsId that sets goodsId.
     */
    public int extendGoodsId;
    public static final String extendKey = "extend";

    // extend里面的 道具id
    public static final String goodsIdExtraKey= "goodsId";

    // 用户
    public static final String headPicKey = "headPic";
    /**
     * Together with headPicKey, these name the entries of the nested user object that are copied
     * into user.
     */
    public static final String nickNameKey = "nickName";
    public static final String userIdKey = "userId";
    public static final String sexKey = "sex";
    public static final String surfingKey = "surfing";

    /**
     * All parsing happens in the constructor, and values are checked only against their JSON type,
     * so numbers outside any expected range are stored as received.
     */
    public GoodsMessage(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if(jsonObject.has(goodsIdKey)){
                goodsId = jsonObject.optInt(goodsIdKey);
            }

            if(jsonObject.has(goodsGradeKey)){
                goodsGrade = jsonObject.optInt(goodsGradeKey);
            }

            if (jsonObject.has(goodsNumKey)) {
                goodsNum = jsonObject.optInt(goodsNumKey);
            }

            if (jsonObject.has(goodsTypeKey)) {
                goodsType = jsonObject.optInt(goodsTypeKey);
            }

            if (jsonObject.has(goodsNameKey)) {
                goodsName = jsonObject.optString(goodsNameKey);
            }

            if(jsonObject.has(goodsPicKey)) {
                goodsPic = jsonObject.optString(goodsPicKey);
            }

            if(jsonObject.has(luckTypeKey)){
                luckType = jsonObject.optInt(luckTypeKey);
            }

            if(jsonObject.has(sendGoodsTypeKey)) {
                sendGoodsType = jsonObject.optInt(sendGoodsTypeKey);
            }

            if(jsonObject.has(goodsWorthKey)) {
                goodsWorth = jsonObject.optInt(goodsWorthKey);
            }

            if(jsonObject.has(whereaboutsKey)) {
                whereabouts = jsonObject.optInt(whereaboutsKey);
            }

            if(jsonObject.has(luckNameKey)) {
                luckName = jsonObject.optString(luckNameKey);
            }

            if(jsonObject.has(extendKey)){
                String extendString = jsonObject.optString(extendKey);
                // An empty extend string is skipped rather than parsed, because new JSONObject on
                // empty text throws and would abort the rest of parsing, including the user block.
                if(!TextUtils.isEmpty(extendString)) {
                    JSONObject extendJsonObject = new JSONObject(extendString);
                    if (extendJsonObject.has(goodsIdExtraKey)) {
                        // Unlike the other reads, this uses getInt, which throws JSONException
                        // when goodsId is not numeric. For example, extend {"goodsId":"abc"} logs
                        // an error and leaves extendGoodsId at 0 and user null.
                        extendGoodsId = extendJsonObject.getInt(goodsIdExtraKey);
                    }
                }
            }

            if(jsonObject.has(userKey)) {
                String userString = jsonObject.optString(userKey);
                JSONObject userJsonObject = new JSONObject(userString);
                // user is created only when the key exists, so it stays null for messages without
                // a sender; any missing inner key is simply not set on it.
                user = new UserInfo();
                if(userJsonObject.has(headPicKey)) {
                    user.setHeadPic(userJsonObject.optString(headPicKey));
                }

                if(userJsonObject.has(nickNameKey)) {
                    user.setNickName(userJsonObject.optString(nickNameKey));
                }

                if(userJsonObject.has(userIdKey)) {
                    user.setUserId(userJsonObject.optInt(userIdKey));
                }

                if(userJsonObject.has(sexKey)) {
                    user.setSex(userJsonObject.optInt(sexKey));
                }

                if(userJsonObject.has(surfingKey)) {
                    user.setSurfing(userJsonObject.optInt(surfingKey));
                }
            }

        } catch (JSONException e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }



}
