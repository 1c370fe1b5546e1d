/*
 * Keeps the in-memory list of chat-room feed entries for the current room, builds each entry as a
 * RoomMessage tagged with a numeric message type, and tells the UI to refresh through EventBus. A
 * session starts with onRoomJoined, which registers this object as a subscriber, clears the list
 * and seeds the opening entries; clearMessages unregisters and empties it again. While registered,
 * the @Subscribe handlers, all run on the main thread, turn incoming chat, gift, contract, level
 * and seat events into entries, mostly through shared add helpers. Single appends post
 * MessageUpdateEvent, while removals and multi-entry batches post MessageListChangedEvent, and an
 * in-place rewrite posts ValueEvent. Contract draws aimed at the local user are queued in
 * pendingContracts until takePendingContracts drains them.
 */
package app.gift2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import account.AccountManager;
import activity.ActivityStack;
import chat.message.LevelChangeMessage;
import app.chat.payload.NobleRewardMessage;
import chat.message2.BanStatusMessage;
import chat.message2.CollectLevelMessage;
import chat.message2.ContractExternMessage;
import chat.message2.EmptyContentMessage;
import chat.message2.GlobalNoticeMessage;
import chat.message2.GoodsDrawMessage;
import chat.message2.GoodsSendMessage;
import chat.message2.GraffitiMessage;
import chat.message2.InvitationUserMessage;
import chat.message2.LuckResultMessage;
import chat.message2.PlainMessage;
import chat.message2.RedPacketBalanceMessage;
import chat.message2.RoomChatMessage;
import chat.message2.UserAttrMessage;
import chat.message2.GenericMessage;
import chat.message2.UserOperateMessage;
import app.message.bean.AchievementMessage;
import app.message.bean.CollectCardMessage;
import app.message.bean.ContractMessage;
import app.message.bean.GoodsMessage;
import app.message.bean.GoodsNoticeMessage;
import app.message.bean.ChatNoticeMessage;
import app.message.bean.PictureMessage;
import app.message.bean.ShopGoodsMessage;
import app.message.bean.ShopMessage;
import app.download.ResourceDownloadManager;
import app.event.GiftSendEvent;
import app.event.GraffitiListEvent;
import app.event.GraffitiListEventSource;
import app.event.RangeEvent;
import app.event.RollUpdateEvent;
import app.event.RoomMessageEvent;
import app.event.UserIndexEvent;
import app.event.UserMoveEvent;
import app.event.UserSeatEvent;
import app.event2.CounterEvent;
import app.event2.GiftEvent;
import app.event2.MessageListChangedEvent;
import app.event2.MessageUpdateEvent;
import app.event2.PendingDrawEvent;
import app.event2.SelfEnterEvent;
import app.event2.SelfLeaveEvent;
import app.event2.UserInfoEventK;
import app.event2.ValueEvent;
import app.level.LevelUtils;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.RoomJoinMessages;
import app.util.SafeTypeParser;
import app.util.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间消息管理
 */
public class RoomMessageManager {
    /**
     * Shared instance, created lazily by getInstance with no locking; the handlers that use it all
     * run on the main thread.
     */
    public static RoomMessageManager instance;
    /**
     * The live feed in insertion order; every add helper appends to the end, and getMessages hands
     * out this same list, so it is what the UI reads after each update event.
     */
    public List<RoomMessage> messages = new ArrayList<>();
    /**
     * One-shot flag for the type 5 welcome entry added by the EmptyContentMessage handler;
     * onRoomJoined sets it back to true, so each room visit shows that entry at most once.
     */
    public boolean welcomeShown = true;
    /**
     * Contract draws of goods type 112 that target the local user and are not yet held; the
     * GoodsDrawMessage handler fills it and takePendingContracts empties it.
     */
    public List<GoodsDrawMessage> pendingContracts = new ArrayList<>();

