/*
 * Holds app-wide configuration values, almost all as raw strings, and parses the structured ones
 * again on every helper call; no parsed result is cached. Comma lists are split by getBanTime and
 * getCpLimit. JSON objects keyed by numeric goods ids "100" to "103" are read through
 * ConversionProportionData. contract_type is a JSON map looked up in both directions, and
 * app_channel_custom_function becomes a ChannelConfigBean. Every helper falls back to 0, -1, null
 * or an empty array when its source string is empty or null.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import app.util.JsonUtil;
import app.util.SafeTypeParser;

import com.brarito.guigui.permission.bean.ChannelConfigBean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalItemBean {
    /**
     * JSON object mapping contract type keys to goods ids, looked up in both directions by
     * getGoodsIdByContractType and getContractTypeByGoodsId.
     */
    public String contract_type;
    /**
     * JSON object keyed by goods id, read only by getMinWithdrawNum.
     */
    public String extract_goods_type;

    /**
     * The only numeric field; every other value stays a string until a helper parses it.
     */
    public int account_limit_num;
    public String web_chat;
    public String recharge_contact_desc;
    /**
     * Comma-separated list of integers that getCpLimit turns into an int array of at least five
     * entries.
     */
    public String friend_integral_level;
    public String conversion_goods_type;
    /**
     * JSON object keyed by goods id, read by getConversionScale and getGoodsPrice through
     * ConversionProportionData.
     */
    public String conversion_proportion;
    public String user_ban_time;
    public String patrol_ban_time;
    /**
     * Private, unlike the other fields, so outside code can reach it only through its getter, its
     * setter or the full constructor.
     */
    private String id_card_config;
    public String horn_message_ban_time;//大喇叭喇叭消息禁言时间
    public String wealth_level_conversion_proportion;
    public String hand_painted_min_num;
    public String hand_painted_max_num;
    public String corp_id;
    public String feedback_url;
    public String black_gold_task_desc;
    public String black_gold_rank_desc;
    public String black_gold_coin_desc;
    public String voice_stream_banner_index;//声音流banner位置
    /**
     * JSON text that getChannelConfig parses into a ChannelConfigBean.
     */
    public String app_channel_custom_function;

    public int getAccount_limit_num() {
        return account_limit_num;
    }

    public void setAccount_limit_num(int account_limit_num) {
        this.account_limit_num = account_limit_num;
    }

    public String getBlack_gold_task_desc() {
        return black_gold_task_desc;
    }

    public void setBlack_gold_task_desc(String black_gold_task_desc) {
        this.black_gold_task_desc = black_gold_task_desc;
    }

    public String getBlack_gold_rank_desc() {
        return black_gold_rank_desc;
    }

    public void setBlack_gold_rank_desc(String black_gold_rank_desc) {
        this.black_gold_rank_desc = black_gold_rank_desc;
    }

    public String getBlack_gold_coin_desc() {
        return black_gold_coin_desc;
    }

    public void setBlack_gold_coin_desc(String black_gold_coin_desc) {
        this.black_gold_coin_desc = black_gold_coin_desc;
    }

    public void setVoice_stream_banner_index(String index){
        this.voice_stream_banner_index = index;
    }

    public String getVoice_stream_banner_index() {
        return voice_stream_banner_index;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public String getFeedback_url() {
        return feedback_url;
    }

    public void setFeedback_url(String feedback_url) {
        this.feedback_url = feedback_url;
    }

    public String getHand_painted_min_num() {
        return hand_painted_min_num;
    }

    public void setHand_painted_min_num(String hand_painted_min_num) {
        this.hand_painted_min_num = hand_painted_min_num;
    }

    public String getHand_painted_max_num() {
        return hand_painted_max_num;
    }

    public void setHand_painted_max_num(String hand_painted_max_num) {
        this.hand_painted_max_num = hand_painted_max_num;
    }

    public String getId_card_config() {
        return id_card_config;
    }

    public String getHorn_message_ban_time() {
        return horn_message_ban_time;
    }

    public void setHorn_message_ban_time(String horn_message_ban_time) {
        this.horn_message_ban_time = horn_message_ban_time;
    }

    public void setId_card_config(String id_card_config) {
        this.id_card_config = id_card_config;
    }

    public String getPatrol_ban_time() {
        return patrol_ban_time;
    }

    public void setPatrol_ban_time(String patrol_ban_time) {
        this.patrol_ban_time = patrol_ban_time;
    }

    public String getUser_ban_time() {
        return user_ban_time;
    }

    /**
     * Splits whatever comma-separated list the caller passes, not a field of this object.
     * "5,10,30" gives three strings with no trimming, so spaces around commas stay in the values.
     * Empty or null input returns an empty array rather than null.
     */
    public String[] getBanTime(String ban_time) {
        if (TextUtils.isEmpty(ban_time)) {
            return new String[0];
        }
        return ban_time.split(",");
    }

    public void setUser_ban_time(String user_ban_time) {
        this.user_ban_time = user_ban_time;
    }

    public String getConversion_proportion() {
        return conversion_proportion;
    }

    public void setConversion_proportion(String conversion_proportion) {
        this.conversion_proportion = conversion_proportion;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getExtract_goods_type() {
        return extract_goods_type;
    }

    public void setExtract_goods_type(String extract_goods_type) {
        this.extract_goods_type = extract_goods_type;
    }

    public String getWealth_level_conversion_proportion() {
        return wealth_level_conversion_proportion;
    }

    public void setWealth_level_conversion_proportion(String wealth_level_conversion_proportion) {
        this.wealth_level_conversion_proportion = wealth_level_conversion_proportion;
    }

    public String getApp_channel_custom_function() {
        return app_channel_custom_function;
    }

    public void setApp_channel_custom_function(String app_channel_custom_function) {
        this.app_channel_custom_function = app_channel_custom_function;
    }

    public String getWeb_chat() {
        return web_chat;
    }

    public void setWeb_chat(String web_chat) {
        this.web_chat = web_chat;
    }

    public String getRecharge_contact_desc() {
        return recharge_contact_desc;
    }

    public void setRecharge_contact_desc(String recharge_contact_desc) {
        this.recharge_contact_desc = recharge_contact_desc;
    }

    /**
     * Returns null when friend_integral_level is empty or null, otherwise at least five values.
     * Shorter lists are padded by repeating their last entry, so "10,20,30" yields [10, 20, 30,
     * 30, 30], while "1,2,3,4,5,6" keeps all six.
     */
    public int[] getCpLimit() {
        if (TextUtils.isEmpty(friend_integral_level)) {
            return null;
        }
        String[] goldRawArray = friend_integral_level.split(",");
        int[] goldArray = (goldRawArray.length < 5) ? new int[5] : new int[goldRawArray.length];
        for (int i = 0; i < goldArray.length; i++) {
            // Past the end of the raw list, every padding slot reuses the last raw entry.
            if (goldRawArray.length <= i) {
                goldArray[i] = SafeTypeParser.INSTANCE.toInt(goldRawArray[goldRawArray.length - 1]);
            } else {
                goldArray[i] = SafeTypeParser.INSTANCE.toInt(goldRawArray[i]);
            }
        }
        return goldArray;
    }

    public String getFriend_integral_level() {
        return friend_integral_level;
    }

    public void setFriend_integral_level(String friend_integral_level) {
        this.friend_integral_level = friend_integral_level;
    }

    public String getConversion_goods_type() {
        return conversion_goods_type;
    }

    public void setConversion_goods_type(String conversion_goods_type) {
        this.conversion_goods_type = conversion_goods_type;
    }

    /**
     * Parameters are positional and their order differs from the field order; for example
     * hand_painted_max_num comes before hand_painted_min_num. Callers must follow this signature,
     * not the declaration order.
     */
    public GlobalItemBean(String contract_type, String extract_goods_type, String web_chat, String recharge_contact_desc, String friend_integral_level, String conversion_goods_type, String conversion_proportion, String user_ban_time, String patrol_ban_time, String hand_painted_max_num, String hand_painted_min_num, String corp_id, String feedback_url, String voice_stream_banner_index, String id_card_config, String app_channel_custom_function, String horn_message_ban_time, String wealth_level_conversion_proportion, String black_gold_coin_desc, String black_gold_rank_desc, String black_gold_task_desc, int account_limit_num) {
        this.contract_type = contract_type;
        this.extract_goods_type = extract_goods_type;
        this.web_chat = web_chat;
        this.recharge_contact_desc = recharge_contact_desc;
        this.friend_integral_level = friend_integral_level;
        this.conversion_goods_type = conversion_goods_type;
        this.conversion_proportion = conversion_proportion;
        this.user_ban_time = user_ban_time;
        this.patrol_ban_time = patrol_ban_time;
        this.hand_painted_max_num = hand_painted_max_num;
        this.hand_painted_min_num = hand_painted_min_num;
        this.corp_id = corp_id;
        this.feedback_url = feedback_url;
        this.voice_stream_banner_index = voice_stream_banner_index;
        this.id_card_config = id_card_config;
        this.app_channel_custom_function = app_channel_custom_function;
        this.horn_message_ban_time = horn_message_ban_time;
        this.wealth_level_conversion_proportion = wealth_level_conversion_proportion;
        this.black_gold_coin_desc = black_gold_coin_desc;
        this.black_gold_rank_desc = black_gold_rank_desc;
        this.black_gold_task_desc = black_gold_task_desc;
        this.account_limit_num = account_limit_num;
    }

    /**
     * Leaves every string null and account_limit_num at 0, which the parsing helpers treat as
     * empty configuration.
     */
    public GlobalItemBean() {}

    /**
     * 获取当前最小提现额度
     */
    public int getMinWithdrawNum(int goodsType) {
        if (TextUtils.isEmpty(extract_goods_type)) {
            return 0;
        }

        // Only keys "100" and "101" of extract_goods_type matter here; a null parse result gives
        // 0.
        ConversionProportionData proportionData = JsonUtil.parseObject(extract_goods_type, ConversionProportionData.class);
        if (proportionData == null) {
            return 0;
        }
        // Only goods types 100 and 101 have a minimum. With {"100": 50, "101": 20}, goodsType 101
        // returns 20 and any other type returns 0.
        switch (goodsType) {
            case 100:
                return proportionData.goldNum;
            case 101:
                return proportionData.diamondNum;
            default:
                return 0;
        }
    }

    public int getConversionScale(int goodsType) {
        if (TextUtils.isEmpty(conversion_proportion)) {
            return 0;
        }
        ConversionProportionData proportionData = JsonUtil.parseObject(conversion_proportion, ConversionProportionData.class);
        if (proportionData == null) {
            return 0;
        }
        // Only goods type 101 has a scale, measured against the "100" entry; every other type
        // returns 0.
        switch (goodsType) {
            case 101:
                // Integer division truncates: with "100": 10 and "101": 25 the scale is 2. A
                // missing or zero "100" entry gives 0.
                if (proportionData.goldNum == 0) {
                    return 0;
                }
                return proportionData.diamondNum / proportionData.goldNum;
            default:
                return 0;
        }
    }

    /**
     * Parses app_channel_custom_function on every call. An empty field, or any exception thrown
     * while parsing, returns null instead of propagating.
     */
    @Nullable
    public ChannelConfigBean getChannelConfig() {
        if (TextUtils.isEmpty(app_channel_custom_function)) {
            return null;
        }
        try {
            return JsonUtil.parseObject(app_channel_custom_function, ChannelConfigBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks the contract type up as a string key, so 3 matches "3". An empty field, malformed JSON
     * or a missing key returns -1.
     */
    public int getGoodsIdByContractType(int contractType) {
        if (TextUtils.isEmpty(contract_type)) {
            return -1;
        }

        try {
            JSONObject jsonObject = new JSONObject(contract_type);
            if (jsonObject.has(String.valueOf(contractType))) {
                // optInt gives 0 rather than throwing when the key is present but its value is not
                // numeric.
                return jsonObject.optInt(String.valueOf(contractType));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Reverse lookup over contract_type: it scans the entries for a value equal to goodsId and
     * returns that entry's key converted to an int, else -1.
     */
    public int getContractTypeByGoodsId(int goodsId) {
        if (TextUtils.isEmpty(contract_type)) {
            return -1;
        }
        try {
            HashMap<String, Object> jo = JsonUtil.parseObject(contract_type, HashMap.class);
            // HashMap iteration order is unspecified, so if several keys hold the same goods id,
            // which key is returned is not fixed.
            for (String key : jo.keySet()) {
                Object value = jo.get(String.valueOf(key));
                // A null value ends the whole search with -1 at once, even if a later entry would
                // match.
                if (value == null) {
                    return -1;
                }

                // Only values held as Double are compared, after truncation to int; strings and
                // other types are skipped.
                if (value instanceof Double) {
                    if (((Double) value).intValue() == goodsId) {
                        return SafeTypeParser.INSTANCE.toInt(key);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the reciprocal of the goods id's proportion entry, so {"100": 4} gives 0.25 for
     * goodsId 100. Ids other than 100 and 101 return 0.
     */
    public float getGoodsPrice(int goodsId) {
        if (TextUtils.isEmpty(conversion_proportion)) {
            return 0;
        }
        ConversionProportionData proportionData = JsonUtil.parseObject(conversion_proportion, ConversionProportionData.class);
        if (proportionData == null) {
            return 0;
        }

        switch (goodsId) {
            case 100:
                // The 1.0f operand forces float division, so the result keeps its fraction instead
                // of truncating to 0.
                return 1.0f / proportionData.goldNum;
            case 101:
                return 1.0f / proportionData.diamondNum;
            default:
                return 0;
        }
    }

    public static class ConversionProportionData {
        @SerializedName("100")
        public int goldNum;
        @SerializedName("101")
        public int diamondNum;
        @SerializedName("102")
        public int rewardBullionNum;
        @SerializedName("103")
        public int bindBullionNum;
    }

}
