/*
 * Handles each incoming IM message through one shared instance: it drops repeats by uuid, adds
 * friend integral points, then branches on the message's commandId. Many commands delete the
 * stored IM message and act only locally, by posting EventBus events or by updating the
 * post-message store, preferences, contracts, backpack or user levels. Cases that end in return
 * stop there. Cases that end in break go on to showNotification. That method shows an in-app tip
 * over the top activity when the app is in the foreground, or a system notification when it is
 * not. withdrawMessage and the insert callbacks finish asynchronously and report only through
 * EventBus events.
 */
package app.room.message;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.payload.ContractMessage2;
import app.chat.payload.HandleRecordMessage;
import app.chat.payload.ImageLinkMessage;
import app.chat.payload.InviteFriendRoomMessage;
import app.chat.payload.LevelChangeMessage;
import app.chat.payload.NobleRewardMessage;
import app.chat.payload.PackageGoodsMessage;
import app.chat.payload.PictureTextMessage;
import app.chat.payload.RingTokenPayload;
import app.chat.payload.TitlePayload;

import app.cylara.log.CylaRaLogger;
import app.callback.ResultCallback;
import contract.ContractRemovedEvent;
import app.event2.MessageStatusEvent;
import contract.NewContractEvent;
import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.UserRelationManager;
import app.gift2.LantaRenManager;
import app.media.PostMessageStore;
import app.message.bean.CommentMessage;
import app.message.bean.CommentPostParser;
import app.message.bean.FriendRequestMessage;
import app.message.bean.ModuleTimeMessage;
import app.message.bean.UserPostMessage;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SafeTypeParser;
import app.util.SoundPlayer;

import chat.message.UnilateralMessage;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.chatTip.ChatTipManager;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.moment.bean.PostMessageBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.event.CpAdapter;
import app.event.RefreshUserEvent;

import friend.FriendListChangedEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.util.List;

import account.AccountManager;
import plugin.loader.PluginLoader;
import push.PushNotificationHelper;
import activity.ActivityStack;
import tip.TipBean;
import ui.LoginSession;
import org.greenrobot.eventbus.EventBus;
import notice.PostMessageRefreshEvent;
import conversation.AppendChatMessageEvent;
import conversation.RefreshConversationEvent;
import conversation.UpdateChatMessageEvent;

public class PushMessageHandler implements MessageListener {
    /**
     * Created eagerly and handed out by getInstance, so callers that go through getInstance share
     * one object and therefore one lock for the synchronized isDuplicate.
     */
    public static final PushMessageHandler instance = new PushMessageHandler();

    public static PushMessageHandler getInstance() {
        return instance;
    }

