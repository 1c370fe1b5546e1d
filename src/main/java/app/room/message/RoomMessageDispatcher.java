/*
 * Filters incoming instant-messaging room messages and fans them out as typed events. Each
 * message's content is treated as a BaseRoomMessage. It is dropped unless it targets the current
 * room or is global (roomId 0), and then dropped if its uuid was already seen in a small LRU cache
 * shared by the class. Its commandId then selects a wrapper that is built from jsonStr and posted,
 * mostly on EventBus. Some commands are further gated by plugin flags, manager state or the
 * logged-in user. The room check runs before deduplication, so only messages for this room or
 * global messages are recorded in the cache.
 */
package app.room.message;

import android.text.TextUtils;
import android.util.LruCache;

import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.cylara.log.CylaRaLogger;
import app.event.TextEvent;
import app.gift2.PlayerManager;
import app.gift2.RedPacketManager;
import app.gift2.LantaRenManager;
import app.message.bean.AchievementMessage;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.SoundPlayer;
import chat.message.LevelChangeMessage;
import chat.message2.BanStatusMessage;
import app.achievement.banner.BannerMessage;
import chat.message2.CommandMessage;
import chat.message2.ContractBaseMessage;
import chat.message2.ContractExternMessage;
import chat.message2.EmptyContentMessage;
import chat.message2.ExternMessage;
import chat.message2.GenericMessage;
import chat.message2.GoodsDrawMessage;
import chat.message2.GoodsSendMessage;
import chat.message2.GraffitiMessage;
import chat.message2.InvitationUserMessage;
import chat.message2.LuckResultMessage;
import chat.message2.MicHideStateMessage;
import chat.message2.MicIndexMessage;
import chat.message2.MicIndexTimeMessage;
import chat.message2.MicMessage;
import chat.message2.MicStateMessage;
import chat.message2.MicrophoneIndexMapMessage;
import chat.message2.PlainMessage;
import chat.message2.RedPacketBalanceMessage;
import chat.message2.RedPacketGoodsMessage;
import chat.message2.RoomChatMessage;
import chat.message2.RoomCountdownMessage;
import chat.message2.RoomMicListMessage;
import chat.message2.RoomVoiceMessage;
import chat.message2.SuperCpMessage;
import chat.message2.TalkNameMessage;
import chat.message2.TalkNameNoticeMessage;
import chat.message2.UserAttrMessage;
import chat.message2.UserAuthMessage;
import chat.message2.UserOperateMessage;
import chat.message2.UserPairMessage;

import plugin.loader.PluginLoader;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/**
 * 房间消息分发器
 */
public class RoomMessageDispatcher implements MessageListener {
    /**
     * Shared instance created when the class loads; getInstance returns this same object.
     */
    public static final RoomMessageDispatcher INSTANCE = new RoomMessageDispatcher();

    public static RoomMessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * 用来放已分发过的消息的唯一标识.放在缓存中
     */
    public static LruCache<String, String> uuidCache = new LruCache<>(10);

