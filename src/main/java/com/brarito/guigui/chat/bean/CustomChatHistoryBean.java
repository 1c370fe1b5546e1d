/*
 * Represents one row of a private chat and converts between that row and the IM library's Message
 * content. Static factories fill a row for messages created on this device or injected as local or
 * server notices, tagging each with a MESSAGE_TYPE_* value and a direction in messageItemType.
 * parseImMessage goes the other way: it branches first on the content class and then on commandId.
 * When the payload gives no direction, it falls back to the logged-in user from UserSession. Every
 * to*Message method except toSystemReceiveGiftMessage writes a BaseChatMessage whose commandId
 * matches a branch of parseImMessage, and the getContentByMessageType overloads build one-line
 * list previews from a type number or a received payload.
 */
package com.brarito.guigui.chat.bean;

import chat.message.UnilateralMessage;

import android.text.TextUtils;

import app.chat.payload.ChatTextMessage;
import app.chat.payload.ContractMessage2;
import app.chat.payload.DrawGoodsMessage;
import app.chat.payload.GoodsMessage;
import app.chat.payload.InviteRoomMessage;
import app.chat.payload.LinkCardMessage;
import app.chat.payload.MessageStateMessage;
import app.chat.payload.PictureTextMessage;
import app.chat.payload.RingTokenPayload;
import app.chat.payload.SafeTipPayload;
import app.chat.payload.TitlePayload;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.achievement.AchievementManager;
import app.message.bean.AchievementMessage2;
import app.message.bean.GoodsMessage2;

import app.gift2.GoodsManager;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.chat.ChatItem;

import org.json.JSONObject;

import app.session.UserSession;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.SafeTypeParser;

public class CustomChatHistoryBean implements ChatItem {
    /**
     * Flag values. 111 and 222 are compared with the IM received-status flag in parseImMessage to
     * detect withdrawn messages. 444 is written into receiveState for a flash photo whose
     * validateState is 2, so these numbers share space with the raw flags stored in receiveState.
     */
    public static final int ITEM_USED = 333;
    public static final int WITHDRAW_SELF = 111;
    public static final int WITHDRAW_OTHER = 222;
    public static final int ITEM_YELLOW = 444;

    public static final int ITEM_RELATION_ACCEPT = 500;
    public static final int ITEM_RELATION_REJECT = 501;
    public static final int ITEM_RELATION_EXPIRED = 502;
    public static final int ITEM_RELATION_SELF_NUM_REFUSE = 503;
    public static final int ITEM_RELATION_TO_NUM_REFUSE = 504;
    public static final int ITEM_RELATION_EXIST = 505;

    /**
     * Numbers stored in messageType and sent inside payload JSON by toChatMessage and
     * toSystemMessage. parseImMessage copies received numbers straight into messageType, and the
     * preview methods switch on them, so each value must stay equal to what senders write. There
     * is no type 2.
     */
    public static final int MESSAGE_TYPE_TEXT = 1;
    public static final int MESSAGE_TYPE_IMG = 3;
    public static final int MESSAGE_TYPE_VOICE = 4;
    public static final int MESSAGE_TYPE_GIFT = 5;
    public static final int MESSAGE_TYPE_INVITE_ROOM = 6;
    public static final int MESSAGE_TYPE_INVITE_DEPTH_FRIEND = 7;
    public static final int MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT = 8;       //新用户礼物
    public static final int MESSAGE_TYPE_SYSTEM_IMG = 9;       //系统图片文字消息
    public static final int MESSAGE_TYPE_SYSTEM_SEND_GIFT = 10;       //系统礼物消息
    public static final int MESSAGE_TYPE_SYSTEM_MAIL = 11;       //系统邮件类型
    public static final int MESSAGE_TYPE_SYSTEM_CONTENT_LINK = 12;       //系统链接类型
    public static final int MESSAGE_TYPE_SYSTEM_TEXT = 13;       //系统文本消息
    public static final int MESSAGE_TYPE_SYSTEM_SAFE_TIP = 14;       //系统安全提示
    public static final int MESSAGE_TYPE_FLASH_PHOTO = 15;      //即时照片
    public static final int MESSAGE_TYPE_RELATION = 16;       //请求或接受纽带
    public static final int MESSAGE_TYPE_PIC_APPEAL = 17;      //图片申诉
    public static final int MESSAGE_TYPE_ACH_UP = 18;          //成就升级（系统消息）
    public static final int MESSAGE_TYPE_FRIEND_REJECTION = 19;
    public static final int MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE = 20;
    public static final int MESSAGE_TYPE_USE_RING_TOKEN = 21;           //使用印记、币其中一个

    /**
     * Bubble style id read from the chatBubbleId key of message_extern in parseImMessage and
     * returned by getChatBubbleId; it is 0 when the key is absent or the extern cannot be parsed.
     */
    public int chatBubbleId;
    /**
     * One of the MESSAGE_TYPE_* values. It keeps 0 when parseImMessage meets a payload it does not
     * classify, for example command 10002, an early-return command, or a system gift whose goods
     * lookup fails.
     */
    public int messageType;
    /**
     * 1：自己发送 2：他人发送 3：系统
     */
    public int messageItemType;
    /**
     * userId, toUserId and contractType are filled only for relation rows, either from
     * createSelfRelationMessage or from a 50006 contract payload.
     */
    public int userId;
    public int toUserId;
    public int contractType;
    /**
     * Copied from the 50006 contract payload in parseImMessage; no factory sets it.
     */
    public String uuid;
    /**
     * Command id of the received payload, or 130001 set by the achievement factories so the row
     * lines up with the 130001 parse branch and toAchUpMessage. Plain IM text rows keep 0.
     */
    public int commandId;
    public boolean isNewMessage;