    /**
     * Returns the shared manager, creating it on the first call.
     */
    public static RoomMessageManager getInstance() {
        if (instance == null) {
            instance = new RoomMessageManager();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and any change they make
     * alters the feed itself.
     */
    public List<RoomMessage> getMessages() {
        return messages;
    }

    /**
     * Copies the queued draws into a new list and then clears the queue, so each queued draw is
     * handed out once; a second call before new draws arrive returns an empty list.
     */
    public List<GoodsDrawMessage> takePendingContracts() {
        List<GoodsDrawMessage> list = new ArrayList<>();
        list.addAll(pendingContracts);
        pendingContracts.clear();
        return list;
    }

    /**
     * Starts a room session, and the order of steps fixes the top of the feed: a type 8 entry
     * first, then the play description, the first-visit line, the owner's password notice and
     * finally the roll update. first decides whether addFirstEnterMessage adds its line.
     */
    public void onRoomJoined(boolean first) {
        // Registration must happen before any @Subscribe handler here can receive events;
        // clearMessages undoes it.
        EventBusUtil.registerSafely(this);
        // Drops entries left from a previous room before the new ones are seeded.
        messages.clear();

        // Re-arms the one-time welcome entry for this visit.
        welcomeShown = true;

        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(8);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());

        addRoomPlayDescMessage();

        addFirstEnterMessage(first);

        RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
        // The type 17 entry is added only for the owner of a room whose password state is 1; a
        // null current room skips it.
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && currentRoom != null
                && currentRoom.getPasswordState() == 1) {
            RoomMessage passwordMessage = new RoomMessage();
            passwordMessage.setMessageType(17);
            messages.add(passwordMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }

        addRollUpdateMessage();
    }

    /**
     * Adds the room's play description as a type 0 entry, the same type addNoticeMessage uses,
     * unless the room type is 1 or 2 or the description is empty. getCurrentRoom() is dereferenced
     * without a null check, so a current room must exist when this runs.
     */
    public final void addRoomPlayDescMessage() {
        if (LantaRenManager.getInstance().getRoomType() != 2 &&
                LantaRenManager.getInstance().getRoomType() != 1 &&
                !TextUtils.isEmpty(LantaRenManager.getInstance().getCurrentRoom().getRoomPlayDesc())) {
            RoomMessage messages = new RoomMessage();
            messages.setMessageType(0);
            messages.setContent(LantaRenManager.getInstance().getCurrentRoom().getRoomPlayDesc());
            this.messages.add(messages);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    public final void addRollUpdateMessage() {
        // Accounts flagged as roll-blocked never get the roll update entry.
        if (AccountManager.getInstance().getAccountInfo().isRollBlocked()) {
            return;
        }

        // The stored ROOM_ROLL_UPDATE flag makes the entry appear at most once for the whole
        // preference store, not once per room.
        if (PrefsStore.getInstance().getBoolean("ROOM_ROLL_UPDATE", false)) {
            return;
        }

        // Null or empty items add nothing and leave the flag unset, so a later RollUpdateEvent can
        // still show the entry once items exist.
        List<RoomRollUpdateItem> items = ResourceDownloadManager.getInstance().getRoomRollUpdates();
        if (items == null || items.size() == 0) {
            return;
        }
        // The flag is written before the entry is added, so this entry is never offered a second
        // time, whether or not it is ever shown.
        PrefsStore.getInstance().putBoolean("ROOM_ROLL_UPDATE", true);

        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(45);
        roomMessage.setRoomRollUpdateItems(items);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * For a first visit only, builds a three-part coloured line: prefix in c_cccccc, the nickname
     * with a space on each side in c_ffffff, and the suffix in c_cccccc. Each span covers exactly
     * the text appended just before it; with a 5-character prefix and nickname "Ann" the spans are
     * [0,5), [5,10) and from 10 to the end.
     */
    public final void addFirstEnterMessage(boolean first) {
        if (first) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append(GuiHelper.getAppString(R.string.text_for_the_first_time));
            ForegroundColorSpan prefixSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc));
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at a span's end does not take its
            // colour, so each following part keeps the colour set for it.
            spanBuilder.setSpan(prefixSpan, 0, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int start = spanBuilder.length();
            spanBuilder.append(" ").append(UserSession.getInstance().getUser().nickName).append(" ");
            ForegroundColorSpan nameSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff));
            spanBuilder.setSpan(nameSpan, start, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int suffixStart = spanBuilder.length();
            spanBuilder.append(GuiHelper.getAppString(R.string.text_enter_the_room));
            ForegroundColorSpan suffixSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_cccccc));
            spanBuilder.setSpan(suffixSpan, suffixStart, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Besides the prebuilt spans, the raw prefix, the local user and the suffix are stored
            // separately on the type 33 entry, with join room type 0.
            RoomMessage roomMessage = new RoomMessage();
            roomMessage.setJoinRoomStr(GuiHelper.getAppString(R.string.text_for_the_first_time));
            roomMessage.setJoinUser(UserInfo.buildSelf());
            roomMessage.setJoinRoomStr1(GuiHelper.getAppString(R.string.text_enter_the_room));
            roomMessage.setJoinRoomType(0);
            roomMessage.setMessageType(33);
            roomMessage.setSpannableStringBuilder(spanBuilder);
            this.messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    /**
     * Ends the session: unregistering stops all handlers from adding entries, the list is emptied,
     * and MessageListChangedEvent is posted because the whole list changed rather than one entry
     * being appended.
     */
    public void clearMessages() {
        EventBusUtil.unregisterSafely(this);
        messages.clear();
        EventBus.getDefault().post(new MessageListChangedEvent());
    }

    /**
     * Both local leave and enter go through addEnterOrLeaveMessage with the user built by
     * UserInfo.buildSelf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfLeaveEvent event) {
        addEnterOrLeaveMessage(UserInfo.buildSelf(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfEnterEvent event) {
        addEnterOrLeaveMessage(UserInfo.buildSelf(), true);
    }

    /**
     * Appends a type 10 entry on enter or a type 11 entry on leave for enterUser. On enter it
     * first removes every entry of type 1, 2, 3 or 15, which in this class are the text, emoji,
     * picture and replaced-picture chat entries, and leaves all other entries in place.
     */
    public final void addEnterOrLeaveMessage(UserInfo enterUser, boolean isEnter) {
        if (isEnter) {
            List<RoomMessage> removes = new ArrayList<>();
            for (RoomMessage message : this.messages) {
                if (message.getMessageType() == 1 || message.getMessageType() == 2
                        || message.getMessageType() == 3
                        || message.getMessageType() == 15) {
                    removes.add(message);
                }
            }
            // Matches are gathered in a separate list first, because removing from messages inside
            // its own for-each loop would throw ConcurrentModificationException.
            messages.removeAll(removes);
            // Removal shifts positions, so the whole-list event is posted and not a single update.
            EventBus.getDefault().post(new MessageListChangedEvent());
        }

        RoomMessage message = new RoomMessage();
        message.setMessageType(isEnter ? 10 : 11);
        message.setSender(enterUser);
        messages.add(message);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Entries built elsewhere are appended unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMessageEvent event) {
        messages.add(event.getMessage());
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Type 41 entries also come from the InvitationUserMessage handler; sub-type 4 here versus 1
     * there tells the two apart, and num is stored as given.
     */
    public void addInviteMessage(int num, String nickName, boolean useRedName) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(41);
        message.setContent(RoomJoinMessages.buildPulledAwayMessage(nickName, useRedName).toString());
        message.setType(4);
        message.setNum(num);
        messages.add(message);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * An empty luckBagName gives a plain type 6 entry, the same type addGiftMessages uses, while a
     * name gives type 31 with the name stored. The LuckResultMessage handler passes the reward's
     * icon as msg. sender must be non-null, since its VIP fields and level list are read.
     */
    public final void addLuckBagMessage(UserInfo sender, UserInfo to, RoomContractInfo contractInfo, String msg, int num,
                                   String luckBagName, int managerType, int showMaxContractType) {
        RoomMessage message = new RoomMessage();
        if (TextUtils.isEmpty(luckBagName)) {
            message.setMessageType(6);
        } else {
            message.setMessageType(31);
            message.setLuckBagName(luckBagName);
        }
        message.setSender(sender);
        message.setReceiver(to);
        message.setContent(msg);
        message.setNum(num);
        message.setVipType(sender.vipType);
        message.setVipState(sender.vipState);
        // VIP level comes from the sender's level list for level type 6, the same lookup used for
        // every sender-based entry in this class.
        message.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        message.setManagerType(managerType);
        message.setContractInfo(contractInfo);
        message.setShowMaxContractType(showMaxContractType);
        messages.add(message);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Adds one type 6 entry per receiver, each with that receiver's count from intArray keyed by
     * user id, optionally preceded by a contract entry. A receiver missing from intArray gets 0,
     * since SparseIntArray.get returns 0 for absent keys. One MessageListChangedEvent is posted
     * after the batch, which also covers the contract entry that addContractMessage adds without
     * posting.
     */
    public final void addGiftMessages(UserInfo sender, RoomContractInfo contractInfo, List<UserInfo> receivers, GoodsItemBean goods,
                                 SparseIntArray intArray, boolean showContract, int managerType, int showMaxContractType) {
        // Added before the gift entries, so the contract entry sits above them in the feed.
        if (showContract) {
            addContractMessage(sender, contractInfo, managerType, showMaxContractType);
        }
        // An empty receivers list adds no gift entries but still posts the list event.
        for (UserInfo receiver : receivers) {
            int num = intArray.get(receiver.getUserId());
            RoomMessage message = new RoomMessage();
            message.setMessageType(6);
            message.setSender(sender);
            message.setReceiver(receiver);
            // Content holds the goods icon, not its name.
            message.setContent(goods.getGoodsIoc());
            message.setContractInfo(contractInfo);
            message.setVipType(sender.vipType);
            message.setVipState(sender.vipState);
            message.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
            message.setManagerType(managerType);
            message.setShowMaxContractType(showMaxContractType);
            message.setNum(num);
            messages.add(message);
        }
        EventBus.getDefault().post(new MessageListChangedEvent());
    }

    /**
     * Same shape as addGiftMessages but for graffiti: one type 38 entry per receiver, each
     * carrying the total price of the whole graffiti list rather than a per-receiver count.
     */
    public final void addGraffitiMessages(UserInfo sender, RoomContractInfo contractInfo, List<UserInfo> receivers, List<GraffitiBean> graffitiList,
                                     boolean showContract, int managerType, int showMaxContractType) {
        if (showContract) {
            addContractMessage(sender, contractInfo, managerType, showMaxContractType);
        }
        // Total is the sum of price times count over every item: items of 10 x 3 and 5 x 2 give
        // 40, and every receiver's entry shows 40. An empty list gives 0; the sum is an int with
        // no range check.
        int totalPrice = 0;
        for (GraffitiBean graffitiBean : graffitiList) {
            totalPrice += (graffitiBean.goodsPrice * graffitiBean.giftNum);
        }
        for (int i = 0; i < receivers.size(); i++) {
            UserInfo receiver = receivers.get(i);
            RoomMessage message = new RoomMessage();
            message.setMessageType(38);
            message.setSender(sender);
            message.setReceiver(receiver);
            message.setContractInfo(contractInfo);
            message.setNum(totalPrice);
            message.setVipType(sender.vipType);
            message.setVipState(sender.vipState);
            message.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
            message.setManagerType(managerType);
            message.setShowMaxContractType(showMaxContractType);
            messages.add(message);
        }
        EventBus.getDefault().post(new MessageListChangedEvent());
    }

    /**
     * Appends a type 14 entry and posts nothing; each caller posts once its whole batch is in.
     */
    public final void addContractMessage(UserInfo sender, RoomContractInfo contractInfo, int managerType, int showMaxContractType) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(14);
        roomMessage.setSender(sender);
        roomMessage.setContractInfo(contractInfo);
        roomMessage.setVipType(sender.vipType);
        roomMessage.setVipState(sender.vipState);
        roomMessage.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        roomMessage.setManagerType(managerType);
        roomMessage.setShowMaxContractType(showMaxContractType);
        messages.add(roomMessage);
    }

    /**
     * Content is "anim|picture", where the picture is the 1-based emojIndex entry of the results
     * array, or the plain emoji picture when emojIndex is 0 or past the end. With 6 results, index
     * 3 picks results[2], while 0 or 7 fall back to getEmojPic(). getResults() must be non-null
     * since its length is read.
     */
    public final void addEmojiMessage(UserInfo sender, RoomContractInfo contractInfo, EmojInfo emojInfo, int emojIndex) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(2);
        roomMessage.setSender(sender);
        roomMessage.setContractInfo(contractInfo);
        if (emojIndex > 0 && emojIndex <= emojInfo.getResults().length) {
            roomMessage.setContent(emojInfo.getAnim() + "|" + emojInfo.getResults()[emojIndex - 1]);
        } else {
            roomMessage.setContent(emojInfo.getAnim() + "|" + emojInfo.getEmojPic());
        }
        roomMessage.setEmojId(emojInfo.getEmojId());
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Same content rule as addEmojiMessage, plus the super-CP flag, VIP data, manager type and top
     * contract type taken from the caller.
     */
    public final void addEmojiContractMessage(UserInfo sender, RoomContractInfo contractInfo, boolean isSuperCP, EmojInfo emojInfo, int emojIndex,
                                         int managerType, int showMaxContractType) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(2);
        roomMessage.setSender(sender);
        roomMessage.setContractInfo(contractInfo);
        if (emojIndex > 0 && emojIndex <= emojInfo.getResults().length) {
            roomMessage.setContent(emojInfo.getAnim() + "|" + emojInfo.getResults()[emojIndex - 1]);
        } else {
            roomMessage.setContent(emojInfo.getAnim() + "|" + emojInfo.getEmojPic());
        }
        roomMessage.setEmojId(emojInfo.getEmojId());
        roomMessage.setSuperCP(isSuperCP);
        roomMessage.setVipLevel(LevelUtils.getLevelByType(sender.getLevelList(), (byte) 6));
        roomMessage.setVipType(sender.vipType);
        roomMessage.setVipState(sender.vipState);
        roomMessage.setManagerType(managerType);
        roomMessage.setShowMaxContractType(showMaxContractType);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Turns a chat event into an entry by its messageType; events whose userId is the local user
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomChatMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId) {
            return;
        }
        // Built once and shared by every branch; it is null when ContractLevelManager does not
        // know the contract type.
        RoomContractInfo contractInfo = buildContractInfo(event.userInfo, event.cType, event.cName, event.cIcon);
        switch (event.messageType) {
            // Type 1 is text with at-mentions; type 3 below is a picture whose content is later
            // matched by URL in the PictureMessage handler.
            case 1:
                RoomMessage textMessage = new RoomMessage();
                textMessage.setMessageType(1);
                textMessage.setSender(event.userInfo);
                textMessage.setContent(event.message);
                textMessage.setAtUserList(event.atUsers);
                textMessage.setContractInfo(contractInfo);
                textMessage.setSuperCP(event.superCP);
                textMessage.setManagerType(event.roleType);
                textMessage.setVipType(event.userInfo.vipType);
                textMessage.setVipState(event.userInfo.vipState);
                textMessage.setVipLevel(LevelUtils.getLevelByType(event.userInfo.getLevelList(), (byte) 6));
                textMessage.setShowMaxContractType(event.roomContractType);
                messages.add(textMessage);
                EventBus.getDefault().post(new MessageUpdateEvent());
                break;

            case 3:
                RoomMessage picMessage = new RoomMessage();
                picMessage.setMessageType(3);
                picMessage.setSender(event.userInfo);
                picMessage.setContent(event.message);
                picMessage.setContractInfo(contractInfo);
                picMessage.setSuperCP(event.superCP);
                picMessage.setVipType(event.userInfo.vipType);
                picMessage.setVipState(event.userInfo.vipState);
                picMessage.setVipLevel(LevelUtils.getLevelByType(event.userInfo.getLevelList(), (byte) 6));
                picMessage.setManagerType(event.roleType);
                picMessage.setShowMaxContractType(event.roomContractType);
                messages.add(picMessage);
                EventBus.getDefault().post(new MessageUpdateEvent());
                break;

            // Type 2 carries the emoji id as text; it is parsed and shown with index 0, so the
            // plain emoji picture is used. An id with no emoji adds nothing.
            case 2:
                EmojInfo emojInfo = EmojManager.getInstance().findEmojById(SafeTypeParser.INSTANCE.toInt(event.message));
                if (emojInfo == null) {
                    emojInfo = EmojManager.getInstance().findEmojById(SafeTypeParser.INSTANCE.toInt(event.message));
                }
                if (emojInfo != null) {
                    addEmojiContractMessage(event.userInfo, contractInfo, event.superCP, emojInfo, 0, event.roleType, event.roomContractType);
                }
                break;

            default:
                // Any other messageType is itself looked up as an emoji id, and the event is
                // dropped when none matches.
                EmojInfo resultEmoj = EmojManager.getInstance().findEmojById(event.messageType);
                if (resultEmoj == null && EmojManager.getInstance().findEmojById(event.messageType) != null) {
                    resultEmoj = EmojManager.getInstance().findEmojById(event.messageType);
                }
                if (resultEmoj == null) {
                    return;
                }
                int index = 0;
                // Emoji 123 always shows its first result; for the others, message holds the
                // 1-based result index, so "4" picks results[3] and an out-of-range value falls
                // back to the plain picture inside addEmojiContractMessage.
                if (event.messageType == 123) {
                    index = 1;
                } else {
                    index = SafeTypeParser.INSTANCE.toInt(event.message);
                }
                addEmojiContractMessage(event.userInfo,
                        contractInfo, event.superCP, resultEmoj, index, event.roleType, event.roomContractType);
                break;
        }
    }

    /**
     * Maps a goods notice to one entry type, checked in this order: command 50011 gives type 56
     * with goods details; notice type 4 or 5 gives type 43 with the contract type; global send
     * type 1 gives type 39 with the worth; otherwise the goods must be known locally, and send
     * type 2 gives type 32, goods type 112 gives type 18, and anything else gives type 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsNoticeMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        if (event.commandId == 50011) {
            roomMessage.setMessageType(56);
            roomMessage.setGoodsId(event.goodsId);
            roomMessage.setGoodsType(event.goodsType);
            roomMessage.setGoodsName(event.goodsName);
            roomMessage.setSender(event.user);
            roomMessage.setReceiver(event.toUser);
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
            // Returns early because this branch has already set sender and receiver, added the
            // entry and posted.
            return;
        }
        if (event.noticeType == 4 || event.noticeType == 5) {
            roomMessage.setMessageType(43);
            roomMessage.setContractType(event.contractType);
        } else {
            if (event.globalSendType == 1) {
                roomMessage.setMessageType(39);
                roomMessage.setContent(String.format(GuiHelper.getAppString(R.string.worth_gold_d), event.goodsWorth));
            } else {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(event.goodsType, event.goodsId);
                // Unknown goods add nothing at all, not even a fallback entry.
                if (goodsItemBean == null) {
                    return;
                }
                if (event.globalSendType == 2) {
                    roomMessage.setMessageType(32);
                    GoodsItemBean luckBag = GoodsManager.getInstance().getGoodsOfType(10, event.bagId);
                    // A bag unknown locally still gets the default bag-name string, so the entry
                    // is kept; content joins name, "x" and count, so "Rose" with 3 gives "Rosex3".
                    roomMessage.setLuckBagName(luckBag == null ? GuiHelper.getAppString(R.string.text_fortune_bag) : luckBag.getGoodsName());
                    roomMessage.setContent(goodsItemBean.getGoodsName() + "x" + event.goodsNum);
                } else {
                    if (event.goodsType != 112) {
                        roomMessage.setMessageType(9);
                        roomMessage.setContent(goodsItemBean.getGoodsName() + "x" + event.goodsNum);
                    } else {
                        roomMessage.setMessageType(18);
                        roomMessage.setContent(String.format(GuiHelper.getAppString(R.string.text_contract_apply_global_notice), goodsItemBean.goodsName));
                    }
                }
            }
        }
        roomMessage.setSender(event.user);
        roomMessage.setReceiver(event.toUser);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Builds a type 19 entry from the raw ids and names in the event, with extraName as the
     * sender's nickname and extraTag as the receiver's; a contract type unknown to
     * ContractLevelManager adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractMessage event) {
        GiftInfo contractInfo = ContractLevelManager.getInstance().getContractInfo(event.contractType);
        if (contractInfo == null) {
            return;
        }
        UserInfo sender = new UserInfo();
        sender.setUserId(event.userId);
        sender.setNickName(event.extraName);
        UserInfo receiver = new UserInfo();
        receiver.setUserId(event.toUserId);
        receiver.setNickName(event.extraTag);
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(19);
        roomMessage.setSender(sender);
        roomMessage.setReceiver(receiver);
        roomMessage.setContent(String.format(GuiHelper.getAppString(R.string.text_contract_accept), contractInfo.getGoodsName()));
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Type 41 entry with sub-type 1 and an icon from InviteIconManager; event.userInfo must be
     * non-null since its useRedName is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationUserMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(41);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(event.userId);
        userInfo.setNickName(event.nickName);
        userInfo.setSex(event.sex);
        roomMessage.setSender(userInfo);
        roomMessage.setContent(RoomJoinMessages.buildLockerMessage(event.nickName, event.sex, event.userInfo.useRedName).toString());
        roomMessage.setType(1);
        roomMessage.setMxIconResource(InviteIconManager.getInstance().pickInviteIcon());
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Type 20 entry whose content is the formatted text with the event's nickname; no sender or
     * receiver is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractExternMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(20);
        roomMessage.setContent(String.format(GuiHelper.getAppString(R.string.text_contract_reject), event.nickName));
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * For validate state 2, the first type 3 entry whose content equals the picture URL becomes
     * type 15, with its content set to the default picture's resource id as text. ValueEvent
     * carries that list position so only that row needs redrawing; other states or no match change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PictureMessage pictureMessage) {
        for (int i = 0; i < messages.size(); i++) {
            // getContent() of every type 3 entry checked must be non-null, since equals is called
            // on it.
            if (messages.get(i).getMessageType() == 3 && pictureMessage.validateState == 2) {
                if (messages.get(i).getContent().equals(pictureMessage.picUrl)) {
                    messages.get(i).setMessageType(15);
                    messages.get(i).setContent(String.valueOf(R.mipmap.ic_pic_rule_default));
                    EventBus.getDefault().post(new ValueEvent(i));
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage event) {
        // Only operate type 2 is handled, and the type 42 entry is shown only to a room manager,
        // the room owner, or the user it targets; anyone else gets nothing. A Throwable raised
        // while building it is caught, so in that case no entry is added.
        if (event.operateType == 2) {//房间禁言
            try {
                UserInfo userInfo = event.findToUser();
                if (userInfo != null) {
                    if (RoomManagerStore.getInstance().isSelfManager() || LantaRenManager.getInstance().isCurrentRoomOwner() || userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                        String userName = userInfo.getNickName();
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                        // The whole formatted text gets one c_ffffff span.
                        String result = String.format((GuiHelper.getAppString(R.string.text_forbidden_key_desc)), userName);
                        spanBuilder.append(result);
                        int colorId = GuiHelper.getAppColor(R.color.c_ffffff);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
                        spanBuilder.setSpan(colorSpan, 0, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        RoomMessage roomMessage = new RoomMessage();
                        roomMessage.setMessageType(42);
                        roomMessage.setSpannableStringBuilder(spanBuilder);
                        roomMessage.setReceiver(userInfo);
                        messages.add(roomMessage);
                        EventBus.getDefault().post(new MessageUpdateEvent());
                    }
                }
            } catch (Throwable ex) {
                ex.toString();
            }
        }
    }

    /**
     * For the room owner, a first event from another user in a room whose type is neither 1 nor 2
     * adds a type 7 entry with content "false" first. Every event then appends the entry from
     * RoomJoinMessages.buildJoinMessage, so the owner can get two entries and two update events
     * from one message.
     */
    @SuppressLint("ResourceAsColor")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage event) {
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && event.userId != UserSession.getInstance().getUser().userId && event.first) {
            if (LantaRenManager.getInstance().getRoomType() != 2 && LantaRenManager.getInstance().getRoomType() != 1) {
                RoomMessage roomMessage = new RoomMessage();
                roomMessage.setMessageType(7);
                roomMessage.setSender(event.userInfo);
                roomMessage.setContent(String.valueOf(false));
                messages.add(roomMessage);
                EventBus.getDefault().post(new MessageUpdateEvent());
            }
        }
        RoomMessage roomMessage = RoomJoinMessages.buildJoinMessage(event);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Appends a type 12 entry for user; the UserAttrMessage and UserInfoEventK handlers call it.
     */
    public final void addJoinMessage(UserInfo user) {
        RoomMessage joinMessage = new RoomMessage();
        joinMessage.setMessageType(12);
        joinMessage.setSender(user);
        messages.add(joinMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * State 2 is ignored, and state 0 passes only for level type 3; level types 1, 2, 6, 9 and 3
     * map to entry types 36, 37, 49, 50 and 34, and any other level type keeps RoomMessage's
     * default type. State is stored as num and level both as text content and as level.
     */
    public final void addSystemMessage(LevelChangeMessage event) {
        if (event.state == 2) {
            return;
        }
        if (event.state == 0 && event.levelType != 3) {
            return;
        }
        RoomMessage roomMessage = new RoomMessage();
        switch (event.levelType) {
            case 1:
                roomMessage.setMessageType(36);
                break;

            case 2:
                roomMessage.setMessageType(37);
                break;

            case 6:
                roomMessage.setMessageType(49);
                break;

            case 9:
                roomMessage.setMessageType(50);
                break;

            case 3:
                roomMessage.setMessageType(34);
                break;
        }
        // E.g. level type 3, state 0 and level 12 give type 34 with num 0 and content "12".
        roomMessage.setNum(event.state);
        roomMessage.setContent(String.valueOf(event.level));
        roomMessage.setLevel(event.level);
        roomMessage.setType(event.messageType);
        roomMessage.setSender(event.user);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Message types 2 and 3 are left out; the rest go to addSystemMessage, which accepts this
     * event, so GenericMessage is assignable to LevelChangeMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GenericMessage event) {
        if (event.state == 2) {
            return;
        }
        int messageType = event.messageType;
        if (messageType != 2 && messageType != 3) {
            addSystemMessage(event);
        }
    }

    /**
     * Forwards to addSystemMessage, which repeats the same state 2 check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatNoticeMessage event) {
        if (event.state == 2) {
            return;
        }
        addSystemMessage(event);
    }

    /**
     * Maps a luck draw by luckType: 2 gives type 21 with the goods grade; 3 gives 23 or 22 with
     * worth and goods type; 5 gives 47 or 46 with count, box goods id and whereabouts; 110001
     * gives 55 or 54 with worth, goods type and shop name. In each pair the first type is chosen
     * when sendGoodsType is 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsMessage message) {
        RoomMessage roomMessage = new RoomMessage();
        switch (message.luckType) {
            case 2:
                roomMessage.setMessageType(21);
                roomMessage.setSender(message.user);
                roomMessage.setContent(message.goodsName);
                roomMessage.setNum(message.goodsGrade);
                messages.add(roomMessage);
                break;
            case 3:
                if (message.sendGoodsType == 2) {
                    roomMessage.setMessageType(23);
                } else {
                    roomMessage.setMessageType(22);
                }
                roomMessage.setSender(message.user);
                roomMessage.setContent(message.goodsName);
                roomMessage.setNum(message.goodsWorth);
                roomMessage.setGoodsType(message.goodsType);
                messages.add(roomMessage);
                break;
            case 5:
                if (message.sendGoodsType == 2) {
                    roomMessage.setMessageType(47);
                } else {
                    roomMessage.setMessageType(46);
                }
                roomMessage.setSender(message.user);
                roomMessage.setContent(message.goodsName);
                roomMessage.setNum(message.goodsNum);
                roomMessage.setBoxGoodsId(message.extendGoodsId);
                roomMessage.setWhereabouts(message.whereabouts);
                messages.add(roomMessage);
                break;
            case 110001:
                if (message.sendGoodsType == 2) {
                    roomMessage.setMessageType(55);
                } else {
                    roomMessage.setMessageType(54);
                }
                roomMessage.setSender(message.user);
                roomMessage.setContent(message.goodsName);
                roomMessage.setNum(message.goodsWorth);
                roomMessage.setGoodsType(message.goodsType);
                roomMessage.setShopName(message.luckName);
                messages.add(roomMessage);
                break;
            default:
                // Any other luckType still adds a bare type 111222 entry, so an update event is
                // posted in every case.
                roomMessage.setMessageType(111222);
                messages.add(roomMessage);
                break;
        }
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Every notice becomes a type 43 entry; contract types 1 to 3 build a congratulation sentence
     * naming both users with its own relation wording, while any other type leaves the content
     * unset. user and toUser must be non-null for types 1 to 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GlobalNoticeMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(43);
        switch (event.contractType) {
            case 1:
                roomMessage.setContent("恭喜！" + event.user.getNickName() + "与" + event.toUser.getNickName() + "成功缔结cp关系~");
                break;
            case 2:
                roomMessage.setContent("恭喜！" + event.user.getNickName() + "与" + event.toUser.getNickName() + "成功缔结基友关系~");
                break;
            case 3:
                roomMessage.setContent("恭喜！" + event.user.getNickName() + "与" + event.toUser.getNickName() + "成功缔结姐妹关系~");
                break;
        }
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * A null message or one without a user is dropped; otherwise a type 52 entry holds goods and
     * shop names with the user as receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopGoodsMessage message) {
        if (message == null) return;
        if (message.getUser() == null) return;
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(52);
        roomMessage.setGoodsName(message.getGoodsName());
        roomMessage.setReceiver(message.getUser());
        roomMessage.setShopName(message.getShopName());
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Same checks as the ShopGoodsMessage handler; type 53 carries only the shop name and the
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopMessage message) {
        if (message == null) return;
        if (message.getUser() == null) return;
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(53);
        roomMessage.setReceiver(message.getUser());
        roomMessage.setShopName(message.getShopName());
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Type 51 keeps the card's goods id and name plus the user's id and nickname as plain fields,
     * not as a UserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectCardMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(51);
        roomMessage.setCollectCardGoodsId(event.getCollectCardGoodsId());
        roomMessage.setCollectCardGoodsName(event.getCollectCardGoodsName());
        roomMessage.setNickName(event.getNickName());
        roomMessage.setUserId(event.getUserId());
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Type 50 is also what addSystemMessage produces for level type 9; here the content is the
     * event's ready-made text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectLevelMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(50);
        roomMessage.setReceiver(event.userInfo);
        roomMessage.setContent(event.collectLevelText);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * A different LevelChangeMessage class from the one addSystemMessage takes; state 2 is
     * ignored, otherwise a type 35 entry keeps score as num, level as text and state as type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(app.chat.payload.LevelChangeMessage event) {
        if (event.state == 2) {
            return;
        }
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(35);
        roomMessage.setNum(event.score);
        roomMessage.setContent(String.valueOf(event.level));
        roomMessage.setType(event.state);
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage message) {
        int state = message.state;
    }

    /**
     * Type 30 entry with the balance as text and the event's user as receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketBalanceMessage event) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(30);
        roomMessage.setReceiver(event.userInfo);
        roomMessage.setContent(event.balance + "");
        messages.add(roomMessage);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Only the room owner gets the type 13 entry for the event's user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlainMessage event) {
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            RoomMessage roomMessage = new RoomMessage();
            roomMessage.setMessageType(13);
            roomMessage.setSender(event.userInfo);
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    /**
     * Adds the type 5 welcome entry at most once per visit, only for a non-owner who does not
     * follow the room and only for another user's event. getCurrentRoom() must be non-null for
     * non-owners here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyContentMessage event) {
        if (!LantaRenManager.getInstance().isCurrentRoomOwner()) {
            if (LantaRenManager.getInstance().getCurrentRoom().isFollow()) {
                return;
            }
            if (event.userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
                if (welcomeShown) {
                    // Cleared before the entry is added, so every later event this visit finds it
                    // false.
                    welcomeShown = false;
                    RoomMessage roomMessage = new RoomMessage();
                    roomMessage.setMessageType(5);
                    roomMessage.setSender(event.userInfo);
                    messages.add(roomMessage);

                    EventBus.getDefault().post(new MessageUpdateEvent());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserAttrMessage userAttrMessage) {
        // Reads at most one attribute per message, in the order "62", "63", "55"; "62" counts only
        // when the user is not the local user, otherwise the chain falls through to "63".
        // Boolean.parseBoolean gives false for null or any text but "true" in any case, so "yes"
        // under "62" adds nothing and under "63" counts as a leave.
        if (userAttrMessage.attributes.containsKey("62") && userAttrMessage.userInfo.getUserId() != UserSession.getInstance().getUser().userId) {
            boolean showJoin = Boolean.parseBoolean(userAttrMessage.attributes.get("62"));
            if (showJoin) {
                addJoinMessage(userAttrMessage.userInfo);
            }
        } else if (userAttrMessage.attributes.containsKey("63")) {
            boolean enter = Boolean.parseBoolean(userAttrMessage.attributes.get("63"));
            // An enter here also removes chat entries, as addEnterOrLeaveMessage does on every
            // enter.
            addEnterOrLeaveMessage(userAttrMessage.userInfo, enter);
        } else if (userAttrMessage.attributes.containsKey("55")) {
            addNoticeMessage(userAttrMessage.attributes.get("55"));
        }
    }

    /**
     * Adds a type 0 announcement; TextUtils.isEmpty treats null and "" alike, so both are skipped.
     */
    public final void addNoticeMessage(String announce) {
        if (TextUtils.isEmpty(announce)) {
            return;
        }
        RoomMessage message = new RoomMessage();
        message.setMessageType(0);
        message.setContent(announce);
        messages.add(message);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Local emoji send: startIndex is the emoji id and endIndex the 1-based result index, so
     * endIndex 2 shows the second result. Contract, role and top contract type all come from the
     * local user's current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RangeEvent event) {
        int index = event.startIndex;
        EmojInfo emojInfo = EmojManager.getInstance().findEmojById(event.startIndex);
        if (emojInfo == null) {
            emojInfo = EmojManager.getInstance().findEmojById(index);
        }
        if (emojInfo != null) {
            addEmojiContractMessage(UserInfo.buildSelf(), ContractManager2.getInstance().buildRoomContract(
                            UserSession.getInstance().getUser().userId),
                    ContractManager2.getInstance().isSuperCP(), emojInfo, event.endIndex, RoomManagerStore.getInstance().getRoleOf(UserInfo.buildSelf()),
                    ContractManager2.getInstance().getTopContractType());
        }
    }

    /**
     * Unknown goods or a missing first user add nothing. Each receiver's count is its getUserCount
     * value times goodsNum, so 2 and 5 give 10. Receivers with count 0 stay out of the array but
     * remain in the list, so they get an entry with num 0; if no receiver has a count, nothing is
     * added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsSendMessage event) {
        GoodsItemBean item = GoodsManager.getInstance().getGoodsOfType(event.goodsType, event.goodsId);
        if (item == null) {
            return;
        }
        if (event.getFirstUser() == null) {
            return;
        }
        List<UserInfo> receivers = event.getOtherUsers();
        SparseIntArray array = new SparseIntArray();
        for (UserInfo userInfo : receivers) {
            int num = event.getUserCount(userInfo.getUserId());
            if (num > 0) {
                array.put(userInfo.getUserId(), num * event.goodsNum);
            }
        }
        // event.all decides whether the contract entry comes first.
        if (receivers.size() > 0 && array.size() > 0) {
            addGiftMessages(event.getFirstUser(), event.getFirstUser().getContractInfo(), receivers,
                    item, array, event.all, event.roleType, event.roomContractType);
        }
    }

    /**
     * Local gift send: only events with batchId 0 are shown, and goods type 10, the type this
     * class also uses to look up luck bags, is skipped. Every receiver gets goodsNum, and the
     * contract entry is added when showEffect is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        if (event.batchId != 0) {
            return;
        }
        if (event.goods.goodsType == 10) {
            return;
        }
        SparseIntArray array = new SparseIntArray();
        for (UserInfo receiver : event.receivers) {
            array.put(receiver.getUserId(), event.goodsNum);
        }
        addGiftMessages(event.sender, ContractManager2.getInstance().buildRoomContract(
                        UserSession.getInstance().getUser().userId),
                Arrays.asList(event.receivers), event.goods, array, event.showEffect == 1,
                RoomManagerStore.getInstance().getRoleOf(UserInfo.buildSelf()),
                ContractManager2.getInstance().getTopContractType());
    }

    /**
     * The local user's own draws are dropped. For goods type 2 every receiver gains friend points
     * of worth times goodsNum, e.g. worth 100 and count 3 give 300, even when sendTimesId is
     * nonzero; feed entries are added only when sendTimesId is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDrawMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId) {
            return;
        }
        GoodsItemBean item = GoodsManager.getInstance().getGoodsOfType(event.goodsType, event.goodsId);
        if (event.goodsType == 2) {
            //礼物
            if (item != null) {
                if (event.getFirstUser() != null) {
                    if (event.getOtherUsers() != null) {
                        List<UserInfo> receivers = event.getOtherUsers();
                        SparseIntArray array = new SparseIntArray();
                        for (UserInfo userInfo : receivers) {
                            FriendManager2.getInstance().addFriendIntegral(userInfo.getUserId(), item.getGoodsWorth() * event.goodsNum);
                            array.put(userInfo.getUserId(), event.goodsNum);
                        }
                        if (event.sendTimesId == 0) {
                            addGiftMessages(event.getFirstUser(), event.getFirstUser().getContractInfo(), receivers,
                                    item, array, event.index == 1, event.roleType, event.roomContractType);
                        }
                    }
                }
            }
        } else if (event.goodsType == 112) {
            //契约
            if (item != null) {
                if (event.getFirstUser() != null) {
                    // getOtherUsers() must be non-empty here since get(0) is unchecked. The draw
                    // is queued, and PendingDrawEvent posted, only when that first receiver is the
                    // local user and no contract with the sender for this goods id is held yet.
                    UserInfo receiver = event.getOtherUsers().get(0);
                    if (receiver.getUserId() == UserSession.getInstance().getUser().userId) {
                        if (!ContractManager.getInstance().hasContract(event.getFirstUser().getUserId(), event.goodsId)) {
                            pendingContracts.add(event);
                            EventBus.getDefault().post(new PendingDrawEvent());
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiMessage message) {
        // A null receiver list adds nothing. One GraffitiListEvent carrying the full list is
        // posted per receiver before the entries are added, and the contract info is built from
        // the local user, not from the message's sender.
        List<UserInfo> receivers = message.getOtherUsers();
        if (receivers != null) {
            for (UserInfo receiver : receivers) {
                EventBus.getDefault().post(new GraffitiListEvent(message.graffitiList));
            }
            addGraffitiMessages(message.getFirstUser(), ContractManager2.getInstance().buildRoomContract(UserSession.getInstance().getUser().userId),
                    receivers, message.graffitiList, message.index == 1, message.roleType, message.roomContractType);
        }
    }

    /**
     * Local graffiti send; needNotice decides whether the contract entry comes first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiListEventSource event) {
        addGraffitiMessages(event.sender, ContractManager2.getInstance().buildRoomContract(UserSession.getInstance().getUser().userId), Arrays.asList(event.receivers), event.graffitiList,
                event.needNotice, RoomManagerStore.getInstance().getRoleOf(UserInfo.buildSelf()), ContractManager2.getInstance().getTopContractType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckResultMessage event) {
        // The contract entry is added even when the bag turns out unknown below; it is then posted
        // by the next event any other entry triggers.
        if (event.index == 1) {
            addContractMessage(event.getFirstUser(), event.getFirstUser().getContractInfo(),
                    event.roleType, event.roomContractType);
        }
        GoodsItemBean gift4Num = GoodsManager.getInstance().getGoodsOfType(10, event.bagId);
        if (gift4Num == null) {
            return;
        }
        // Each result is matched to a receiver by user id and skipped without a match. Every known
        // reward adds a luck bag entry with count 1 and friend points of its worth, and both bag
        // and reward go into the list, so two rewards give [bag, reward1, bag, reward2]. A
        // GiftEvent with that list is posted only for receivers with at least one known reward.
        for (LuckResultMessageBean luckResultMessageBean : event.luckResults) {
            UserInfo findToUser = null;
            for (UserInfo userInfo : event.getOtherUsers()) {
                if (luckResultMessageBean.getUserId() == userInfo.getUserId()) {
                    findToUser = userInfo;
                    break;
                }
            }
            if (findToUser == null) {
                continue;
            }
            List<GoodsItemBean> list = new ArrayList<>();
            for (Integer rewardId : luckResultMessageBean.getGoodsList()) {
                GoodsItemBean item = GoodsManager.getInstance().getGoodsOfType(2, rewardId);
                if (item != null) {
                    list.add(gift4Num);
                    list.add(item);
                    addLuckBagMessage(event.getFirstUser(), findToUser, event.getFirstUser().getContractInfo(),
                            item.getGoodsIoc(), 1, gift4Num.getGoodsName(), event.roleType, event.roomContractType);
                    FriendManager2.getInstance().addFriendIntegral(findToUser.getUserId(), item.getGoodsWorth());
                }
            }
            if (list.size() > 0) {
                EventBus.getDefault().post(new GiftEvent(event.getFirstUser(), findToUser, list));
            }
        }
    }

    /**
     * Index 1 adds type 4 and sets FLAG_SECURE on the top activity, which blocks screenshots and
     * screen recording of that window; any other index adds type 16 and clears it. With no top
     * activity only the entry is added, and a null user does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSeatEvent event) {
        if (event.userInfo != null) {
            RoomMessage roomMessage = new RoomMessage();
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (event.index == 1) {
                roomMessage.setMessageType(4);
                if (activity != null)
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                roomMessage.setMessageType(16);
                if (activity != null)
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            roomMessage.setSender(event.userInfo);
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    /**
     * Position 1 gives type 29 and any other position 28; a null user adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserMoveEvent event) {
        if (event.userInfo != null) {
            RoomMessage roomMessage = new RoomMessage();
            if (event.position == 1) {
                roomMessage.setMessageType(29);
            } else {
                roomMessage.setMessageType(28);
            }
            roomMessage.setSender(event.userInfo);
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    /**
     * Position 1 gives type 27 and any other position 26; a null user adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIndexEvent event) {
        if (event.userInfo != null) {
            RoomMessage roomMessage = new RoomMessage();
            if (event.position == 1) {
                roomMessage.setMessageType(27);
            } else {
                roomMessage.setMessageType(26);
            }
            roomMessage.setSender(event.userInfo);
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }

    /**
     * Adds a join entry only when the current room has talk display on; getCurrentRoom() must be
     * non-null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEventK event) {
        if (LantaRenManager.getInstance().getCurrentRoom().isShowTalk()) {
            addJoinMessage(event.userInfo);
        }
    }

    /**
     * Type 24 entry shown as from the room owner: count 0 picks one text, any other count the
     * other. A missing room or owner, or a followed room, adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CounterEvent event) {
        int type = event.count;
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(24);
        RoomInfo roomDetail = LantaRenManager.getInstance().getCurrentRoom();
        if (roomDetail != null && roomDetail.getOwner() != null) {
            if (roomDetail.isFollow()) {
                return;
            }
            roomMessage.setSender(roomDetail.getOwner());
            if (type == 0) {
                roomMessage.setContent(GuiHelper.getAppString(R.string.text_it_been_a_while));
            } else {
                roomMessage.setContent(GuiHelper.getAppString(R.string.text_have_a_good_time));
            }
            messages.add(roomMessage);
            EventBus.getDefault().post(new MessageUpdateEvent());
        }
    }


    /**
     * Level-up commands record the level and enabled flag, other commands the main achievement
     * name; neither helper posts, so this one update event covers both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AchievementMessage event) {
        if (event.isLevelUpCommand()) {
            addAchievementRoomMessage(event);
        } else {
            addAchievementNameMessage(event);
        }
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * The roll update can arrive mid-session and still appears at most once because of the stored
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RollUpdateEvent rollUpdateEvent) {
        addRollUpdateMessage();
    }

    /**
     * Appends and returns a type 48 entry holding the enabled flag and level; nothing is posted
     * here, and the AchievementMessage handler posts after calling it.
     */
    public final RoomMessage addAchievementRoomMessage(AchievementMessage achievement) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(48);
        roomMessage.setReceiver(achievement.user);
        roomMessage.setAchievementisRoom(achievement.enabled);
        roomMessage.setAchievementLevel(achievement.getLevel());
        messages.add(roomMessage);
        return roomMessage;
    }

    /**
     * Same type 48 as addAchievementRoomMessage, but with the main achievement name instead of the
     * enabled flag; nothing is posted here either.
     */
    public final RoomMessage addAchievementNameMessage(AchievementMessage achievement) {
        RoomMessage roomMessage = new RoomMessage();
        roomMessage.setMessageType(48);
        roomMessage.setReceiver(achievement.user);
        roomMessage.setAchievementName(achievement.getMainAchiName());
        roomMessage.setAchievementLevel(achievement.getLevel());
        messages.add(roomMessage);
        return roomMessage;
    }

    /**
     * Returns null when cType is unknown to ContractLevelManager; otherwise the sender plus a
     * partner UserInfo holding only cName and cIcon. It is static and reads no state of this
     * manager.
     */
    public static RoomContractInfo buildContractInfo(UserInfo sender, int cType, String cName, String cIcon) {
        GiftInfo contractInfo = ContractLevelManager.getInstance().getContractInfo(cType);
        if (contractInfo == null) {
            return null;
        }
        RoomContractInfo roomContractInfo = new RoomContractInfo();
        roomContractInfo.setContractType(cType);
        roomContractInfo.setUserInfo(sender);
        UserInfo userInfo = new UserInfo();
        userInfo.setNickName(cName);
        userInfo.setHeadPic(cIcon);
        roomContractInfo.setToUser(userInfo);
        return roomContractInfo;
    }

}