    @Override
    public void onMessageReceived(Message message, ReceivedProfile profile) {
        // The cast assumes every message routed here carries a BaseRoomMessage; any other content
        // type throws ClassCastException.
        BaseRoomMessage baseMessage = (BaseRoomMessage) message.getContent();
        //房间消息必须是发送到当前房间, 或者是用户全局消息(roomId==0)
        if (!isInCurrentRoom(baseMessage)) {
            return;
        }
        //消息不能重复
        if (isDuplicate(baseMessage)) {
            // Duplicates stop here, after isDuplicate has already cached the uuid of a first-seen
            // message, so later gates in the switch still leave that uuid marked as dispatched.
            return;
        }
        // Command ids are not in numeric order. Ids with no case fall to default and are silently
        // ignored. A return inside a case acts like break because nothing follows the switch.
        switch (baseMessage.commandId) {
            case 1:
                BanStatusMessage banStatus = new BanStatusMessage(baseMessage.jsonStr);
                // The ban status is always posted. The join sound below is an extra that plays
                // only for the room owner, with a logged-in user, when the message's userId
                // differs from the owner's own and the userFirstJoinTips setting is on.
                EventBus.getDefault().post(banStatus);
                User user = UserSession.getInstance().getUser();
                if (LantaRenManager.getInstance().isCurrentRoomOwner() && user != null && banStatus.userId != user.userId) {

                    if (user.getSetting().userFirstJoinTips) {
                        SoundPlayer.getInstance().playSound(SoundPlayer.joinRoomSoundId);
                    }
                }
                break;
            case 2:
                PlainMessage plainMessage = new PlainMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(plainMessage);
                break;
            case 4:
            // Commands 4 and 11 share one parsing and posting path.
            case 11:
                GoodsDrawMessage goodsDrawMessage = new GoodsDrawMessage(baseMessage.jsonStr);
                // Draws whose goodsType is 10 are parsed but never posted.
                if (goodsDrawMessage.goodsType == 10) {
                    break;
                }
                EventBus.getDefault().post(goodsDrawMessage);
                break;
            case 3:
                LuckResultMessage luckResultMessage = new LuckResultMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(luckResultMessage);
                break;
            case 5:
                TalkNameNoticeMessage talkNameNoticeMessage = new TalkNameNoticeMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(talkNameNoticeMessage);
                break;
            case 6:
                EmptyContentMessage emptyContentMessage = new EmptyContentMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(emptyContentMessage);
                break;
            case 7:
                TalkNameMessage talkNameMessage = new TalkNameMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(talkNameMessage);
                break;
            case 8:
                MicStateMessage micStateMessage = new MicStateMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(micStateMessage);
                break;
            case 23:
                MicHideStateMessage micHideStateMessage = new MicHideStateMessage(baseMessage.jsonStr);
                // Posts a TextEvent that carries only the status value, not the parsed message
                // object.
                EventBus.getDefault().post(new TextEvent(micHideStateMessage.status));
                break;
            case 9:
                GoodsSendMessage goodsSendMessage = new GoodsSendMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(goodsSendMessage);
                break;
            case 10:
                MicIndexMessage micIndexMessage = new MicIndexMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(micIndexMessage);
                break;
            case 12:
                MicMessage micMessage = new MicMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(micMessage);
                break;
            case 13:
                RoomMicListMessage roomMicListMessage = new RoomMicListMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(roomMicListMessage);
                break;
            case 14:
                // The runtime object is a notice.RoomNoticeMessage held as a BannerMessage.
                // EventBus delivers it by its runtime class and, with event inheritance, by its
                // supertypes.
                BannerMessage bannerMessage = new notice.RoomNoticeMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(bannerMessage);
                break;
            case 27:
                // When the plugin disables countdowns, the message is dropped without being
                // parsed.
                if (!PluginLoader.getInstance().getPlugin().isCountdownEnabled()) return;
                RoomCountdownMessage countdownMessage = new RoomCountdownMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(countdownMessage);
                break;
            case 15:
                UserAttrMessage userAttrMessage = new UserAttrMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(userAttrMessage);
                break;
            case 20:
                // This command's payload is not parsed; it only triggers a refresh of the player's
                // state.
                PlayerManager.getInstance().refreshPlayState();
                break;
            case 60001:
                // Red packet messages are ignored once the red packet manager reports it has
                // ended. Otherwise they are handed to static manager helpers rather than posted
                // here.
                if (RedPacketManager.getInstance().isEnded()) return;
                RedPacketGoodsMessage redPacketGoodsMessage = new RedPacketGoodsMessage(baseMessage.jsonStr);
                RedPacketManager.postRedPacketArrived(redPacketGoodsMessage);
                break;
            case 60002:
                if (RedPacketManager.getInstance().isEnded()) return;
                RedPacketGoodsMessage goodsMessage = new RedPacketGoodsMessage(baseMessage.jsonStr);
                RedPacketManager.postRedPacketOpen(goodsMessage);
                break;
            case 60003:
                // The balance message posts itself through its own postEvent.
                new RedPacketBalanceMessage(baseMessage.jsonStr).postEvent();
                break;
            case 16:
                RoomChatMessage roomChatMessage = new RoomChatMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(roomChatMessage);
                break;
            case 17:
                ExternMessage externMessage = new ExternMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(externMessage);
                break;
            case 70001:
                // How levelType is routed: 1 or 2 is posted and breaks only when level-up notices
                // are enabled; if they are disabled, the later checks never match 1 or 2, so it is
                // dropped. 3 is posted only when the level-three flag is on. 9 is always posted.
                // Any other value is dropped. Example: levelType 3 with the level-three flag on
                // fails the first check, is posted by the second and skips the third.
                LevelChangeMessage levelMessage = new GenericMessage(baseMessage.jsonStr);
                if (PluginLoader.getInstance().getPlugin().isLevelUpNoticeEnabled()) {
                    if ((levelMessage.levelType == 2) || (levelMessage.levelType == 1)) {
                        EventBus.getDefault().post(levelMessage);
                        break;
                    }
                }
                if (PluginLoader.getInstance().getPlugin().isLevelThreeNoticeEnabled()) {
                    if (levelMessage.levelType == 3) {
                        EventBus.getDefault().post(levelMessage);
                    }
                }

                if (levelMessage.levelType == 9) {
                    EventBus.getDefault().post(levelMessage);
                }
                break;

            case 130002:
            case 130003:
                // The stored copy is deleted by message id, with no callback, before the event is
                // posted.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                AchievementMessage achievementMessage = new AchievementMessage(baseMessage.jsonStr);
                // enabled is forced to true whatever the JSON held.
                achievementMessage.enabled = true;
                EventBus.getDefault().post(achievementMessage);
                break;
            case 18:
                SuperCpMessage superCpMessage = new SuperCpMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(superCpMessage);
                break;

            case 19:
                GraffitiMessage graffitiMessage = new GraffitiMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(graffitiMessage);
                break;

            case 26:
                InvitationUserMessage invitationUserMessage = new InvitationUserMessage(baseMessage.jsonStr);
                User currentUser = UserSession.getInstance().getUser();
                // Only the invited user receives this event. If nobody is logged in or the ids
                // differ, it is dropped.
                if (currentUser != null && currentUser.userId == invitationUserMessage.invitationUserId) {
                    EventBus.getDefault().post(invitationUserMessage);
                }
                break;
            case 50002:
                ContractExternMessage contractExternMessage = new ContractExternMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(contractExternMessage);
                break;
            case 50003:
                UserPairMessage userPairMessage = new UserPairMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(userPairMessage);
                break;
            case 50004:
                ContractBaseMessage contractBaseMessage = new ContractBaseMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(contractBaseMessage);
                break;
            case 50005:
                CommandMessage commandMessage = new CommandMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(commandMessage);
                break;
            case 21:
                MicIndexTimeMessage micIndexTimeMessage = new MicIndexTimeMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(micIndexTimeMessage);
                break;
            case 22:
                MicrophoneIndexMapMessage indexMapMessage = new MicrophoneIndexMapMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(indexMapMessage);
                break;
            case 24:
                RoomVoiceMessage roomVoiceMessage = new RoomVoiceMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(roomVoiceMessage);
                break;
            case 25:
                UserAuthMessage userAuthMessage = new UserAuthMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(userAuthMessage);
                break;
            case 29:
                UserOperateMessage userOperateMessage = new UserOperateMessage(baseMessage.jsonStr);
                EventBus.getDefault().post(userOperateMessage);
                break;
            default:
                break;
        }
    }