    /**
     * Server-side id. parseImMessage sets it from the payload's messageId, and toSystemMessage
     * writes it back as messageId.
     */
    public String serverMessageId;
    /**
     * Milliseconds. Self-created rows and local notices use the device clock, while server notices
     * and parsed messages keep the time passed in or carried by the IM message.
     */
    public long sendTime;
    /**
     * Meaning depends on messageType: plain text; a file reference for voice and image rows; the
     * sender nickname for a system gift; the decimal string of the int passed to
     * createSystemFriendMessage; or a link card's picUrl after parsing.
     */
    public String message;
    public String title;
    public String linkUrl;
    public boolean isShowTime;
    /**
     * True when message names a local file. The voice and image factories set it, and
     * parseImMessage sets it only when the extern duration is positive and the path exists on
     * disk.
     */
    public boolean isFile;

    /**
     * Sticker kind taken from message_extern. The preview maps 1, 2 and 4 to the face string, 3 to
     * the topic string, and 0 to ordinary content by messageType.
     */
    public int gifType;
    /**
     * Voice length from the duration key of message_extern; a positive value triggers the
     * local-file check in parseImMessage.
     */
    public int duration;
    public RoomInfo roomInfo;
    public int giftId;
    /**
     * Goods description, either built directly from a 10003 payload or looked up in GoodsManager
     * for a 30001 system gift.
     */
    public GoodsItemBean giftInfo;
    public int giftNum;
    /**
     * Holds the drawKey of a 10003 new-user gift payload.
     */
    public String newUserGiftKey;
    public int messageState;
    public String secondTitle;
    public String secondDesc;
    public String secondUrl;
    public String mailBackground;
    /**
     * 消息序号
     */
    public int rongCloudMessageId;
    /**
     * IM send state. Parsed rows take it from the message; factories take it from their argument
     * or use a fixed value.
     */
    public Message.SentStatus messageSendStatus;

    /**
     * 消息状态
     */
    public int receiveState;

    public long receiveTime;
    /**
     * receiveTime copies the IM received time. readTime is the flash-photo read time parsed from
     * the message extra, and is 0 when the extra is null or not a number.
     */
    public long readTime;

    /**
     * String form of a user id: the IM sender for most rows, replaced by the gift payload's user
     * id for a 30001 system gift. toSystemReceiveGiftMessage sends it as sendUserId.
     */
    public String sendUserId;

    /**
     * 私聊扩展参数
     */
    public String message_extern;

    /**
     * Safe-tip entries. The local factory builds a one-element list, while a command 5 payload
     * supplies its own list.
     */
    public List<ChatSafeTipMessageBean> safeMessageList;

    /**
     * 亲密关系参数
     */
    public String drawKey;
    /**
     * Apply state copied from a 50006 contract payload.
     */
    public int contractApplyState;

    /**
     * Set only by the 50010 branch of parseImMessage when the payload carries a token bean;
     * otherwise null.
     */
    private ChatUseRingTokenBean chatUseRingTokenBean;

    /**
     * Achievement details from a 130001 payload. In parseImMessage, upgradeAchiLevelInfo stays
     * null unless AchievementManager knows the level and it has at least one reward.
     */
    public FinishedSubAchiInfoBean finishedSubAchiInfo;
    public UpgradeAchiLevelInfoBean upgradeAchiLevelInfo;

    public String picUrl;      // 照片申诉通知的url地址

    /**
     * Review state for picture-appeal rows. For flash photos the payload's validateState is
     * compared with 2 but is not stored here.
     */
    public int validateState;

    /**
     * JSON array text, decoded on demand by getExtendContentsBeanList and carried through link
     * cards in both directions.
     */
    public String extendContents;

    public CustomChatHistoryBean() {
        // -1 marks the direction as unset. parseImMessage fills in 1 or 2 from the sender only
        // while the value is still zero or below, so a direction taken from the payload is not
        // overwritten.
        messageItemType = -1;
    }