    /**
     * Chooses between an in-app tip and a system notification. chatHistoryBean supplies
     * messageType, commandId and sendUserId; roomMessage supplies the raw JSON that
     * UnilateralMessage parses for the sender and room, so roomMessage must not be null.
     */
    public static void showNotification(final Message message, ReceivedProfile profile, final CustomChatHistoryBean chatHistoryBean, final BaseChatMessage roomMessage) {
        // Teen mode suppresses everything, before any sound is played or any tip is built.
        if (LoginSession.instance.isTeenMode()) {
            Logger.info("YoungHomeActivity_", "青少年模式开启,不展示消息推送");
            return;
        }
        if (ActivityStack.getInstance().isAppForeground()) {
            // In the foreground, a missing user or a user whose pushSystem setting is off gets
            // neither the sound nor a tip.
            if (UserSession.getInstance().getUser() == null || !UserSession.getInstance().getUser().getSetting().pushSystem) {
                // 不显示消息推送
                return;
            }
            // The sound plays before the screen checks below, so it still plays when the chat
            // screen, splash screen, home tab 2 or a room screen suppresses the tip.
            SoundPlayer.getInstance().playSound(SoundPlayer.messageSoundId);
            final Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                if (activity instanceof ChatActivity || activity instanceof SplashActivity) {
                    return;
                }

                // On the home screen, only tab index 2 suppresses the tip; every other tab
                // continues.
                if (activity instanceof HomeActivity) {
                    HomeActivity homeActivity = (HomeActivity) activity;
                    if (homeActivity.getCurrentTab() == 2) {
                        return;
                    }
                }

                // Sender and room details come from parsing the message JSON. Without a sender, no
                // tip is built, but the sound has already played.
                final UnilateralMessage userMessage = new UnilateralMessage(roomMessage.jsonStr);
                if (userMessage.userInfo != null) {
                    final String contentText = CustomChatHistoryBean.getContentByMessageType(roomMessage);
                    // Inside a room screen, only messageType 6 produces a tip. For example, a
                    // messageType 1 message returns here after the sound.
                    if (activity instanceof RoomActivity) {
                        if (chatHistoryBean.messageType != 6) {
                            return;
                        }
                    }
                    // The tip is built and shown inside a Runnable run on the activity's UI
                    // thread. The captured values are final so the Runnable can read them.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // showTip needs an AppCompatActivity, so any other kind of activity
                            // shows nothing and reports no error.
                            if (activity instanceof AppCompatActivity) {
                                TipBean tipBean = new TipBean(activity);
                                tipBean.setTitle(userMessage.userInfo.getNickName());
                                tipBean.setType(chatHistoryBean.messageType);
                                tipBean.setContent(contentText);
                                tipBean.setUserId(chatHistoryBean.sendUserId);
                                tipBean.setPic(userMessage.userInfo.getHeadPic());
                                tipBean.setRoomInfo(userMessage.roomInfo);
                                ChatTipManager.getInstance().showTip((AppCompatActivity) activity, tipBean);
                            }
                        }
                    });
                }
            }

        } else {
            // Background path: a system notification is posted instead of a tip. The parsed sender
            // is needed only by the command 100 branch and the fallback branch.
            UnilateralMessage userMessage = new UnilateralMessage(roomMessage.jsonStr);

            // Commands 50006, 50009 and 50010 use the push content carried by the IM message as
            // the body and the app name as the title, keyed by the conversation target id.
            if (chatHistoryBean.commandId == 50006) {
                String content = message.getMessagePushConfig().getPushContent();
                PushNotificationHelper.getInstance().showPrivateChatNotification(message.getTargetId(), GuiHelper.getAppString(R.string.projectName), content);
            } else if (chatHistoryBean.commandId == 50009) {
                String content = message.getMessagePushConfig().getPushContent();
                PushNotificationHelper.getInstance().showPrivateChatNotification(message.getTargetId(), GuiHelper.getAppString(R.string.projectName), content);

            } else if (100 == roomMessage.commandId) {
                //通知显示房间邀请好友
                if (userMessage.userInfo == null) return;
                // Command 100 builds a room-invite notification. The title is the sender's
                // nickname followed by the invite text; the body is the formatted room name.
                InviteFriendRoomMessage inviteFriendsMessage = new InviteFriendRoomMessage(roomMessage.jsonStr);
                inviteFriendsMessage.user = userMessage.userInfo;
                String title = userMessage.userInfo.getNickName() + " " + GuiHelper.getAppString(R.string.notify_invite_join_room);
                StringBuilder builder = new StringBuilder();
                String roomName = String.format(GuiHelper.getAppString(R.string.notify_room_on_mic_room), inviteFriendsMessage.room.getRoomName());
                builder.append(roomName);
                // A non-empty friendsName adds " | " and the formatted friend text after the room
                // name. For example, a friendsName of "A" yields "<room text> | <friend text with
                // A>", while an empty name leaves only the room part.
                if (!TextUtils.isEmpty(inviteFriendsMessage.friendsName)) {
                    builder.append(" ").append("|").append(" ").append(String.format(GuiHelper.getAppString(R.string.notify_room_on_mic_friend), inviteFriendsMessage.friendsName));
                }
                // Title, body and room id go to the helper together.
                PushNotificationHelper.getInstance().showRoomCallNotification(title, builder.toString(), inviteFriendsMessage.room.getRoomId());

            } else if (10001 == roomMessage.commandId) {
                // Command 10001 hands the parsed friend request straight to the helper, with no
                // sender check.
                FriendRequestMessage friendRequestMessage = new FriendRequestMessage(roomMessage.jsonStr);
                PushNotificationHelper.getInstance().showBecomeFriendNotification(friendRequestMessage);
            } else if (roomMessage.commandId == 50010) {
                String content = message.getMessagePushConfig().getPushContent();
                PushNotificationHelper.getInstance().showPrivateChatNotification(message.getTargetId(), GuiHelper.getAppString(R.string.projectName), content);
            } else {
                // Every other command needs a parsed sender. The sender's nickname becomes the
                // title and the IM push content becomes the body.
                if (userMessage.userInfo == null) return;
                String content = CustomChatHistoryBean.getContentByMessageType(roomMessage);
                content = message.getMessagePushConfig().getPushContent();
                PushNotificationHelper.getInstance().showPrivateChatNotification(message.getTargetId(), userMessage.userInfo.getNickName(), content);
            }
        }
    }

    /**
     * Holds up to 10 uuids, with the same string as key and value. Least recently used entries are
     * evicted, so a repeat that arrives after ten newer uuids is no longer caught.
     */
    public static LruCache<String, String> recentUuids = new LruCache<String, String>(10);

    @Override
    public void onMessageReceived(Message rawMessage, ReceivedProfile profile) {
        final CustomChatHistoryBean message = CustomChatHistoryBean.parseImMessage(rawMessage);
        BaseChatMessage roomMessage = (BaseChatMessage) rawMessage.getContent();

        // A duplicate stops here, before any points, events, deletions or notifications.
        if (isDuplicate(roomMessage)) {
            return;
        }

        // If the account reports not logged in, the unread status of the sender's conversation is
        // cleared, and handling still continues below.
        if (!AccountManager.getInstance().getUser().isLoggedIn()) {
            RongCloudManager.getInstance().clearMessagesUnreadStatus(String.valueOf(roomMessage.userId), null);
        }

        // messageType 1, 3 or 4 adds one integral point to the conversation target, but only when
        // that user is already a friend.
        if (message.messageType == 1
                || message.messageType == 3
                || message.messageType == 4) {
            if (FriendManager2.getInstance().getFriend(SafeTypeParser.INSTANCE.toInt(rawMessage.getTargetId())) != null) {
                FriendManager2.getInstance().addFriendIntegral(SafeTypeParser.INSTANCE.toInt(rawMessage.getTargetId()), 1);
            }
        } else if (message.messageType == 5) {
            // messageType 5 credits the sender with the gift's worth times giftNum; for example,
            // worth 10 and giftNum 3 add 30. An unknown giftId adds nothing.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsDeprecated(message.giftId);
            if (goodsItemBean != null)
                FriendManager2.getInstance().addFriendIntegral(SafeTypeParser.INSTANCE.toInt(message.sendUserId), goodsItemBean.getGoodsWorth() * message.giftNum);
        }

        // Cases ending in return skip showNotification. Cases ending in break, including default,
        // reach it at the bottom.
        switch (message.commandId) {
            case 1:
            case 2:
            case 100:
            case 311:
                // Commands 1, 2, 100 and 311 keep the stored message, publish the parsed bean and
                // ask friend lists to refresh.
                EventBus.getDefault().post(message);
                EventBus.getDefault().post(new FriendListChangedEvent());
                break;
            case 4:
                // Command 4 withdraws an earlier message and returns, so the withdraw itself never
                // produces a notification.
                withdrawMessage(rawMessage, message);
                return;
            case 10002:
                // Command 10002 with an empty title is deleted and not published, but because it
                // breaks rather than returns, it still reaches showNotification.
                if (TextUtils.isEmpty(new TitlePayload(roomMessage.jsonStr).title)) {
                    RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                    break;
                }
                EventBus.getDefault().post(message);
                break;
            case 10001:
                // Command 10001 is removed from the IM store. Its timestamp is taken from the IM
                // sent time before it is published, and the return means this path never notifies.
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                FriendRequestMessage friendRequestMessage = new FriendRequestMessage(roomMessage.jsonStr);
                friendRequestMessage.timestamp = rawMessage.getSentTime();
                EventBus.getDefault().post(friendRequestMessage);
                return;

            case 5:
                // Command 5 is published only when the plugin enables room messages. It is kept in
                // the store and reaches the notification step either way.
                if (PluginLoader.getInstance().getPlugin().isRoomMessageEnabled()) {
                    EventBus.getDefault().post(message);

                }
                break;

            case 10003:
                // Command 10003 refreshes the sender's friend record before the events are posted.
                FriendManager2.getInstance().refreshFriend(roomMessage.userId);
                EventBus.getDefault().post(message);
                EventBus.getDefault().post(new FriendListChangedEvent());
                break;

            case 313:
                //系统消息
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                // Command 313 replaces the received message with a locally built picture-appeal
                // message in conversation "-8", inserted as already read. Both its id and its time
                // come from the current clock.
                PictureTextMessage pictureTextMessage = new PictureTextMessage(roomMessage.jsonStr);
                final CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemPicAppeal(String.valueOf(System.currentTimeMillis()), pictureTextMessage.contentText,
                        pictureTextMessage.picUrl, pictureTextMessage.validateState, System.currentTimeMillis());
                // The refresh, append and friend-list events fire only after a successful insert.
                // Errors are ignored, so a failed insert leaves no sign in the UI.
                RongCloudManager.getInstance().insertReadIncomingMessageNow("-8", customChatHistoryBean.toPicAppealMessage(), new ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        EventBus.getDefault().post(new RefreshConversationEvent("-8"));
                        EventBus.getDefault().post(new AppendChatMessageEvent(customChatHistoryBean));
                        EventBus.getDefault().post(new FriendListChangedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
                break;

            case 500:
                // Command 500 is consumed without a notification: the message is deleted and its
                // module timing is handed to the logger.
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                Logger.handleModuleTime(new ModuleTimeMessage(roomMessage.jsonStr));
                return;

            case 1025:
                //系统消息
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                // Command 1025 becomes a system message in "-8" that uses the payload's createTime
                // as both id and time. Unlike 313, it is inserted unread and no
                // AppendChatMessageEvent is posted.
                ImageLinkMessage imageLinkMessage = new ImageLinkMessage(roomMessage.jsonStr);
                CustomChatHistoryBean systemMessageBean = CustomChatHistoryBean.createSystemMessage(String.valueOf(imageLinkMessage.createTime), imageLinkMessage.messageContents,
                        imageLinkMessage.messageImgUrl, imageLinkMessage.messageLink, imageLinkMessage.createTime);
                RongCloudManager.getInstance().insertIncomingMessageNow("-8", systemMessageBean.toSystemMessage(), new ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        EventBus.getDefault().post(new RefreshConversationEvent("-8"));
                        EventBus.getDefault().post(new FriendListChangedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
                break;
            case 1024:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                HandleRecordMessage handleRecordMessage = new HandleRecordMessage(roomMessage.jsonStr);
                // Handle-record type 10 also refreshes the user's own info. For every type, the
                // record text is then sent as a system message at the original sent time.
                if (handleRecordMessage.type == 10) {
                    UserSession.getInstance().refreshSelfUserInfo(false);
                }
                RongCloudManager.getInstance().sendSystemMessageAt(handleRecordMessage.contexts, rawMessage.getSentTime(), null);
                break;
            case 2048:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                PackageGoodsMessage packageGoodsMessage = new PackageGoodsMessage(roomMessage.jsonStr);
                // Sets the new_packagegood preference flag, then publishes the payload and sends
                // its text as a system message at the original sent time.
                PrefsStore.getInstance().putBoolean("new_packagegood", true);
                EventBus.getDefault().post(packageGoodsMessage);
                RongCloudManager.getInstance().sendSystemMessageAt(packageGoodsMessage.contexts, rawMessage.getSentTime(), null);
                break;

            case 90002:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);

                final CommentMessage commentMessage = new CommentMessage(roomMessage.jsonStr);
                // Command 90002 looks up the stored comment by current user id, comment id and
                // post id, and flags it as deleted if it is found. It returns, so there is no
                // notification.
                int userId = UserSession.getInstance().getUser().userId;
                final PostMessageBean commentMsg = PostMessageStore.INSTANCE.findComment(userId, commentMessage.commentId, commentMessage.postId);

                if (commentMsg != null) {
                    commentMsg.setIsDelComment(true);
                    PostMessageStore.INSTANCE.update(commentMsg);
                }
                return;
            case 90004:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                // 删除朋友圈
                final UserPostMessage userPostMsg = new UserPostMessage(roomMessage.jsonStr);
                // Command 90004 flags every stored entry for that poster and post as deleted. An
                // empty list changes nothing.
                List<PostMessageBean> list = PostMessageStore.INSTANCE.listByPostId(UserSession.getInstance().getUser().userId, userPostMsg.userId, userPostMsg.postId);
                if (list.size() > 0) {
                    for (PostMessageBean bean : list) {
                        bean.setIsDelPost(true);
                        PostMessageStore.INSTANCE.update(bean);
                    }
                }
                return;

            case 90001:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                final CommentPostParser commentPostParser = new CommentPostParser(roomMessage.jsonStr);

                // Command 90001 stores the new post message and increments a per-user counter
                // whose key is "POST_MESSAGE_NUM" plus the user id. For example, user 42 with
                // count 3 stores 4 under "POST_MESSAGE_NUM42".
                PostMessageStore.INSTANCE.insert(commentPostParser.postMessage);
                int postMessageNum = PrefsStore.getInstance().getInt("POST_MESSAGE_NUM" + UserSession.getInstance().getUser().userId, 0);
                PrefsStore.getInstance().putInt("POST_MESSAGE_NUM" + UserSession.getInstance().getUser().userId, postMessageNum + 1);
                EventBus.getDefault().post(new PostMessageRefreshEvent());
                EventBus.getDefault().post(new FriendListChangedEvent());

                return;

            case 50012:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                // Command 50012 publishes a CpAdapter event and reloads contracts, then goes on to
                // the notification step.
                EventBus.getDefault().post(new CpAdapter());
                UserRelationManager.getInstance().loadContracts();
                break;

            case 50006:
                // Command 50006 keeps its IM message and saves its local message id under
                // "KEY_DRAW_KET" plus drawKey, so a later 50007 with the same drawKey can update
                // that message.
                ContractMessage2 contractMessage2 = new ContractMessage2(roomMessage.jsonStr);
                // 记录 drawKey 对应的本地消息 id
                PrefsStore.getInstance().putInt("KEY_DRAW_KET" + contractMessage2.drawKey, rawMessage.getMessageId());
                EventBus.getDefault().post(message);
                EventBus.getDefault().post(new FriendListChangedEvent());
                EventBus.getDefault().post(new NewContractEvent(contractMessage2));
                break;

            case 50007:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                contractMessage2 = new ContractMessage2(roomMessage.jsonStr);
                Message.ReceivedStatus receivedStatus = null;
                // Reads the id saved when the matching 50006 was handled. Together with the
                // drawKey key, this ties the two commands.
                final int messageId = PrefsStore.getInstance().getInt("KEY_DRAW_KET" + contractMessage2.drawKey);
                // contractApplyState maps to received status codes: 2 to 500, 4 to 501, 5 to 502,
                // 6 to 503, 7 to 504 and 8 to 505. Any other state leaves receivedStatus null.
                if (contractMessage2.contractApplyState == 2) {
                    receivedStatus = new Message.ReceivedStatus(500);
                } else if (contractMessage2.contractApplyState == 4) {
                    receivedStatus = new Message.ReceivedStatus(501);
                } else if (contractMessage2.contractApplyState == 5) {
                    receivedStatus = new Message.ReceivedStatus(502);
                } else if (contractMessage2.contractApplyState == 6) {
                    receivedStatus = new Message.ReceivedStatus(503);
                } else if (contractMessage2.contractApplyState == 7) {
                    receivedStatus = new Message.ReceivedStatus(504);
                } else if (contractMessage2.contractApplyState == 8) {
                    receivedStatus = new Message.ReceivedStatus(505);
                }
                // The status is set on the stored message with the saved id and is published with
                // that same id.
                RongCloudManager.getInstance().setMessageReceivedStatus(messageId, receivedStatus, null);
                EventBus.getDefault().post(new MessageStatusEvent(messageId, receivedStatus));
                // After the status change, contracts are reloaded, LantaRenManager is told a
                // contract was added, and the backpack is requested again.
                UserRelationManager.getInstance().loadContracts();
                LantaRenManager.getInstance().onContractAdded(contractMessage2);
                BackpackManager.getInstance().requestPackages(false);
                break;

            case 50009:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                // Command 50009 reloads contracts and tells LantaRenManager and subscribers that
                // the contract was removed.
                contractMessage2 = new ContractMessage2(roomMessage.jsonStr);
                UserRelationManager.getInstance().loadContracts();
                LantaRenManager.getInstance().onContractRemoved(contractMessage2);
                EventBus.getDefault().post(new ContractRemovedEvent(contractMessage2));
                break;

            case 50010:
                RingTokenPayload tokenPayload = new RingTokenPayload(roomMessage.jsonStr);
                // Command 50010 keeps its message and publishes it the same way ordinary chat
                // commands are published.
                EventBus.getDefault().post(message);
                EventBus.getDefault().post(new FriendListChangedEvent());
                break;

            case 70002:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                NobleRewardMessage nobleRewardMessage = new NobleRewardMessage(roomMessage.jsonStr);
                // Command 70002 never notifies. Level types 1 or 2 with noble enabled refresh
                // levels and backpack, then return. Type 3 with CP enabled does the same. Type 9
                // only refetches levels.
                if (PluginLoader.getInstance().getPlugin().enableNoble() &&
                        (nobleRewardMessage.levelType == 2 ||
                                nobleRewardMessage.levelType == 1)) {
                    UserSession.getInstance().fetchUserLevels(nobleRewardMessage);
                    BackpackManager.getInstance().requestPackages(false);
                    return;
                }
                if (PluginLoader.getInstance().getPlugin().enableCp() && nobleRewardMessage.levelType == 3) {
                    UserSession.getInstance().fetchUserLevels(nobleRewardMessage);
                    BackpackManager.getInstance().requestPackages(false);
                }
                if (nobleRewardMessage.levelType == 9) {
                    UserSession.getInstance().fetchUserLevels(nobleRewardMessage);
                }
                return;

            case 70003:
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                LevelChangeMessage levelChangeMessage = new LevelChangeMessage(roomMessage.jsonStr);
                // Command 70003: type 3 with CP enabled is published as is. Type 6 updates the
                // stored VIP level and score and posts a user refresh. Type 8 refetches levels.
                // Any other type changes nothing but still reaches the notification step.
                if (PluginLoader.getInstance().getPlugin().enableCp() && levelChangeMessage.levelType == 3) {
                    EventBus.getDefault().post(levelChangeMessage);
                } else if (levelChangeMessage.levelType == 6) {
                    UserSession.getInstance().updateVipLevel(levelChangeMessage.level, levelChangeMessage.score);
                    EventBus.getDefault().post(new RefreshUserEvent(true));
                } else if (levelChangeMessage.levelType == 8) {
                    UserSession.getInstance().fetchUserLevels(null);
                }
                break;

            default:
                // Any unlisted command is removed from the IM store but still reaches
                // showNotification.
                RongCloudManager.getInstance().deleteMessageById(rawMessage.getMessageId(), null);
                break;
        }

        // Runs for every case ending in break. The raw message supplies push content and the
        // target id; the parsed bean supplies the type and command checks.
        showNotification(rawMessage, profile, message, roomMessage);
    }


    /**
     * 撤回消息
     */
    public final void withdrawMessage(Message imMessage, final CustomChatHistoryBean chatBean) {
        // The withdraw command's own message is deleted first. Then a page of up to 40 history
        // messages of the same conversation is searched, so a target outside that page is not
        // found.
        RongCloudManager.getInstance().deleteMessageById(imMessage.getMessageId(), null);
        RongCloudManager.getInstance().getHistoryMessages(imMessage.getTargetId(), 0, 40, new ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message msg : messages) {
                    CustomChatHistoryBean bean = CustomChatHistoryBean.parseImMessage(msg);
                    // A message without a serverMessageId never matches, and the loop stops at the
                    // first match.
                    if (bean != null && !TextUtils.isEmpty(bean.serverMessageId) && bean.serverMessageId.equals(chatBean.serverMessageId)) {
                        // Only after the read-status call succeeds is a notice carrying the
                        // withdraw text published as an update. The notice reuses the original's
                        // sender, server id and IM id so it can stand in for that entry. Failures
                        // are ignored.
                        RongCloudManager.getInstance().setMessageReadStatus(bean.rongCloudMessageId, false, new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                CustomChatHistoryBean noticeBean = CustomChatHistoryBean.createSystemMessage(GuiHelper.getAppString(R.string.other_withdraw_message));
                                noticeBean.sendUserId = bean.sendUserId;
                                noticeBean.serverMessageId = bean.serverMessageId;
                                noticeBean.rongCloudMessageId = bean.rongCloudMessageId;
                                EventBus.getDefault().post(new UpdateChatMessageEvent(noticeBean));
                                EventBus.getDefault().post(new FriendListChangedEvent());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    // 按 uuid 去重，重复的消息只记录日志
    public final synchronized boolean isDuplicate(BaseChatMessage message) {
        // Because the method is synchronized, the check and the put happen as one step. An empty
        // uuid is never a duplicate. A first-seen uuid is cached and returns false. The same uuid
        // arriving again while still cached is logged and returns true; for example, "a" returns
        // false, then "a" again returns true.
        String uuid = message.uuid;
        if (TextUtils.isEmpty(uuid)) {
            return false;
        } else if (TextUtils.isEmpty(recentUuids.get(uuid))) {
            recentUuids.put(uuid, uuid);
            return false;
        } else {
            CylaRaLogger.getInstance().logDuplicateRoomMessage(uuid, message.toString());
            return true;
        }
    }

}