    /**
     * 房间消息必须是发送到当前房间(是房间消息roomId>0)
     * 或者是用户全局消息(roomId==0)
     */
    public final boolean isInCurrentRoom(BaseRoomMessage message) {
        // Global messages are accepted even when the user is in no room.
        if (message.roomId == 0) {
            return true;
        }
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // With no current room, every non-global message is rejected. Example: roomId 5 passes
        // only while the current room's id is 5.
        return roomInfo != null && roomInfo.getRoomId() == message.roomId;
    }

    /**
     * 判断消息是否已经路由过
     *
     * @return true:已分发 false:未分发
     */
    public final synchronized boolean isDuplicate(BaseRoomMessage message) {
        // A message without a uuid cannot be deduplicated and is always dispatched.
        if (TextUtils.isEmpty(message.uuid)) {
            return false;
        }
        // The uuid is stored as both key and value, so a non-empty lookup result means it has been
        // seen. A first sighting is recorded and reported as not a duplicate.
        if (TextUtils.isEmpty(uuidCache.get(message.uuid))) {
            uuidCache.put(message.uuid, message.uuid);
            return false;
        } else {
            // Repeats are logged with their uuid and the message text before true is returned.
            CylaRaLogger.getInstance().logDuplicateRoomMessage(message.uuid, message.toString());
        }
        return true;
    }
}
