/*
 * Dispatches incoming system messages by their numeric command id. Each branch parses the
 * message's JSON payload into a bean and then updates the session user, refreshes a manager, shows
 * a toast or notification, or posts the bean on the default EventBus for subscribers. Many
 * branches first delete the received message by id. Some insert a synthetic incoming message into
 * the "-8" conversation and post SystemConversationEvent and FriendListChangedEvent on success.
 * After the switch, when the app is in the background, commands 10001 and 512 also raise a local
 * notification, but a branch that returns skips this step. The helper methods apply avatar and
 * photo verification results, profile and room audit results, and achievement popups and chat
 * entries.
 */
package app.room.message;

import android.app.Activity;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemMicViolationMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.hjq.toast.Toaster;

import chat.message2.RecommendMessage;
import chat.message2.RedPacketGoodsMessage;

import event.HeadPicChangeEvent;
import userevent.PicVerifyEvent;
import userevent.ReloadEvent;
import userevent.RoomPicChangeEvent;
import app.event.TimeFormatter;

import app.message.bean.AchievementMessage;
import app.message.bean.AchievementMessage2;
import app.message.bean.ChatNoticeMessage;
import app.message.bean.CollectCardMessage;
import app.message.bean.CommandGoodsMessage;
import app.message.bean.ContractMessage;
import app.message.bean.CustomMessage;
import app.message.bean.FriendRequestMessage;
import app.message.bean.GoodsMessage;
import app.message.bean.GoodsMessage2;
import app.message.bean.GoodsNoticeMessage;
import app.message.bean.HandleStatusMessage;
import app.message.bean.HornMessage;
import app.message.bean.MessageRef;
import app.message.bean.PictureMessage;
import app.message.bean.PostSendMessageParser;
import app.message.bean.PrivateChatBanMessage;
import app.message.bean.PushExtraMessage;
import app.message.bean.PushMessage;
import app.message.bean.RoomAction;
import app.message.bean.RoomMessage2;
import app.message.bean.ShopGoodsMessage;
import app.message.bean.ShopMessage;
import app.message.bean.SimpleMessage;
import app.message.bean.TimeUserMessage;
import app.message.bean.UserIdMessage;

import ui.dialog.InviteRandomFriendsDialog;
import ui.dialog.RechargeDialog2;

import friend.FriendListChangedEvent;
import friend.FriendRelationEvent;

import app.event.NewHornNumEvent;
import app.event.RecordEvent;

import push.PushNotificationHelper;

import app.session.UserSession;

import app.event2.BackpackRefreshEvent;

import app.media.MomentSettingManager;

import app.constants.RoomNoticeStore;

import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GiftBagManager;
import app.gift2.GoodsManager;
import app.gift2.HelperMessageManager;
import app.gift2.LantaRenManager;

import app.event3.VoiceHornMessageManager;

import lantaren.panel.SkyJumpPanel;

import app.achievement.AchievementDialogHelper;
import app.achievement.AchievementManager;

import app.sdk.DeviceTokenManager;

import app.state.BalanceUpdateEvent;

import post.event.BanEvent;

import app.download.BalanceManager;

import app.rongcloud.RongCloudManager;

import app.callback.ResultCallback;

import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SoundPlayer;
import app.util.VibratorHelper;

import plugin.loader.PluginLoader;

import activity.ActivityStack;

import chatevent.ChatHistoryEvent;
import chatevent.MessageDeletedEvent;
import chatevent.SystemConversationEvent;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/**
 * @Description 系统消息处理类
 */
public class SystemMessageHandler implements MessageListener {

    /**
     * Single eagerly created instance. The class keeps no other fields, so every piece of state it
     * changes lives in UserSession, the managers and the stores it calls.
     */
    public static final SystemMessageHandler INSTANCE = new SystemMessageHandler();