    /**
     * 创建自己发送的语音消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfVoiceMessage(String message, int duration, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        // Marks the row as a file, so message is handled as a voice reference rather than text;
        // the time is the device clock at creation.
        chatHistoryBean.isFile = true;
        chatHistoryBean.duration = duration;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_VOICE;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的图片消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfImgMessage(String message, Message.SentStatus sentStatus, boolean isFlashImg) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.isFile = true;
        // A flash photo shares every image field and differs only in messageType, 15 instead of 3.
        if (isFlashImg) {
            chatHistoryBean.messageType = MESSAGE_TYPE_FLASH_PHOTO;
        } else {
            chatHistoryBean.messageType = MESSAGE_TYPE_IMG;
        }
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的文本消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfTextMessage(String message, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_TEXT;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的表情消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfGifMessage(String message, int gifType) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.gifType = gifType;
        // Gif rows reuse MESSAGE_TYPE_TEXT; only a nonzero gifType tells them apart from plain
        // text, which matches how the preview reads gifType first.
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_TEXT;
        // Always starts as SENDING, unlike the other self factories, which take the status from
        // the caller.
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENDING;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的礼物消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfGiftMessage(int giftId, int giftNum, Message.SentStatus messageSendStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        // message stays null, so getContent falls back to title, which is also null for this row.
        chatHistoryBean.giftId = giftId;
        chatHistoryBean.giftNum = giftNum;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_GIFT;
        chatHistoryBean.messageSendStatus = messageSendStatus;
        return chatHistoryBean;
    }

    /**
     * 创建别人发送的深度好友邀请消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createOtherInviteDepthFriend() {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        // Differs from createSelfInviteDepthFriend only in direction 2; both use the same fixed
        // invite string as message.
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = GuiHelper.getAppString(R.string.depth_friend_invite);
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return chatHistoryBean;
    }

    /**
     * 创建别人发送的文本消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createOtherTextMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_TEXT;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的深度好友邀请消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfInviteDepthFriend() {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = GuiHelper.getAppString(R.string.depth_friend_invite);
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
        return chatHistoryBean;
    }

    /**
     * 创建自己发送的邀请进房消息对象
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSelfInviteRoomMessage(RoomInfo roomInfo) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.roomInfo = roomInfo;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_INVITE_ROOM;
        // Marked SENT at creation, with no SENDING phase.
        chatHistoryBean.messageSendStatus = Message.SentStatus.SENT;
        return chatHistoryBean;
    }

    /**
     * Leaves sendTime at 0, unlike the other self factories. commandId stays 0 here, whereas a
     * parsed 50006 row takes its commandId from the contract payload.
     */
    public static CustomChatHistoryBean createSelfRelationMessage(int contractType, int toUserId, int userId, String drawKey, Message.SentStatus sentStatus) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 1;
        chatHistoryBean.messageType = MESSAGE_TYPE_RELATION;
        chatHistoryBean.contractType = contractType;
        chatHistoryBean.toUserId = toUserId;
        chatHistoryBean.userId = userId;
        chatHistoryBean.drawKey = drawKey;
        chatHistoryBean.messageSendStatus = sentStatus;
        return chatHistoryBean;
    }

    /**
     * 创建别人发送的成就升级等级消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemAchLevelUp(String serverMessageId, UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        // Direction is 2 rather than the system value 3. commandId 130001 ties the row to the same
        // command used by the parse branch and by toAchUpMessage.
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_ACH_UP;
        chatHistoryBean.commandId=130001;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
        return chatHistoryBean;
    }

    /**
     * 创建别人发送的成就升级小等级消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemSmallAchUp(String serverMessageId, AchievementMessage2 achievementMessage, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_ACH_UP;
        chatHistoryBean.commandId=130001;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        // Unlike the 130001 branch of parseImMessage, the upgrade info is kept without checking
        // that AchievementManager has rewards for the level.
        chatHistoryBean.finishedSubAchiInfo = achievementMessage.finishedSubAchiInfo;

        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = achievementMessage.upgradeAchiLevelInfo;
        if (upgradeAchiLevelInfoBean != null) {
            chatHistoryBean.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
        }
        return chatHistoryBean;
    }

    /**
     * 创建系统提示消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        // Used for the withdraw notices in parseImMessage. The time is the device clock, not the
        // time of the withdrawn message.
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_TEXT;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = message;
        return chatHistoryBean;
    }

    /**
     * 创建系统消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemMessage(String serverMessageId, String title, String message, String linkUrl, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        // Type 9 picture-text notice. The preview of a link card of this type shows title, or the
        // picture string when the title is empty.
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_IMG;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.message = message;
        chatHistoryBean.linkUrl = linkUrl;
        return chatHistoryBean;
    }

    /**
     * 创建系统链接消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemLinkMessage(String serverMessageId, String title, String secondTitle, String linkUrl, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        // Direction 2 with the text in secondTitle. message is null, so getContent returns title.
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_CONTENT_LINK;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.secondTitle = secondTitle;
        chatHistoryBean.linkUrl = linkUrl;
        return chatHistoryBean;
    }


    /**
     * 创建好友拒绝系统消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemFriendMessage(int messageType) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_FRIEND_REJECTION;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        // The int argument is stored as its decimal string. Example: passing 20082 gives message
        // "20082". toSystemMessage writes message into the card's picUrl, and the preview compares
        // picUrl with "20082" to pick text_un_friend_send_tips; any other number picks
        // stranger_protection.
        chatHistoryBean.message = String.valueOf(messageType);
        return chatHistoryBean;
    }

    public static CustomChatHistoryBean createSystemRefuseMessage(String msg) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        // Type 20 row; the preview for this card type is text_un_friend_receive_tips whatever msg
        // holds.
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        chatHistoryBean.message = msg;
        return chatHistoryBean;
    }

    /**
     * 创建系统消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemMailMessage(String serverMessageId, String title, String message, String linkUrl, String secondTitle, String secondDesc, String secondUrl, String mailBackground, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        // Mail rows carry the second title, description, link and background in addition to the
        // card fields; toSystemMessage copies all of them into the link card.
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_MAIL;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.title = title;
        chatHistoryBean.message = message;
        chatHistoryBean.linkUrl = linkUrl;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.secondTitle = secondTitle;
        chatHistoryBean.mailBackground = mailBackground;
        chatHistoryBean.secondDesc = secondDesc;
        chatHistoryBean.secondUrl = secondUrl;
        return chatHistoryBean;
    }

    /**
     * 创建系统文本消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemTextMessage(String serverMessageId, String message, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        // Direction 2 with type 13. The card preview shows message unless it contains a closing
        // anchor tag, in which case a generic helper string is shown instead.
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_TEXT;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.message = message;
        return chatHistoryBean;
    }

    /**
     * 创建系统文本消息
     *
     * @return 对象
     */
    public static CustomChatHistoryBean createSystemTextMessage(String serverMessageId, String message, long sendTime, String extendContents) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 2;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_TEXT;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.message = message;
        // Same as the three-argument overload plus extendContents, which getExtendContentsBeanList
        // later decodes.
        chatHistoryBean.extendContents = extendContents;
        return chatHistoryBean;
    }

    public static CustomChatHistoryBean createSystemSafeMessage(String message) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_SAFE_TIP;
        chatHistoryBean.sendTime = System.currentTimeMillis();
        List<ChatSafeTipMessageBean> safeTipMessageBeans = new ArrayList<>();
        ChatSafeTipMessageBean safeTipMessageBean = new ChatSafeTipMessageBean();
        safeTipMessageBean.warningMessage = message;
        // warningType 3 is fixed for locally created tips; a command 5 payload brings its own
        // warning types.
        safeTipMessageBean.warningType = 3;
        safeTipMessageBeans.add(safeTipMessageBean);
        chatHistoryBean.safeMessageList = safeTipMessageBeans;
        return chatHistoryBean;
    }

    public static CustomChatHistoryBean createSystemPicAppeal(String serverMessageId, String message, String picUrl, int validateState, long sendTime) {
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        // Direction 3 with type 17. message, picUrl and validateState map one-to-one onto the
        // PictureTextMessage written by toPicAppealMessage.
        chatHistoryBean.messageItemType = 3;
        chatHistoryBean.messageType = CustomChatHistoryBean.MESSAGE_TYPE_PIC_APPEAL;
        chatHistoryBean.serverMessageId = serverMessageId;
        chatHistoryBean.sendTime = sendTime;
        chatHistoryBean.message = message;
        chatHistoryBean.picUrl = picUrl;
        chatHistoryBean.validateState = validateState;
        return chatHistoryBean;
    }

    /**
     * Only MESSAGE_TYPE_TEXT returns content as given. Each other listed type maps to a fixed
     * string, and any other number, including types 9 to 14 and 17 to 21, returns
     * no_support_message_type. The sex argument does not change the result of this switch.
     */
    public static String getContentByMessageType(int messageType, int sex, String content) {
        String msg;
        switch (messageType) {
            case CustomChatHistoryBean.MESSAGE_TYPE_TEXT:
                msg = content;
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_IMG:
                msg = GuiHelper.getAppString(R.string.chat_desc_pic);
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_VOICE:
                msg = GuiHelper.getAppString(R.string.chat_desc_voice);
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_GIFT:
                msg = GuiHelper.getAppString(R.string.chat_desc_gift);
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_INVITE_ROOM:
                msg = GuiHelper.getAppString(R.string.invite_join_voice_room_desc);
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_INVITE_DEPTH_FRIEND:
                msg = GuiHelper.getAppString(R.string.i_want_add_depth_friend_tip);
                break;
            case CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT:
                msg = GuiHelper.getAppString(R.string.new_yonghu_gift_tip_1);
                break;
            case MESSAGE_TYPE_FLASH_PHOTO:
                msg = GuiHelper.getAppString(R.string.chat_desc_flash);
                break;
            case MESSAGE_TYPE_RELATION:
                msg = GuiHelper.getAppString(R.string.chat_desc_relation);
                break;
            default:
                msg = GuiHelper.getAppString(R.string.no_support_message_type);
                break;
        }
        return msg;
    }

    /**
     * Only command 30001 is recognized; any other command gives no_support_message_type.
     */
    public static String getSystemContentByMessageType(BaseSystemMessage message) {
        String msg;
        switch (message.commandId) {
            case 30001:
                msg = GuiHelper.getAppString(R.string.chat_desc_gift);
                break;
            default:
                msg = GuiHelper.getAppString(R.string.no_support_message_type);
                break;
        }
        return msg;
    }

    /**
     * Builds a list preview straight from a received payload without creating a row, decoding
     * jsonStr only for commands whose text depends on the payload.
     */
    public static String getContentByMessageType(BaseChatMessage message) {
        String contentType;
        switch (message.commandId) {
            case 1:
                MessageStateMessage messageStateMessage = new MessageStateMessage(message.jsonStr);
                UnilateralMessage unilateralMessage = new UnilateralMessage(message.jsonStr);
                // Without userInfo the preview comes only from messageType and message; with
                // userInfo, gifType decides first. Example: gifType 3 gives the topic string;
                // gifType 0 with messageType 3 falls through to the picture string; gifType 5
                // gives no_support_message_type.
                if (unilateralMessage.userInfo == null) {
                    contentType = CustomChatHistoryBean.getContentByMessageType(messageStateMessage.messageType, 0, messageStateMessage.message);
                } else {
                    if (unilateralMessage.userInfo.getGifType() == 1 || unilateralMessage.userInfo.getGifType() == 2 || unilateralMessage.userInfo.getGifType() == 4) {
                        contentType = GuiHelper.getAppString(R.string.chat_desc_face);
                    } else if (unilateralMessage.userInfo.getGifType() == 3) {
                        contentType = GuiHelper.getAppString(R.string.chat_desc_topic);
                    } else if (unilateralMessage.userInfo.getGifType() == 0) {
                        contentType = CustomChatHistoryBean.getContentByMessageType(messageStateMessage.messageType, unilateralMessage.userInfo.getSex(), messageStateMessage.message);
                    } else {
                        contentType = GuiHelper.getAppString(R.string.no_support_message_type);
                    }
                }
                break;
            case 512:
                LinkCardMessage linkCardMessage = new LinkCardMessage(message.jsonStr);
                // Link cards are previewed by their own messageType. The card's picUrl carries the
                // text because toSystemMessage stores message there.
                switch (linkCardMessage.messageType) {
                    case CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_IMG:
                        if (TextUtils.isEmpty(linkCardMessage.title)) {
                            contentType = GuiHelper.getAppString(R.string.chat_desc_pic);
                        } else {
                            contentType = linkCardMessage.title;
                        }
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_FRIEND_REJECTION:
                        // Compares picUrl with the decimal string "20082", which is the form
                        // createSystemFriendMessage produces.
                        if (linkCardMessage.picUrl.equals(String.valueOf(20082))) {
                            contentType = GuiHelper.getAppString(R.string.text_un_friend_send_tips);
                        } else {
                            contentType = GuiHelper.getAppString(R.string.stranger_protection);
                        }
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE:
                        contentType = GuiHelper.getAppString(R.string.text_un_friend_receive_tips);
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_MAIL:
                        contentType = GuiHelper.getAppString(R.string.helper_come_message);
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_TEXT:
                        contentType = linkCardMessage.picUrl;
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_CONTENT_LINK:
                        contentType = linkCardMessage.title;
                        break;
                    case CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_TEXT:
                        // Text containing a closing anchor tag is replaced by a generic helper
                        // string instead of showing the markup.
                        if (linkCardMessage.picUrl.contains("</a>")) {
                            contentType = GuiHelper.getAppString(R.string.helper_come_message);
                        } else {
                            contentType = linkCardMessage.picUrl;
                        }
                        break;
                    default:
                        // Every card type not listed above, not only achievement cards, previews
                        // as the achievement-upgrade string.
                        contentType = GuiHelper.getAppString(R.string.text_achievement_upgrade);
                        break;
                }
                break;
            case 30001:
                contentType = GuiHelper.getAppString(R.string.chat_desc_gift);
                break;
            case 2:
                contentType = GuiHelper.getAppString(R.string.chat_desc_gift);
                break;
            case 100:
                contentType = GuiHelper.getAppString(R.string.room_invite);
                break;
            case 4:
                contentType = GuiHelper.getAppString(R.string.other_withdraw_message);
                break;
            case 10003:
                contentType = GuiHelper.getAppString(R.string.new_yonghu_gift);
                break;
            case 5:
                contentType = GuiHelper.getAppString(R.string.safe_tip);
                break;
            case 311:
                contentType = GuiHelper.getAppString(R.string.chat_desc_flash);
                break;
            case 313:
                PictureTextMessage pictureTextMessage = new PictureTextMessage(message.jsonStr);
                if (TextUtils.isEmpty(pictureTextMessage.contentText)) {
                    contentType = GuiHelper.getAppString(R.string.chat_pic_appeal);
                } else {
                    contentType = pictureTextMessage.contentText;
                }
                break;
            case 50006:
                contentType= GuiHelper.getAppString(R.string.chat_desc_relation);
                break;
            case 50007:
                contentType = GuiHelper.getAppString(R.string.chat_desc_relation_change);
                break;
            case 130001:
                contentType = GuiHelper.getAppString(R.string.text_achievement_upgrade);
                break;
            case 10002:
                TitlePayload titlePayload = new TitlePayload(message.jsonStr);
                UnilateralMessage userMessage = new UnilateralMessage(message.jsonStr);
                if (userMessage.userInfo == null) {
                    // With no userInfo, the literal "TA" fills the name slot of add_title_message;
                    // otherwise the sender's nickname does.
                    contentType = String.format(GuiHelper.getAppString(R.string.add_title_message), "TA", titlePayload.title);
                } else {
                    contentType = String.format(GuiHelper.getAppString(R.string.add_title_message), userMessage.userInfo.getNickName(), titlePayload.title);
                }
                break;
            case 50010:
                RingTokenPayload ringTokenPayload = new RingTokenPayload(message.jsonStr);
                ChatUseRingTokenBean ringTokenBean = ringTokenPayload.getRingToken();
                // A missing token bean gives the generic new-message string. Otherwise goodsType
                // 35 selects the ring text, and any other type selects the token text.
                if (ringTokenBean != null) {
                    if (ringTokenBean.getGoodsType() == 35) {
                        //印记
                        contentType = GuiHelper.getAppString(R.string.text_use_ring);
                    } else {
                        contentType = GuiHelper.getAppString(R.string.text_use_token);
                    }
                } else {
                    contentType = GuiHelper.getAppString(R.string.text_message_new);
                }
                break;
            default:
                contentType = GuiHelper.getAppString(R.string.no_support_message_type);
                break;
        }
        return contentType;
    }

    /**
     * 消息实体转换
     *
     * @return 对象
     */
    public static CustomChatHistoryBean parseImMessage(Message message) {
        // Withdrawn messages are detected from the received-status flag before any content is
        // read. They are replaced by a fresh system row, so the returned row carries no IM id,
        // sender or original time.
        if (message.getReceivedStatus().getFlag() == CustomChatHistoryBean.WITHDRAW_SELF) {
            return CustomChatHistoryBean.createSystemMessage(GuiHelper.getAppString(R.string.self_withdraw_message));
        } else if (message.getReceivedStatus().getFlag() == CustomChatHistoryBean.WITHDRAW_OTHER) {
            return CustomChatHistoryBean.createSystemMessage(GuiHelper.getAppString(R.string.other_withdraw_message));
        }
        // The fields below are common to every content class. Content not matched by the
        // instanceof checks that follow keeps messageType 0 and direction -1.
        CustomChatHistoryBean chatHistoryBean = new CustomChatHistoryBean();
        chatHistoryBean.messageSendStatus = message.getSentStatus();
        // receiveState holds the raw received flag; the 311 branch may overwrite it with
        // ITEM_YELLOW.
        chatHistoryBean.receiveState = message.getReceivedStatus().getFlag();

        chatHistoryBean.rongCloudMessageId = message.getMessageId();
        chatHistoryBean.messageSendStatus = message.getSentStatus();
        chatHistoryBean.sendTime = message.getSentTime();
        chatHistoryBean.receiveTime = message.getReceivedTime();
        chatHistoryBean.sendUserId = message.getSenderUserId();
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            chatHistoryBean.messageType = MESSAGE_TYPE_TEXT;
            chatHistoryBean.message = textMessage.getContent();
            // Plain IM text is always treated as coming from the other side, and commandId stays
            // 0.
            chatHistoryBean.messageItemType = 2;
        } else if (message.getContent() instanceof BaseChatMessage) {
            BaseChatMessage baseChatMessage = (BaseChatMessage) message.getContent();
            // commandId and serverMessageId are copied before the switch, so even the early-return
            // commands keep them.
            chatHistoryBean.commandId = baseChatMessage.commandId;
            chatHistoryBean.serverMessageId = baseChatMessage.messageId;
            switch (baseChatMessage.commandId) {
                case 1:
                    MessageStateMessage messageStateMessage = new MessageStateMessage(baseChatMessage.jsonStr);
                    chatHistoryBean.messageType = messageStateMessage.messageType;
                    // The payload supplies messageType and direction itself. If its direction is
                    // zero or below, the sender check after the switch fills it in.
                    chatHistoryBean.messageItemType = messageStateMessage.messageItemType;
                    chatHistoryBean.messageState = messageStateMessage.messageState;
                    chatHistoryBean.message = messageStateMessage.message;
                    try {
                        // message_extern is optional JSON. If it cannot be parsed, the catch
                        // leaves duration, gifType and chatBubbleId at their defaults and isFile
                        // false.
                        JSONObject jsonObject = new JSONObject(baseChatMessage.message_extern);
                        if (jsonObject.has("duration")) {
                            int duration = jsonObject.optInt("duration");
                            chatHistoryBean.duration = duration;
                            // Example: duration 5 and a message path that exists on this device
                            // set isFile. A path not found on disk leaves isFile false while
                            // duration is still kept.
                            if (duration > 0) {
                                File file = new File(messageStateMessage.message);
                                if (file.exists()) {
                                    chatHistoryBean.isFile = true;
                                }
                            }
                        }
                        if (jsonObject.has("gifType")) {
                            chatHistoryBean.gifType = jsonObject.optInt("gifType");
                        }
                        if (jsonObject.has("chatBubbleId")) {
                            chatHistoryBean.chatBubbleId = jsonObject.optInt("chatBubbleId");
                        }
                    } catch (Exception exception) {

                    }

                    //读取flash photo的时间
                    if (chatHistoryBean.messageType == MESSAGE_TYPE_FLASH_PHOTO) {
                        // The extra holds the read time; null or a non-number yields 0.
                        chatHistoryBean.readTime = SafeTypeParser.INSTANCE.toLongOrDefault(message.getExtra(), 0L);
                    }
                    break;
                case 2:
                    GoodsMessage goodsMessage = new GoodsMessage(baseChatMessage.jsonStr);
                    //礼物类消息
                    chatHistoryBean.messageType = MESSAGE_TYPE_GIFT;
                    // Only goodsId and goodsNum are kept; direction is decided from the sender
                    // after the switch.
                    chatHistoryBean.giftId = goodsMessage.goodsId;
                    chatHistoryBean.giftNum = goodsMessage.goodsNum;
                    break;
                case 100:
                    InviteRoomMessage inviteRoomMessage = new InviteRoomMessage(baseChatMessage.jsonStr);
                    //邀请消息
                    chatHistoryBean.messageType = MESSAGE_TYPE_INVITE_ROOM;
                    chatHistoryBean.roomInfo = inviteRoomMessage.room;
                    break;
                case 512:
                    LinkCardMessage cardMessage = new LinkCardMessage(baseChatMessage.jsonStr);
                    // Mirror of toSystemMessage: the card's picUrl comes back into message, and
                    // every second* field, mailBackground and extendContents are restored.
                    chatHistoryBean.messageType = cardMessage.messageType;
                    chatHistoryBean.messageItemType = cardMessage.messageItemType;
                    chatHistoryBean.title = cardMessage.title;
                    chatHistoryBean.message = cardMessage.picUrl;
                    chatHistoryBean.linkUrl = cardMessage.linkUrl;
                    chatHistoryBean.secondTitle = cardMessage.secondTitle;
                    chatHistoryBean.secondDesc = cardMessage.secondDesc;
                    chatHistoryBean.secondUrl = cardMessage.secondUrl;
                    chatHistoryBean.mailBackground = cardMessage.mailBackground;
                    chatHistoryBean.extendContents = cardMessage.extendContents;
                    break;
                case 4:
                    // Returns before message_extern and direction are set, so the row keeps
                    // messageType 0 and direction -1.
                    return chatHistoryBean;
                case 10003:
                    DrawGoodsMessage drawGoodsMessage = new DrawGoodsMessage(baseChatMessage.jsonStr);
                    chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_NEW_USER_GIFT;
                    chatHistoryBean.messageItemType = 2;
                    // The goods entry is built from the payload's fields rather than looked up in
                    // GoodsManager.
                    GoodsItemBean giftItemBean = new GoodsItemBean();
                    giftItemBean.setGoodsId(drawGoodsMessage.goodsId);
                    giftItemBean.setGoodsName(drawGoodsMessage.goodsName);
                    giftItemBean.setGoodsIoc(drawGoodsMessage.goodsPic);
                    chatHistoryBean.giftInfo = giftItemBean;
                    chatHistoryBean.giftNum = drawGoodsMessage.goodsNum;
                    chatHistoryBean.newUserGiftKey = drawGoodsMessage.drawKey;
                    break;
                case 5:
                    SafeTipPayload safeTipPayload = new SafeTipPayload(baseChatMessage.jsonStr);
                    // Safe tips become system rows holding the warning list from the payload.
                    chatHistoryBean.messageItemType = 3;
                    chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_SAFE_TIP;
                    chatHistoryBean.safeMessageList = safeTipPayload.warningMessages;
                    break;
                case 10002:
                    TitlePayload titlePayload = new TitlePayload(baseChatMessage.jsonStr);
                    // Sets direction 3 and the formatted text but not messageType, which keeps 0.
                    chatHistoryBean.messageItemType = 3;
                    UnilateralMessage unilateralMessage = new UnilateralMessage(baseChatMessage.jsonStr);
                    if (unilateralMessage.userInfo == null) {
                        chatHistoryBean.message = String.format(GuiHelper.getAppString(R.string.add_title_message), "TA", titlePayload.title);
                    } else {
                        chatHistoryBean.message = String.format(GuiHelper.getAppString(R.string.add_title_message), unilateralMessage.userInfo.getNickName(), titlePayload.title);
                    }
                    break;
                case 311:
                    ChatTextMessage textMessage = new ChatTextMessage(baseChatMessage.jsonStr);
                    chatHistoryBean.messageItemType = 2;
                    chatHistoryBean.messageType = MESSAGE_TYPE_FLASH_PHOTO;
                    chatHistoryBean.message = textMessage.message;
                    // validateState 2 replaces the received flag in receiveState with ITEM_YELLOW;
                    // other states keep the flag.
                    if (textMessage.validateState == 2) {
                        chatHistoryBean.receiveState = ITEM_YELLOW;
                    }
                    //read time getExtra可以为null,如果是null,默认值是0
                    long readTimeL = SafeTypeParser.INSTANCE.toLongOrDefault(message.getExtra(), 0L);
                    chatHistoryBean.readTime = readTimeL;
                    break;
                case 313:
                    PictureTextMessage pictureTextMessage = new PictureTextMessage(baseChatMessage.jsonStr);
                    chatHistoryBean.messageType = MESSAGE_TYPE_PIC_APPEAL;
                    chatHistoryBean.messageItemType = 3;
                    chatHistoryBean.message = pictureTextMessage.contentText;
                    chatHistoryBean.picUrl = pictureTextMessage.picUrl;
                    chatHistoryBean.validateState = pictureTextMessage.validateState;
                    break;
                case 50006:
                    ContractMessage2 contractMessage = new ContractMessage2(baseChatMessage.jsonStr);
                    // Direction comes from the contract's own userId compared with the logged-in
                    // user, not from the IM sender. Like the sender check at the end of this
                    // branch, no logged-in user counts as the other side.
                    chatHistoryBean.messageItemType = (UserSession.getInstance().getUser() != null && contractMessage.userId == UserSession.getInstance().getUser().userId) ? 1 : 2;
                    chatHistoryBean.messageType = MESSAGE_TYPE_RELATION;
                    // commandId is overwritten with the value inside the contract payload,
                    // replacing the outer 50006.
                    chatHistoryBean.commandId=contractMessage.commandId;
                    chatHistoryBean.contractType = contractMessage.contractType;
                    chatHistoryBean.toUserId = contractMessage.toUserId;
                    chatHistoryBean.userId = contractMessage.userId;
                    chatHistoryBean.uuid = contractMessage.uuid;
                    chatHistoryBean.drawKey = contractMessage.drawKey;
                    chatHistoryBean.contractApplyState = contractMessage.contractApplyState;
                    break;
                case 1024:
                case 10001:
                    // Returns early like command 4, leaving type 0, direction -1 and no
                    // message_extern.
                    return chatHistoryBean;
                case 130001:
                    AchievementMessage2 achievementMessage = new AchievementMessage2(baseChatMessage.jsonStr);
                    chatHistoryBean.messageItemType = 2;
                    chatHistoryBean.messageType = MESSAGE_TYPE_ACH_UP;
                    chatHistoryBean.finishedSubAchiInfo = achievementMessage.finishedSubAchiInfo;

                    UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = achievementMessage.upgradeAchiLevelInfo;
                    if (upgradeAchiLevelInfoBean != null) {
                        // The upgrade is kept only when AchievementManager resolves the level id
                        // to an entry with a non-empty reward list; otherwise only
                        // finishedSubAchiInfo is set.
                        AchievementLevelInfoBeanList levelInfoBeanList = AchievementManager.INSTANCE.findLevelByAchiLevelId(upgradeAchiLevelInfoBean.getAchiLevelId());
                        if (levelInfoBeanList != null &&
                                levelInfoBeanList.getAchievementRewardInfoBeanList() != null &&
                                levelInfoBeanList.getAchievementRewardInfoBeanList().size() > 0) {
                            chatHistoryBean.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
                        }
                    }
                    break;
                case 50010:
                    RingTokenPayload ringTokenPayload = new RingTokenPayload(baseChatMessage.jsonStr);
                    ChatUseRingTokenBean ringTokenBean = ringTokenPayload.getRingToken();
                    if (ringTokenBean != null) {
                        // Direction comes from the token's userId rather than the IM sender, and
                        // is 2 without a logged-in user. When the bean is null, type stays 0 and
                        // the sender check below fills the direction.
                        chatHistoryBean.messageItemType = (UserSession.getInstance().getUser() != null && ringTokenBean.getUserId() == UserSession.getInstance().getUser().userId) ? 1 : 2;
                        chatHistoryBean.messageType = MESSAGE_TYPE_USE_RING_TOKEN;
                        chatHistoryBean.setChatUseRingTokenBean(ringTokenBean);
                    }
                    break;
                default:
                    break;
            }
            // Kept so toChatMessage, toGiftMessage and toInviteRoomMessage can resend the same
            // extern JSON.
            chatHistoryBean.message_extern = baseChatMessage.message_extern;
            //标记消息发送者
            String retSenderUserId = message.getSenderUserId();
            // Fills the direction only when no branch set a positive value. Example: sender "42"
            // and logged-in userId 42 with direction -1 gives 1; a card that set 3 keeps 3; with
            // no logged-in user every unset row becomes 2.
            if (UserSession.getInstance().getUser() != null && retSenderUserId.equals(String.valueOf(UserSession.getInstance().getUser().userId))) {
                if (chatHistoryBean.messageItemType <= 0) {
                    chatHistoryBean.messageItemType = 1;
                }
            } else {
                if (chatHistoryBean.messageItemType <= 0) {
                    chatHistoryBean.messageItemType = 2;
                }
            }
        } else if (message.getContent() instanceof BaseSystemMessage) {
            BaseSystemMessage baseSystemMessage = (BaseSystemMessage) message.getContent();
            chatHistoryBean.commandId = baseSystemMessage.commandId;
            switch (baseSystemMessage.commandId) {
                case 30001:
                    GoodsMessage2 goodsMessage = new GoodsMessage2(baseSystemMessage.jsonStr);
                    // A gift row is produced only when the payload has userInfo and GoodsManager
                    // knows the goods type and id; otherwise the row keeps type 0 and direction
                    // -1.
                    if (goodsMessage.userInfo != null) {//礼物消息中没有用户信息的不处理
                        GoodsItemBean giftItemBean = GoodsManager.getInstance().getGoodsOfType(goodsMessage.goodsType, goodsMessage.goodsId);
                        //判断礼物是否存在
                        if (giftItemBean != null) {
                            chatHistoryBean.messageItemType = 2;
                            chatHistoryBean.message = goodsMessage.userInfo.getNickName();
                            chatHistoryBean.giftInfo = giftItemBean;
                            chatHistoryBean.giftNum = goodsMessage.goodsNum;
                            // sendUserId is replaced by the gifting user's id from the payload,
                            // and message holds that user's nickname.
                            chatHistoryBean.sendUserId = String.valueOf(goodsMessage.userInfo.getUserId());
                            chatHistoryBean.messageType = MESSAGE_TYPE_SYSTEM_SEND_GIFT;
                        }
                    }
                    break;
                default:
                    // Other system commands return the row with only the common fields and
                    // commandId set.
                    return chatHistoryBean;
            }
        }
        return chatHistoryBean;
    }

    /**
     * 转换为私聊消息
     */
    public BaseChatMessage toChatMessage() {
        // Builds a command 1 payload that parseImMessage reads back through MessageStateMessage.
        // duration, gifType and chatBubbleId travel only inside message_extern. The sending user
        // id comes from UserSession, so a logged-in user is required.
        BaseChatMessage chatMessage = new BaseChatMessage();
        MessageStateMessage messageMessage = new MessageStateMessage();
        chatMessage.commandId = 1;
        chatMessage.userId = UserSession.getInstance().getUser().userId;
        chatMessage.message_extern = this.message_extern;
        messageMessage.messageType = this.messageType;
        messageMessage.messageItemType = this.messageItemType;
        messageMessage.message = this.message;
        chatMessage.jsonStr = messageMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Command 2 gift payload holding goodsId and goodsNum, the two fields the command 2 branch of
     * parseImMessage restores; it requires a logged-in user.
     */
    public BaseChatMessage toGiftMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        GoodsMessage goodsMessage = new GoodsMessage();
        chatMessage.commandId = 2;
        chatMessage.userId = UserSession.getInstance().getUser().userId;
        chatMessage.message_extern = this.message_extern;
        goodsMessage.goodsId = this.giftId;
        goodsMessage.goodsNum = this.giftNum;
        chatMessage.jsonStr = goodsMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Command 100 payload carrying roomInfo, which the command 100 branch of parseImMessage
     * restores; it requires a logged-in user.
     */
    public BaseChatMessage toInviteRoomMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        InviteRoomMessage inviteRoomMessage = new InviteRoomMessage();
        chatMessage.commandId = 100;
        chatMessage.userId = UserSession.getInstance().getUser().userId;
        chatMessage.message_extern = this.message_extern;
        inviteRoomMessage.room = this.roomInfo;
        chatMessage.jsonStr = inviteRoomMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    public BaseChatMessage toSystemMessage() {
        // Command 512 link card. message goes into picUrl and serverMessageId into the outer
        // messageId, matching how parseImMessage and the preview read a card back. message_extern
        // is not copied.
        BaseChatMessage chatMessage = new BaseChatMessage();
        LinkCardMessage linkCardMessage = new LinkCardMessage();
        chatMessage.commandId = 512;
        chatMessage.userId = UserSession.getInstance().getUser().userId;
        chatMessage.messageId = this.serverMessageId;
        linkCardMessage.messageType = this.messageType;
        linkCardMessage.messageItemType = this.messageItemType;
        linkCardMessage.title = this.title;
        linkCardMessage.picUrl = this.message;
        linkCardMessage.linkUrl = this.linkUrl;
        linkCardMessage.secondTitle = this.secondTitle;
        linkCardMessage.secondDesc = this.secondDesc;
        linkCardMessage.secondUrl = this.secondUrl;
        linkCardMessage.mailBackground = this.mailBackground;
        linkCardMessage.extendContents = this.extendContents;
        chatMessage.jsonStr = linkCardMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    public BaseChatMessage toPicAppealMessage() {
        // Command 313 payload. message becomes contentText, which the preview shows unless it is
        // empty.
        BaseChatMessage chatMessage = new BaseChatMessage();
        PictureTextMessage textMessage = new PictureTextMessage();
        chatMessage.commandId = 313;
        chatMessage.userId = UserSession.getInstance().getUser().userId;
        textMessage.contentText = this.message;
        textMessage.picUrl = this.picUrl;
        textMessage.validateState = this.validateState;
        chatMessage.jsonStr = textMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    /**
     * Uses the GoodsMessage2 from app.chat.payload, not the imported one, with command 30001 and
     * no userId, and message holds the sender name. parseImMessage decodes 30001 only from
     * BaseSystemMessage content, while both preview methods map 30001 to the gift string.
     */
    public BaseChatMessage toSystemReceiveGiftMessage() {
        BaseChatMessage chatMessage = new BaseChatMessage();
        app.chat.payload.GoodsMessage2 goodsMessage = new app.chat.payload.GoodsMessage2();
        chatMessage.commandId = 30001;
        goodsMessage.sendUserId = this.sendUserId;
        goodsMessage.goodsId = this.giftId;
        goodsMessage.goodsNum = this.giftNum;
        goodsMessage.sendUserName = this.message;
        chatMessage.jsonStr = goodsMessage.toJsonString(chatMessage);
        return chatMessage;
    }

    public BaseChatMessage toAchUpMessage() {
        // Command 130001 payload holding finishedSubAchiInfo and, when present,
        // upgradeAchiLevelInfo, the same pair the 130001 parse branch fills.
        BaseChatMessage chatMessage = new BaseChatMessage();
        AchievementMessage2 achievementMessage = new AchievementMessage2();
        chatMessage.commandId = 130001;

        achievementMessage.finishedSubAchiInfo = this.finishedSubAchiInfo;
        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = this.upgradeAchiLevelInfo;
        if (upgradeAchiLevelInfoBean != null) {
            achievementMessage.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
        }
        chatMessage.jsonStr = achievementMessage.toJsonWithFinishedAchi(chatMessage);
        return chatMessage;
    }

    @Override
    public String getContent() {
        // Falls back to title when message is null or empty. Example: a link row with message null
        // and title set returns the title; if both are null, null is returned.
        if (TextUtils.isEmpty(this.message)) {
            return this.title;
        }
        return this.message;
    }

    @Override
    public List<AtUser> getAtUserList() {
        // Rows report no mentioned users; callers receive null rather than an empty list.
        return null;
    }

    @Override
    public int getChatBubbleId() {
        return chatBubbleId;
    }

    @Override
    public int getBubbleFlag() {
        // The IM message id doubles as the bubble flag, so rows built by the factories report 0.
        return rongCloudMessageId;
    }

    public ArrayList<ExtendContentsBean> getExtendContentsBeanList() {
        // Never returns null: empty text or a parse failure both give a new empty list, and each
        // call parses extendContents afresh.
        if (TextUtils.isEmpty(this.extendContents)) {
            return new ArrayList<>();
        }
        try {
            return JsonUtil.parseArrayList(this.extendContents, ExtendContentsBean.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public ChatUseRingTokenBean getChatUseRingTokenBean() {
        return chatUseRingTokenBean;
    }

    public void setChatUseRingTokenBean(ChatUseRingTokenBean chatUseRingTokenBean) {
        this.chatUseRingTokenBean = chatUseRingTokenBean;
    }
}
