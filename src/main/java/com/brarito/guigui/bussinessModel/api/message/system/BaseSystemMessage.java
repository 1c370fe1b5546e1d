/*
 * Holds one IM system message whose body is a JSON string. The byte-array constructor decodes the
 * bytes as UTF-8, keeps the raw text in jsonStr, and lifts commandId and uuid out of it. encode
 * and toString hand that same text back. The Parcel path writes commandId, jsonStr and uuid in
 * that order and reads them back in the same order. The integer constants list the commandId
 * values a message can carry, so a handler can choose its branch by comparing against them.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * Registers the type under the object name "YT:SYSTEM"; the two flags are OR-ed so the IM library
 * both stores these messages and counts them as unread.
 */
@MessageTag(value = "YT:SYSTEM", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BaseSystemMessage extends MessageContent {
    /**
     * 指令列表
     */
    public static final int PUSH                        = 100;   // 收到推送

    public static final int COMMAND_USER_BAN            = 10;    // 禁言
    public static final int COMMAND_ROOM_RANDOM_INVITE  = 101;   // 群内随机房间邀请
    public static final int COMMAND_TASK_RED_DOT_TIPS   = 10000; // 有任务完成的红点提示
    public static final int COMMAND_NEW_ROOM_SKY        = 60001;

    public static final int FRIEND_STATE_CHANGE          = 10001; // 好友关系变更为好友

    public static final int RAFFLE_TICKETS_INCREASE_AND_DECREASE = 40002; // 全员福利免费抽奖劵系统变更


    public static final int MATCH_ROOM_SUCCESS          = 20001; // 匹配房间成功
    public static final int MATCH_ROOM_TIME_OUT         = 20002; // 匹配房间超时

    public static final int EXAMINE_AVATAR_PIC         = 301; // 用户头像审核未通过
    public static final int VERIFY_IMG_IM               = 302; // IM图片消息审核未通过
    public static final int EXAMINE_ROOM_BG             = 304; // 房间背景审核未通过
    public static final int EXAMINE_ROOM_PIC_MESSAGE    = 305; // 房间相册图片审核未通过
    public static final int COMMAND_MIC_VIOLATION       = 308; // 麦位背景审核未通过
    public static final int EXAMINE_USER_DETAIL_BG      = 309; // 用户详情背景未通过
    public static final int VERIFY_FLASH_PIC_IM         = 311; // 阅后即焚图片审核未通过

    // 成就系统
    public static final int PERSONAL_ACHIEVEMENT_COMPLETE_MESSAGE = 130001;  // 成就系统升级成功
    public static final int ACHIEVEMENT_COMPLETE_MESSAGE = 130002;  // 成就系统升级成功
    public static final int ACHIEVEMENT_COMPLETE_MESSAGE_130003 = 130003;  //日常榜前三名领取任务

    public static final int MEMBERSHIP_OPEN_SUCCESS_MESSAGE = 140001;  // 开通vip成功后呈现的数据
    public static final int COMMAND_VERIFY = 600;                    // VIP审核未通过

    public static final int COMMAND_CONTRACT_ACCEPT = 50001;           // 同意邀请主播合约
    public static final int ROLL_RESULT_GLOBAL_NOTIFY   = 40001;      // 全员福利中奖公告

    public static final int COMMAND_CONTRACT_CHANGE = 50004;           // 主播资产合约到期自动续约

    public static final int SYSTEM_COMMAND_ID_30009 = 30009; // 充值引导等
    public static final int SYSTEM_COMMAND_ID_30010 = 30010; // 充值引导等
    public static final int SYSTEM_COMMAND_ID_30011 = 30011; // 充值引导等
    public static final int USER_DETAIL_RECEIVE_GIFT = 30001; // 用户详情接受礼物

    public static final int GLOBAL_NOTIFICATION = 30002; // 全服公屏广播
    public static final int REFRESH_USER_BALANCE = 30003; // 刷新用户余额
    public static final int FIRST_RECHARGE_FINISH = 30004;
    public static final int FIRST_DAY_RECHARGE_FINISH = 30005; // 首日充值达标
    public static final int FIRST_WEEK_RECHARGE_FINISH = 30006; // 首周七日充值达标
    public static final int REFRESH_PACKAGE = 30007; // 刷新礼物背包的礼物列表
    public static final int REFRESH_GIFT_PACKAGE = 30008; // 刷新礼物背包 精灵 头饰

    public static final int COMMAND_H5MESSAGE_CHANGE = 512;  // 运营下发消息状态变更

    public static final int SYSTEM_COMMAND_ID_50011 = 50011;  // 绑定PIX成功

    public static final int COMMAND_CONTRACT_DELETE = 50003;           // 解除邀请主播合约
    public static final int COMMAND_RELATION_ACCEPT = 50008;            // 首次通过请求添加好友

    public static final int VOICE_HORN_MESSAGE              = 110001;   // 语音喇叭
    public static final int DEL_HORN_MESSAGE                = 110002;   // 删除喇叭
    public static final int THE_ROOM_WAS_PUT_ON_TOP        = 110003;  // 第一调整麦位的置顶房间
    public static final int BAN_MIC_UP_MESSAGE              = 110004;  // 禁止本人上麦（上麦失败）

    public static final int REFRESH_THE_BLACK_GOLD_PRIVILEGE_STATUS = 180001;

    //集卡
    public static final int COLLECTION_CARD_COMPLETE_MESSAGE_180002 = 180002;


    public static final int MOMENT_SEND_POST_MESSAGE = 90003;

    public static final int RELOAD_DEVICE_FINGER_160001 = 160001;  // 上报设备指纹



    /**
     * Neither the JSON constructor nor the parcel code reads or writes this, so it stays 0 unless
     * a caller assigns it.
     */
    public int     userId;
    /**
     * Stays 0 when the JSON has no commandId key, when its value is not numeric, or when the body
     * fails to parse.
     */
    public int     commandId;
    /**
     * This is the raw received text, not a rebuilt one, so changing commandId or uuid later does
     * not change what encode or toString return.
     */
    public String  jsonStr;
    public String uuid; //消息的 uuid


    /**
     * Required by Parcelable; each created instance goes through the Parcel constructor, so it
     * sees the same field order that writeToParcel uses.
     */
    public static final Parcelable.Creator<BaseSystemMessage> CREATOR = new Parcelable.Creator<BaseSystemMessage>() {
        @Override
        public BaseSystemMessage createFromParcel(Parcel source) {
            return new BaseSystemMessage(source);
        }

        @Override
        public BaseSystemMessage[] newArray(int size) {
            return new BaseSystemMessage[size];
        }
    };

    private static final String KEY_COMMAND_ID = "commandId";
    private static final String KEY_UUID  = "uuid";

    /**
     * Returns the stored text unchanged, so bytes decoded by the byte-array constructor re-encode
     * to the same UTF-8 content.
     */
    @Override
    public byte[] encode() {
        return this.jsonStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Builds a fresh object holding only commandId; uuid and the rest of jsonStr are not copied
     * into it.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_COMMAND_ID, commandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return this.jsonStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order commandId, jsonStr, uuid is a contract with the Parcel constructor; reordering
     * either side would shift every value read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.commandId);
        ParcelUtils.writeToParcel(dest, this.jsonStr);
        ParcelUtils.writeToParcel(dest, this.uuid);
    }

    /**
     * A malformed body is logged and swallowed: jsonStr still holds the text, while commandId
     * stays 0 and uuid stays null. For example, {"commandId":308,"uuid":"a1"} yields commandId 308
     * and uuid "a1".
     */
    public BaseSystemMessage(byte[] data) {
        jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The has() checks keep the field defaults when a key is absent; optInt also coerces a
            // numeric string such as "308" to 308.
            if (jsonObject.has(KEY_COMMAND_ID)) {
                this.commandId = jsonObject.optInt(KEY_COMMAND_ID);
            }
            if(jsonObject.has(KEY_UUID)){
                this.uuid = jsonObject.optString(KEY_UUID);
            }

        } catch (JSONException e) {
            Logger.error("DemoRongYun",  "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Leaves jsonStr, uuid and commandId at their defaults, so a subclass that uses it must fill
     * in whatever it needs.
     */
    public BaseSystemMessage() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: int first, then the two strings.
     */
    public BaseSystemMessage(Parcel in) {
        this.commandId = ParcelUtils.readIntFromParcel(in);
        this.jsonStr = ParcelUtils.readFromParcel(in);
        this.uuid = ParcelUtils.readFromParcel(in);
    }
}