    /**
     * Returns the same object as INSTANCE, which is created when the class loads.
     */
    public static SystemMessageHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The content is cast to BaseSystemMessage with no check, so only system message content is
     * expected here. commandId picks the branch, and jsonStr is passed to the matching bean
     * constructor. A break continues to the background-notification tail after the switch, while a
     * return inside a branch ends the call and skips that tail.
     */
    @Override
    public void onMessageReceived(Message message, ReceivedProfile profile) {
        BaseSystemMessage baseSystemMessage = (BaseSystemMessage) message.getContent();
        switch (baseSystemMessage.commandId) {
            case 10: {
                // 更新私聊禁言时间
                PrivateChatBanMessage banMessage = new PrivateChatBanMessage(baseSystemMessage.jsonStr);
                // The ban time is written onto the session user before postForbiddenWordsEvent
                // runs, so anything reacting to that event can already read the new value from the
                // session.
                UserSession.getInstance().getUser().privateChatBanTime = banMessage.banTime;
                ForbiddenWordsView.postForbiddenWordsEvent();
            }
            break;
            case 100: {
                // 仅在后台时弹出推送
                if (ActivityStack.getInstance().isForeground()) {
                    return;
                }
                PushExtraMessage pushExtraMessage = new PushExtraMessage(baseSystemMessage.jsonStr);
                switch (pushExtraMessage.pushType) {
                    // pushType 1 takes its text from the push content attached to the received
                    // message, not from the JSON payload. It shows that text as a private-chat
                    // notification with id "-8" and the helper title string.
                    case 1:
                        String pushContent = message.getMessagePushConfig().getPushContent();
                        PushNotificationHelper.getInstance().showPrivateChatNotification(
                                "-8",
                                GuiHelper.getAppString(R.string.chili_helper),
                                pushContent);
                        break;
                    // pushType 2 uses context and roomId from the payload, and pushType 3 reads no
                    // payload fields. Any other pushType shows nothing.
                    case 2:
                        PushNotificationHelper.getInstance().showRoomInviteNotification(pushExtraMessage.context, pushExtraMessage.roomId);
                        break;
                    case 3:
                        PushNotificationHelper.getInstance().showFriendAgainNotification();
                        break;
                    default:
                        break;
                }
            }
            break;
            case 101:
                //请求随机单个好友
                if (System.currentTimeMillis() - RongCloudManager.lastConnectedTime < 5000L) {
                    return;
                }
                RoomMessage2 roomMessage2 = new RoomMessage2(baseSystemMessage.jsonStr);
                InviteRandomFriendsDialog.showInviteDialog(roomMessage2.room);
                break;
            //头像验证结果
            case 301:
                // Avatar and gallery-photo results are split by the picture's index inside
                // handlePicVerify.
                handlePicVerify(baseSystemMessage);
                break;
            case 302:
            case 311: {
                // Commands 302 and 311 share this branch, and only validateState 2 (failed) acts.
                // The referenced chat message gets received status 444. Once that status is
                // stored, a MessageDeletedEvent with the same message id is posted. An error
                // changes nothing further.
                PictureMessage pictureMessage = new PictureMessage(baseSystemMessage.jsonStr);
                if (pictureMessage.validateState == 2) {
                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(444);
                    RongCloudManager.getInstance().setMessageReceivedStatus(pictureMessage.messageId, receivedStatus, new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageDeletedEvent(pictureMessage.messageId));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }
            break;
            case 304:
                // For the room background result, only failure (state 2) shows a toast; every
                // other state is silent here.
                if (new PictureMessage(baseSystemMessage.jsonStr).validateState == 2) {
                    Toaster.show(R.string.room_bg_verify_failed_desc);
                }
                break;
            case 305: {
                // The parsed PictureMessage is itself the event, so subscribers to that bean type
                // receive it as-is.
                PictureMessage pictureMessage = new PictureMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(pictureMessage);
            }
            break;
            case 308:
                // All handling for 308 is left to parse(); its result is not used here.
                new SystemMicViolationMessage(baseSystemMessage.jsonStr).parse();
                break;
            case 309: {
                PictureMessage pictureMessage = new PictureMessage(baseSystemMessage.jsonStr);
                // State 2 sends a local system tip and then shows a toast. State 3 posts
                // RoomPicChangeEvent with the new picture URL. Any other state does nothing.
                switch (pictureMessage.validateState) {
                    case 2:
                        //审核失败
                        RongCloudManager.getInstance().sendSystemMessageWithCallback(GuiHelper.getAppString(R.string.yonghu_bg_verify_failed_system_tip), null);
                        Toaster.show(R.string.you_yonghu_bg_verify_failed);
                        break;
                    case 3:
                        //审核成功
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RoomPicChangeEvent(pictureMessage.picUrl));
                        break;
                }
            }
            break;
            case 512:
                // 512 only notifies HelperMessageManager here. If the app is in the background,
                // the tail block also builds a notification from the same payload.
                HelperMessageManager.getInstance().onNewMessage();
                break;
            //房间标题或描述修改
            case 600:
                // Profile and room audit results are parsed into HandleStatusMessage and then
                // routed by type and state in handleRoomUpdate.
                handleRoomUpdate(new HandleStatusMessage(baseSystemMessage.jsonStr));
                break;
            case 10000:
                // The unparsed BaseSystemMessage itself is handed to AcrossNightRedTimerView.
                AcrossNightRedTimerView.handleSystemMessage(baseSystemMessage);
                break;
            case 10001: {
                FriendRequestMessage request = new FriendRequestMessage(baseSystemMessage.jsonStr);
                // The bean's timestamp is taken from the message's sent time before the bean is
                // posted.
                request.timestamp = message.getSentTime();
                // Sound and a 500 ms vibration play only when all of these hold: friendState is 1,
                // the app is in the foreground, a user is logged in, and that user's pushSystem
                // setting is on. The request is posted in every case.
                if (request.friendState == 1 && ActivityStack.getInstance().isForeground() &&
                        UserSession.getInstance().getUser() != null && UserSession.getInstance().getUser().getSetting().pushSystem) {
                    SoundPlayer.getInstance().playSound(SoundPlayer.applySoundId);
                    VibratorHelper.getInstance().vibrate(500L);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(request);
                break;
            }
            // 20001 and 20002 parse the same RoomAction bean. They differ only in the enabled flag
            // set before posting: true for 20001, false for 20002.
            case 20001:
                RoomAction roomAction = new RoomAction(baseSystemMessage.jsonStr);
                roomAction.enabled = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(roomAction);
                break;
            case 20002:
                RoomAction disabledRoomAction = new RoomAction(baseSystemMessage.jsonStr);
                disabledRoomAction.enabled = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(disabledRoomAction);
                break;

            case 30001: {
                // The branch does nothing when the payload has no userInfo or when GoodsManager
                // doesn't know the goods type and id.
                GoodsMessage2 goodsMessage = new GoodsMessage2(baseSystemMessage.jsonStr);
                if (goodsMessage.userInfo == null) {
                    break;
                }
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodsMessage.goodsType, goodsMessage.goodsId);
                if (goodsItemBean != null) {
                    // The original system message is stored in the "-8" conversation. On success
                    // the conversation and friend list are told to refresh, and an insert error is
                    // ignored.
                    RongCloudManager.getInstance().insertIncomingMessageNow("-8", baseSystemMessage, new ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SystemConversationEvent("-8"));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    // The integral added is worth times quantity: worth 20 with goodsNum 3 adds 60
                    // to the sender. The call runs right away and does not wait for the insert
                    // callback.
                    FriendManager2.getInstance().addFriendIntegral(goodsMessage.userInfo.getUserId(), goodsItemBean.getGoodsWorth() * goodsMessage.goodsNum);
                }
            }
            break;
            case 30002:
            case 50008:
            case 50011: {
                // Commands 30002, 50008 and 50011 share this branch. The global-notify flag is
                // stored before the 5000 ms connection check, so it is set even when the rest of
                // the branch returns early.
                PrefsStore.getInstance().putBoolean("IS_HAVE_GLOBAL_NOTIFY", true);
                GoodsNoticeMessage goodsNoticeMessage = new GoodsNoticeMessage(baseSystemMessage.jsonStr);
                if (System.currentTimeMillis() - RongCloudManager.lastConnectedTime < 5000L) {
                    return;
                }
                // LantaRenManager handles the notice before the bean is posted, so
                // onJoinContractEvent has already run when subscribers receive it.
                LantaRenManager.getInstance().onJoinContractEvent(goodsNoticeMessage);
                org.greenrobot.eventbus.EventBus.getDefault().post(goodsNoticeMessage);
            }
            break;
            case 30003:
                // Only an empty BalanceUpdateEvent is posted; no payload is parsed for this
                // command.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BalanceUpdateEvent());
                break;
            //首次充值相关推送消息
            case 30004:
            case 30005:
            case 30006: {
                // 30004 to 30006 all refresh secondary luck info and packages first. Then each
                // command maps to one recharge identifier: 30004 to recharge_3000, 30005 to
                // recharge_100, and 30006 to recharge_600.
                BackpackManager.getInstance().requestSecondaryLuckInfo();
                BackpackManager.getInstance().requestPackages(true);
                // The empty default is always replaced, because the case labels only admit the
                // three commands handled in the inner switch.
                String identifier = "";
                switch (baseSystemMessage.commandId) {
                    case 30004:
                        identifier = "recharge_3000";
                        break;
                    case 30005:
                        identifier = "recharge_100";
                        break;
                    case 30006:
                        identifier = "recharge_600";
                        break;
                }
                // A matching session record is marked done and confirmed with a toast. A missing
                // record skips both, and TimeFormatter(false) is posted either way.
                FirstRechargeStateBeanRecord rechargeRecord = UserSession.getInstance().findRechargeRecord(identifier);
                if (rechargeRecord != null) {
                    //标记已完成
                    rechargeRecord.state = true;
                    Toaster.show(GuiHelper.getAppString(R.string.first_recharge_finish_tip));
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimeFormatter(false));
            }
            break;
            case 30007:
                // The received message is removed first. Then backpack, gift bags and goods are
                // reloaded before BackpackRefreshEvent is posted.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                CommandGoodsMessage commandGoodsMessage = new CommandGoodsMessage(baseSystemMessage.jsonStr);
                BackpackManager.getInstance().init();
                GiftBagManager.getInstance().loadGiftBags();
                BalanceManager.getInstance().fetchGoods();
                org.greenrobot.eventbus.EventBus.getDefault().post(new BackpackRefreshEvent());
                break;
            case 30008:
                // 30008 reloads the backpack and goods without deleting the message or posting any
                // event.
                BackpackManager.getInstance().init();
                BalanceManager.getInstance().fetchGoods();
                break;
            case 30009: {
                // 30009 and 30010 both delete the received message and post the parsed bean. 30009
                // uses ShopGoodsMessage and 30010 uses ShopMessage.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ShopGoodsMessage shopGoodsMessage = new ShopGoodsMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(shopGoodsMessage);
            }
            break;
            case 30010: {
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                ShopMessage shopGoodsMessage = new ShopMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(shopGoodsMessage);
            }
            break;
            case 30011: {
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                // The payload is not parsed; the message only triggers a refresh of the session
                // user's info.
                UserSession.getInstance().refreshSelfUserInfo(false);
            }
            break;
            case 40001: {
                GoodsMessage goodsMessage = new GoodsMessage(baseSystemMessage.jsonStr);
                // Only luckType 2, 3, 5 or 110001 is posted; any other luck type is dropped
                // silently.
                if (goodsMessage.luckType == 2 || goodsMessage.luckType == 3 || goodsMessage.luckType == 5 || goodsMessage.luckType == 110001) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(goodsMessage);
                }
            }
            break;
            case 40002: {
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                // Deletes the message and re-requests secondary luck info, the same request the
                // 30004 to 30006 branch makes.
                BackpackManager.getInstance().requestSecondaryLuckInfo();
            }
            break;
            case 50001: {
                // 50001, 50003 and 50004 each parse one bean type and post it unchanged.
                ContractMessage contractMessage = new ContractMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(contractMessage);
            }
            break;
            case 50003: {
                SimpleMessage simpleMessage = new SimpleMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(simpleMessage);
            }
            break;
            case 50004: {
                CustomMessage customMessage = new CustomMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(customMessage);
            }
            break;
            case 60001: {
                // The red-packet payload is handed to SkyJumpPanel.postSkyJumpEvent rather than
                // posted from here.
                SkyJumpPanel.postSkyJumpEvent(new RedPacketGoodsMessage(baseSystemMessage.jsonStr));
            }
            break;
            case 70001: {
                ChatNoticeMessage chatGoodMessage = new ChatNoticeMessage(baseSystemMessage.jsonStr);
                // levelType and the plugin flags decide posting. Levels 1 or 2 need the primary
                // flag, level 3 needs the secondary flag, and levels 6 and 9 are always posted;
                // any other level is dropped. The checks are separate, but no levelType matches
                // more than one, so each message is posted at most once.
                if (PluginLoader.getInstance().getPlugin().isPrimaryEnabled() &&
                        (chatGoodMessage.levelType == 2 ||
                                chatGoodMessage.levelType == 1)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(chatGoodMessage);
                } else if (PluginLoader.getInstance().getPlugin().isSecondaryEnabled() &&
                        chatGoodMessage.levelType == 3) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(chatGoodMessage);
                }
                if (chatGoodMessage.levelType == 6) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(chatGoodMessage);
                }

                if (chatGoodMessage.levelType == 9) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(chatGoodMessage);
                }
            }
            break;
            case 90003:
                //收到时清除
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                // Messages delivered offline are only logged. The reminder is compared and stored
                // only for messages received live.
                if (profile.isOffline()) {
                    //离线消息
                    Logger.debug("AppRongYun", "离线消息:90003");
                } else {
                    // The last reminder is kept in prefs as JSON, under the key POST_SEND_REMIND
                    // followed by the current user's id, so each user has a separate entry.
                    String momentSettingJson = PrefsStore.getInstance().getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId);
                    PostSendMessageBean oldPostSendMessage = JsonUtil.parseObject(momentSettingJson, PostSendMessageBean.class);
                    PostSendMessageParser postSendMessageParser = new PostSendMessageParser(baseSystemMessage.jsonStr);

                    // If nothing usable was stored, localLastTime stays 0, so any incoming
                    // createTime above 0 counts as new.
                    long localLastTime = 0;
                    if (oldPostSendMessage != null) {
                        //本地最后一条时间戳
                        localLastTime = oldPostSendMessage.getCreateTime();
                    }

                    //说明后台有最新消息需要刷新
                    if (postSendMessageParser.getPostSendMessage().getCreateTime() > localLastTime) {

                        // Only a newer createTime replaces the stored JSON. With 1000 stored, an
                        // incoming 1200 is saved and may post events, while an incoming 1000 or
                        // 900 leaves the entry alone and posts nothing.
                        momentSettingJson = JsonUtil.toJson(postSendMessageParser.getPostSendMessage());
                        PrefsStore.getInstance().putString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId, momentSettingJson);

                        // Events are posted only when moment setting 1 exists and is open. The
                        // stored reminder has already been updated either way.
                        MomentSettingBean momentSettingBean = MomentSettingManager.INSTANCE.getSetting(1);
                        if (momentSettingBean != null && momentSettingBean.isOpen()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new BanEvent());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
                        }
                    }
                }
                break;
            //聊天大喇叭
            case 110001: {
                // Horn fields are copied one by one into a VoiceHornMessageBean, which is
                // delivered as a one-item list through the pending LiveData. postValue is used
                // because it can be called from any thread.
                HornMessage hornMessage = new HornMessage(baseSystemMessage.jsonStr);
                VoiceHornMessageBean voiceHornMessageBean = new VoiceHornMessageBean();
                voiceHornMessageBean.setContent(hornMessage.content);
                voiceHornMessageBean.setCreateTime(hornMessage.createTime);
                voiceHornMessageBean.setId(hornMessage.messageId);
                voiceHornMessageBean.setCacheUserSimpleInfo(hornMessage.sendUserInfo);
                voiceHornMessageBean.setHornMessageIndex(hornMessage.hornMessageIndex);
                voiceHornMessageBean.setHornMessageExtend(hornMessage.hornMessageExtend);

                ArrayList<VoiceHornMessageBean> list = new ArrayList<>();
                list.add(voiceHornMessageBean);
                VoiceHornMessageManager.INSTANCE.getPendingLiveData().postValue(list);

                // The horn count is read, raised by one and written back (4 becomes 5), and the
                // new count is sent in NewHornNumEvent.
                int num = VoiceHornMessageManager.INSTANCE.getHornCount() + 1;
                VoiceHornMessageManager.INSTANCE.setHornCount(num);
                org.greenrobot.eventbus.EventBus.getDefault().post(new NewHornNumEvent(num));
            }
            break;
            //聊天大喇叭撤回
            case 110002: {
                // For a withdrawal, the horn with the referenced id is removed from the list
                // getMessages returns, and that list is posted to the message LiveData. An empty
                // list, an empty id or no match posts nothing. Only the first match is removed.
                MessageRef messageRef = new MessageRef(baseSystemMessage.jsonStr);
                ArrayList<VoiceHornMessageBean> list = VoiceHornMessageManager.INSTANCE.getMessages();
                if (list.size() == 0) return;

                String messageId = messageRef.getMessageId();
                if (TextUtils.isEmpty(messageId)) return;

                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getId().equals(messageId)) {
                        list.remove(j);
                        VoiceHornMessageManager.INSTANCE.getMessageLiveData().postValue(list);
                        break;
                    }
                }
            }
            break;
            case 110003: {
                RecommendMessage recommendMessage = new RecommendMessage(baseSystemMessage.jsonStr);
                // The parsed RecommendMessage is wrapped in a RecordEvent before posting.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RecordEvent(recommendMessage));
            }
            break;
            case 110004: {
                // The user is taken off the mic first if currently on it. The toast is then run on
                // the top activity's UI thread and skipped when no activity is on the stack.
                if (LantaRenManager.getInstance().isOnMic()) {
                    LantaRenManager.getInstance().leaveMic();
                }
                TimeUserMessage timeUserMessage = new TimeUserMessage(baseSystemMessage.jsonStr);
                final Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> showBanMicToast());
            }
            break;
            //成就升级
            case 130001: {
                // For an achievement upgrade, the message is deleted and then the popup, the
                // level-up entry and the sub-achievement entry are all built from the same bean.
                // Each helper checks its own fields, so any of them may do nothing.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                AchievementMessage2 achievementMessage2 = new AchievementMessage2(baseSystemMessage.jsonStr);
                showSystemPopup(achievementMessage2);
                sendAchLevelUpMessage(achievementMessage2);
                sendSubAchUpMessage(achievementMessage2);
            }
            break;
            case 130002: {
                // 130002 and 130003 behave the same: delete the message, parse an
                // AchievementMessage, set enabled to false, and post it.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                AchievementMessage achievementMessage = new AchievementMessage(baseSystemMessage.jsonStr);
                achievementMessage.enabled = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(achievementMessage);
            }
            break;
            case 130003: {
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                AchievementMessage achievementMessage = new AchievementMessage(baseSystemMessage.jsonStr);
                achievementMessage.enabled = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(achievementMessage);
            }
            break;
            case 140001:
                UserIdMessage userIdMessage = new UserIdMessage(baseSystemMessage.jsonStr);
                // The relation event is posted only when the payload's user id equals the
                // logged-in user's id.
                if (userIdMessage.userId == UserSession.getInstance().getUser().userId) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FriendRelationEvent());
                }
                break;
            case 160001:
                // Triggers DeviceTokenManager's retry; no payload is read.
                DeviceTokenManager.INSTANCE.onSdkRetry();
                break;
            case 180001:
                // 180001 deletes the message and posts ReloadEvent. 180002 deletes it and posts
                // the parsed CollectCardMessage.
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadEvent());
                break;
            case 180002: {
                RongCloudManager.getInstance().deleteMessageById(message.getMessageId(), null);
                CollectCardMessage collectCardMessage = new CollectCardMessage(baseSystemMessage.jsonStr);
                org.greenrobot.eventbus.EventBus.getDefault().post(collectCardMessage);
            }
            break;
            default:
                break;
        }
        // This background-only tail is reached after any break, but only 10001 and 512 act on it.
        // Every other command ends here without a notification.
        if (ActivityStack.getInstance().isForeground())
            return;
        if (baseSystemMessage.commandId == 10001) {
            // A fresh bean is parsed here, so the sent-time timestamp set in the switch branch is
            // not on it.
            FriendRequestMessage request = new FriendRequestMessage(baseSystemMessage.jsonStr);
            PushNotificationHelper.getInstance().showBecomeFriendNotification(request);
            return;
        }
        if (baseSystemMessage.commandId == 512) {
            PushMessage pushMsg = new PushMessage(baseSystemMessage.jsonStr);
            // An empty messageContents means no notification is shown at all.
            if (TextUtils.isEmpty(pushMsg.messageContents))
                return;
            String content;
            // messageType picks the text. Type 1 formats contents into text_push_img, and types 5
            // and 8 format them into text_push_envelope. Types 3 and 6 use contents unchanged. Any
            // other type shows the unsupported-type string.
            switch (pushMsg.messageType) {
                case 1:
                    content = String.format(GuiHelper.getAppString(R.string.text_push_img), pushMsg.messageContents);
                    break;
                case 3:
                    content = pushMsg.messageContents;
                    break;
                case 8:
                case 5:
                    content = String.format(GuiHelper.getAppString(R.string.text_push_envelope), pushMsg.messageContents);
                    break;
                case 6:
                    content = pushMsg.messageContents;
                    break;
                default:
                    content = GuiHelper.getAppString(R.string.no_support_message_type);
                    break;
            }
            PushNotificationHelper.getInstance().showPrivateChatNotification("-8", GuiHelper.getAppString(R.string.projectName), content);
        }
    }


    /**
     * Shows the banned-by-manager toast; the 110004 branch calls it on the top activity's UI
     * thread.
     */
    public static void showBanMicToast() {
        Toaster.show(R.string.text_ban_mic_by_manager);
    }

    /**
     * Shows the achievement dialog on the top activity unless one of these holds: there is no
     * activity, it is the wallet or splash screen, a recharge dialog is open, or the message has
     * neither upgrade nor finished sub-achievement info. Every skip returns before
     * BackpackManager.init, so the backpack is reinitialised only when the dialog is scheduled.
     */
    public final void showSystemPopup(AchievementMessage2 message) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) return;
        if (activity instanceof MyWalletActivity) return;
        if (activity instanceof SplashActivity) return;
        if (RechargeDialog2.isDialogShowing()) return;
        if (message.upgradeAchiLevelInfo == null
                && message.finishedSubAchiInfo == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AchievementDialogHelper.instance.showSystemAchievementCompleteDialog(activity, message);
            }
        });
        BackpackManager.getInstance().init();
    }

    /**
     * Adds a level-up entry to the "-8" conversation only when upgrade info is present,
     * AchievementManager finds the level id, and that level has at least one reward. Otherwise it
     * returns after at most one log line.
     */
    public final void sendAchLevelUpMessage(AchievementMessage2 achievementMessage) {
        UpgradeAchiLevelInfoBean upgradeInfo = achievementMessage.upgradeAchiLevelInfo;
        if (upgradeInfo != null) {
            AchievementLevelInfoBeanList levelByAchiLevelId = AchievementManager.INSTANCE.findLevelByAchiLevelId(upgradeInfo.getAchiLevelId());
            if (levelByAchiLevelId == null) {
                Logger.info("SystemMessageParse", "level=========成就信息为null");
                return;
            }
            if (levelByAchiLevelId.getAchievementRewardInfoBeanList() == null || levelByAchiLevelId.getAchievementRewardInfoBeanList().size() <= 0) {
                return;
            }

            // One current time is used both as the entry id, turned into a string, and as the
            // insert time. This gives the history bean and the stored message the same timestamp.
            final long timestamp = System.currentTimeMillis();
            CustomChatHistoryBean chatHistory = CustomChatHistoryBean.createSystemAchLevelUp(String.valueOf(timestamp), upgradeInfo, timestamp);
            Logger.info("SystemMessageParse", "level=========创建数据成功");
            BaseChatMessage chatMessage = chatHistory.toAchUpMessage();
            Logger.info("SystemMessageParse", "level=========数据转换成功");
            RongCloudManager.getInstance().insertIncomingMessage("-8", chatMessage, timestamp, new ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // On success the conversation, the chat history with the bean built above, and
                    // the friend list are refreshed. On failure only the error code is logged.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SystemConversationEvent("-8"));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChatHistoryEvent(chatHistory));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
                    Logger.info("SystemMessageParse", "level=========消息插入成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.info("SystemMessageParse", "level=========消息插入失败" + errorCode);
                }
            });

        }

    }

    /**
     * Follows the same flow as sendAchLevelUpMessage, but keyed on finishedSubAchiInfo. It does no
     * level lookup or reward check and posts no ChatHistoryEvent.
     */
    public final void sendSubAchUpMessage(AchievementMessage2 achievementMessage) {
        if (achievementMessage.finishedSubAchiInfo != null) {
            final long timestamp = System.currentTimeMillis();
            CustomChatHistoryBean chatHistory = CustomChatHistoryBean.createSystemSmallAchUp(String.valueOf(timestamp), achievementMessage, timestamp);
            Logger.info("SystemMessageParse", "subAch=========创建数据成功");
            BaseChatMessage chatMessage = chatHistory.toAchUpMessage();
            Logger.info("SystemMessageParse", "subAch=========数据转换成功");
            RongCloudManager.getInstance().insertIncomingMessage("-8", chatMessage, timestamp, new ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SystemConversationEvent("-8"));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
                    Logger.info("SystemMessageParse", "subAch=========消息插入成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.info("SystemMessageParse", "subAch=========消息插入失败" + errorCode);
                }
            });
        }
    }


    /**
     * index 1 is the avatar. Any other index is treated as a gallery photo, matched by URL in the
     * user's picture list.
     */
    public final void handlePicVerify(BaseSystemMessage message) {
        PictureMessage pictureMessage = new PictureMessage(message.jsonStr);
        //头像验证结果
        if (pictureMessage.index == 1) {
            // Extra info is cleared for every avatar result, including states other than 2 and 3,
            // before the state switch runs.
            UserSession.getInstance().setExtraInfo("");
            switch (pictureMessage.validateState) {
                case 2:
                    //审核失败
                    Toaster.show(R.string.you_pic_verify_failed);
                    // Failure removes the URL from the user's pictures, shows a toast and sends a
                    // local system tip. Success sets it as headPic and, when room info is cached,
                    // as the room picture too.
                    UserSession.getInstance().getUser().removePic(pictureMessage.picUrl);
                    RongCloudManager.getInstance().sendSystemMessageWithCallback(GuiHelper.getAppString(R.string.head_verify_failed_system_tip), null);
                    break;
                case 3:
                    //审核正常
                    UserSession.getInstance().getUser().headPic = pictureMessage.picUrl;
                    RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
                    if (roomInfo != null)
                        roomInfo.setRoomPic(pictureMessage.picUrl);
                    break;
            }
            // HeadPicChangeEvent carries the raw validateState, so subscribers also receive states
            // other than 2 and 3.
            org.greenrobot.eventbus.EventBus.getDefault().post(new HeadPicChangeEvent(pictureMessage.validateState));
        } else {
            List<User.PicListData> allPicList = UserSession.getInstance().getUser().getPicList();
            // Gallery results need a non-empty picture list. Otherwise nothing is updated and no
            // PicVerifyEvent is posted.
            if (allPicList == null || allPicList.size() == 0) {
                return;
            }
            if (pictureMessage.validateState == 2) {
                // A failed result (2) sets the matching picture's verifyState to 3, and a passed
                // result (3) sets it to 2. Only the first picture with that URL changes, and the
                // failure toast and tip are sent only when one matches.
                for (User.PicListData myPicture : allPicList) {
                    if (myPicture.picUrl.equals(pictureMessage.picUrl)) {
                        myPicture.verifyState = 3;
                        Toaster.show(GuiHelper.getAppString(R.string.text_photo_selection_violation));
                        RongCloudManager.getInstance().sendSystemMessageWithCallback(GuiHelper.getAppString(R.string.text_photo_selection_violation_1), null);
                        break;
                    }
                }
            } else if (pictureMessage.validateState == 3) {
                for (User.PicListData myPicture : allPicList) {
                    if (myPicture.picUrl.equals(pictureMessage.picUrl)) {
                        myPicture.verifyState = 2;
                        break;
                    }
                }
            }
            // Posted whenever the list is non-empty, even when no picture matched the URL or the
            // state was neither 2 nor 3.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PicVerifyEvent(pictureMessage.picUrl, pictureMessage.validateState));
        }
    }

    public final void handleRoomUpdate(HandleStatusMessage handleStatusMessage) {
        // The plugin's room-audit flag chooses between two paths. The audit path returns at its
        // end, so the path after it runs only when the flag is off.
        if (PluginLoader.getInstance().getPlugin().isRoomAuditEnabled()) {
            // type 1、2 为用户昵称与简介，3、4 为房间名称与描述
            if (handleStatusMessage.refresh) {
                // Types 1 and 2 only refresh the user here, and only when refresh is set; the
                // switch below does nothing more for them.
                int type = handleStatusMessage.type;
                if (type == 1
                        || type == 2) {
                    UserSession.getInstance().refreshSelfUserInfo(false);
                }
            }
            switch (handleStatusMessage.type) {
                case 1:
                case 2://这两个已经过滤
                    break;
                case 3:
                case 4:
                    //房间描述或者名称
                    final int type = handleStatusMessage.type;
                    // Room info is fetched again for both room types. State 2 shows a failure
                    // toast and any other state counts as success. A successful type 4 also clears
                    // the saved room notice.
                    UserSession.getInstance().fetchRoomInfo();
                    if (handleStatusMessage.state == 2) {
                        if (type == 3) {
                            Toaster.show(R.string.room_name_verify_failed);
                        } else if (type == 4) {
                            Toaster.show(R.string.room_desc_verify_failed);
                        }
                    } else {
                        if (type == 3) {
                            Toaster.show(R.string.room_name_verify_success);
                        } else if (type == 4) {
                            Toaster.show(R.string.room_desc_verify_success);
                            RoomNoticeStore.INSTANCE.saveRoomNotice("");
                        }
                    }
                    break;
                default:
                    break;
            }
            return;
        }
        // Without audit, refresh applies to every type, and the contents are then applied locally
        // below.
        if (handleStatusMessage.refresh) {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }
        // state 1 为审核通过，2 为审核失败
        switch (handleStatusMessage.type) {
            case 1:
                // Types 1 and 2 copy contents into nickName or userDesc and post the message only
                // when state is 1 and a user is logged in. Any other state does nothing.
                if (handleStatusMessage.state == 1) {
                    User user = UserSession.getInstance().getUser();
                    if (user != null) {
                        user.nickName = handleStatusMessage.contents;
                        org.greenrobot.eventbus.EventBus.getDefault().post(handleStatusMessage);
                    }
                }
                break;
            case 2:
                if (handleStatusMessage.state == 1) {
                    User user = UserSession.getInstance().getUser();
                    if (user != null) {
                        user.userDesc = handleStatusMessage.contents;
                        org.greenrobot.eventbus.EventBus.getDefault().post(handleStatusMessage);
                    }
                }
                break;
            case 3:
                // Type 3 sets the cached room name on success and shows a toast only for state 1
                // or 2. Type 4 treats any state except 2 as success: state 0, for example, shows
                // the success toast and clears the notice.
                if (handleStatusMessage.state == 1) {
                    RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
                    if (roomInfo != null) {
                        roomInfo.setRoomName(handleStatusMessage.contents);
                    }
                    Toaster.show(R.string.room_name_verify_success);
                } else if (handleStatusMessage.state == 2) {
                    Toaster.show(R.string.room_name_verify_failed);
                }
                break;
            case 4:
                if (handleStatusMessage.state == 2) {
                    Toaster.show(R.string.room_desc_verify_failed);
                } else {
                    Toaster.show(R.string.room_desc_verify_success);
                    RoomNoticeStore.INSTANCE.saveRoomNotice("");
                }
                break;
            default:
                break;
        }
    }
}
