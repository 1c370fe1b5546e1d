/*
 * A lazily created singleton sits between the app and RongIMClient. init must run first: it
 * registers the three content classes and one receive listener that picks a handler per message.
 * connect is guarded by the connecting flag, which stays set from the first attempt until success,
 * a final error or a failed token request. IM results pass through wrap, which logs errors and
 * accepts a null app callback, while operation callbacks fall back to logging ones from orLogged.
 * The chat token and drafts are kept in PrefsStore under keys that include the signed-in user's
 * id, so each account keeps its own.
 */
package app.rongcloud;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.base.request.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.api.ApiObserver;
import app.callback.ResultCallback;
import app.chatevent.SystemMessageEvent;
import app.gift2.FriendManager2;
import app.room.message.MessageListener;
import app.room.message.PushMessageHandler;
import app.room.message.RoomMessageDispatcher;
import app.room.message.SystemMessageHandler;
import app.session.UserSession;
import app.util.Logger;
import app.util.PrefsStore;
import api.service.UserApi;
import friend.FriendListChangedEvent;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

/**
 * The app's side of the IM: connects with the user's chat token, routes received messages to the
 * room, system and private-chat handlers by their content class, and keeps the private
 * conversations (the system helper's conversation is "-8"): history, inserts, statuses, unread
 * counts and drafts.
 */
public class RongCloudManager {

    private static final String TAG = "RongCloudManager";
    /** The conversation of the system helper. */
    private static final String SYSTEM_TARGET_ID = "-8";
    /**
     * Prefix of the per-user, per-conversation draft keys built by draftKey.
     */
    private static final String KEY_DRAFT = "RONG_CLOUD_DRAFT";
    /**
     * Conversation type for history, conversation deletes, unread clearing and local inserts.
     */
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    /** When the IM last connected; messages replayed just after it are treated as old. */
    public static long lastConnectedTime;

    /**
     * Created on the first getInstance; that method is synchronized, so concurrent first calls
     * still get one instance.
     */
    private static RongCloudManager instance;

    /**
     * True while a connect attempt is in flight. It is cleared on success, on an error that is not
     * retried, on a failed token request and by either disconnect method.
     */
    private boolean connecting;

    public static synchronized RongCloudManager getInstance() {
        if (instance == null) {
            instance = new RongCloudManager();
        }
        return instance;
    }

    private static RongIMClient client() {
        return RongIMClient.getInstance();
    }

    /** Forwards an IM result to the app's callback, which may be null. */
    private static <T> RongIMClient.ResultCallback<T> wrap(ResultCallback<T> callback) {
        return new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Errors are logged even when no callback is given, so a null callback still
                // leaves a trace.
                Logger.w(TAG, "IM call failed: " + errorCode);
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        };
    }

    /**
     * Returns the caller's callback unchanged when one is given; otherwise it returns one that
     * only logs, labelled with what, e.g. "join chat room 12 done".
     */
    private static RongIMClient.OperationCallback orLogged(RongIMClient.OperationCallback callback, String what) {
        if (callback != null) {
            return callback;
        }
        return new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, what + " done");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.w(TAG, what + " failed: " + errorCode);
            }
        };
    }

    // ---- setup and connection ----

    /** Registers the app's message kinds and the routing of received messages. */
    public void init() {
        RongIMClient.init(App.appContext, App.appContext.getPackageName());
        RongIMClient.registerMessageType(BaseChatMessage.class);
        RongIMClient.registerMessageType(BaseRoomMessage.class);
        RongIMClient.registerMessageType(BaseSystemMessage.class);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceivedMessage(Message message, ReceivedProfile profile) {
                // A content of any other class gets no handler and is dropped here; the listener
                // returns false for every message.
                MessageListener handler = handlerFor(message.getContent());
                if (handler != null) {
                    handler.onMessageReceived(message, profile);
                }
                return false;
            }
        });
    }

    /**
     * The checks run in the order room, system, chat, so a content that is an instance of more
     * than one of these classes goes to the first match.
     */
    private static MessageListener handlerFor(MessageContent content) {
        if (content instanceof BaseRoomMessage) {
            return RoomMessageDispatcher.INSTANCE;
        }
        if (content instanceof BaseSystemMessage) {
            return SystemMessageHandler.INSTANCE;
        }
        if (content instanceof BaseChatMessage) {
            return PushMessageHandler.instance;
        }
        return null;
    }

    private static String tokenKey() {
        // The key includes the signed-in user's id, so each account keeps its own cached token.
        return PrefsStore.KEY_RONG_CLOUD_TOKEN + UserSession.getInstance().getUser().userId;
    }

    /** Connects as the signed-in user, fetching the chat token first when none is kept. */
    public synchronized void connect() {
        // Returns at once if an attempt is running, the client is already connected, or nobody is
        // signed in. The method is synchronized, so two callers cannot both pass this check.
        if (connecting || isConnected() || UserSession.getInstance().getUser() == null) {
            return;
        }
        connecting = true;
        String token = PrefsStore.getInstance().getString(tokenKey());
        // A kept token is tried first with cached = true, which allows one refetch if the IM
        // rejects it.
        if (!TextUtils.isEmpty(token)) {
            open(token, true);
            return;
        }
        // With no kept token, connecting stays true until the token request and the connect both
        // finish.
        fetchTokenAndOpen();
    }

    private void fetchTokenAndOpen() {
        UserApi.getChatToken(new ApiObserver<String>() {
            @Override
            public void onSuccess(String token) {
                // The fresh token is stored before connecting, and cached = false means a
                // rejection of it is not retried.
                PrefsStore.getInstance().putString(tokenKey(), token);
                open(token, false);
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.e(TAG, "chat token request failed: " + e.getCode());
                // Clearing the flag lets a later connect call start over.
                connecting = false;
            }
        });
    }

    private void open(String token, boolean cached) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                lastConnectedTime = System.currentTimeMillis();
                connecting = false;
                Logger.i(TAG, "connected as " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Logger.e(TAG, "connect failed: " + errorCode);
                // Only a rejected kept token leads to a refetch. A fresh token that is rejected,
                // or any other error, ends the attempt, so each connect makes at most one refetch.
                if (cached && errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    // A stale kept token is dropped and a new one fetched once.
                    PrefsStore.getInstance().putString(tokenKey(), "");
                    fetchTokenAndOpen();
                } else {
                    connecting = false;
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                Logger.d(TAG, "database " + status);
            }
        });
    }

    public boolean isConnected() {
        // Asks the client each time, so the result reflects the IM's current status, not the
        // connecting flag.
        return client().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** Signs out of the IM (logout). */
    public void disconnect() {
        // The flag is cleared in both disconnect methods so that connect can start again
        // afterwards.
        connecting = false;
        client().logout();
    }

    /** Drops the connection but stays signed in (teen mode). */
    public void disconnectKeepingLogin() {
        connecting = false;
        client().disconnect();
    }

    // ---- chat rooms ----

    public void joinChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        // A null callback is replaced by a logging one, so callers may pass null; the same holds
        // for quitChatRoom.
        client().joinChatRoom(roomId, -1, orLogged(callback, "join chat room " + roomId));
    }

    public void quitChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        client().quitChatRoom(roomId, orLogged(callback, "quit chat room " + roomId));
    }

    // ---- history ----

    /** Up to {@code count} messages older than {@code oldestMessageId} (the newest when 0), newest first. */
    public void getHistoryMessages(String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        // Any oldestMessageId of 0 or below is sent as -1, e.g. 0 becomes -1 and 57 stays 57.
        client().getHistoryMessages(PRIVATE, targetId, oldestMessageId > 0 ? oldestMessageId : -1, count, wrap(callback));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        client().getTotalUnreadCount(wrap(callback));
    }

    public void clearMessagesUnreadStatus(String targetId, ResultCallback<Boolean> callback) {
        client().clearMessagesUnreadStatus(PRIVATE, targetId, wrap(callback));
    }

    /** Marks the conversation read up to now; the time is the reader's read mark. */
    public void sendReadReceipt(String targetId, long readTime) {
        Logger.d(TAG, "read " + targetId + " at " + readTime);
        // Clears the private conversation's unread status with no app callback; any error is only
        // logged by wrap.
        client().clearMessagesUnreadStatus(PRIVATE, targetId, wrap(null));
    }

    public void deleteMessageById(int messageId, ResultCallback<Boolean> callback) {
        // The id goes in a one-element array because the client deletes by a list of ids.
        client().deleteMessages(new int[]{messageId}, wrap(callback));
    }

    public void deleteConversationMessages(String targetId, ResultCallback<Boolean> callback) {
        // Deletes every message of the private conversation with targetId, not a single message.
        client().deleteMessages(PRIVATE, targetId, wrap(callback));
    }

    // ---- message states ----

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        client().setMessageReceivedStatus(messageId, status, wrap(callback));
    }

    public void setReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        // Same call as setMessageReceivedStatus under another name.
        setMessageReceivedStatus(messageId, status, callback);
    }

    public void setMessageReadStatus(int messageId, boolean read, ResultCallback<Boolean> callback) {
        // Starts from status 0 with no flags; read only sets the read flag, so read = false writes
        // a status with no flags set.
        Message.ReceivedStatus status = new Message.ReceivedStatus(0);
        if (read) {
            status.setRead();
        }
        setMessageReceivedStatus(messageId, status, callback);
    }

    public void setMessageSentStatus(int messageId, Message.SentStatus sentStatus) {
        // The client needs the whole Message to change its sent status, so the message is loaded
        // by id first. A null result or a lookup error leaves the status unchanged.
        client().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (message != null) {
                    message.setSentStatus(sentStatus);
                    client().setMessageSentStatus(message, wrap(null));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.w(TAG, "message " + messageId + " not found: " + errorCode);
            }
        });
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        client().setMessageExtra(messageId, extra, wrap(callback));
    }

    // ---- drafts ----

    private static String draftKey(String targetId) {
        // Joins the prefix, the signed-in user's id, an underscore and the target id, e.g. user 7
        // and target 12 give RONG_CLOUD_DRAFT7_12, so drafts are kept per account and per
        // conversation.
        return KEY_DRAFT + UserSession.getInstance().getUser().userId + "_" + targetId;
    }

    public void saveTextMessageDraft(String targetId, String draft, ResultCallback<Boolean> callback) {
        // A null draft is stored as an empty string, and success is reported at once because the
        // write is local.
        PrefsStore.getInstance().putString(draftKey(targetId), draft == null ? "" : draft);
        if (callback != null) {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    public void getTextMessageDraft(String targetId, ResultCallback<String> callback) {
        // Reads synchronously and calls back on the caller's thread; callback is used directly
        // here, so it must not be null.
        callback.onSuccess(PrefsStore.getInstance().getString(draftKey(targetId)));
    }

    // ---- local inserts ----

    public void insertIncomingMessage(String targetId, MessageContent content, long sentTime, ResultCallback<Message> callback) {
        // targetId serves as both the conversation target and the sender, and the message is
        // stored with no received flags set.
        client().insertIncomingMessage(PRIVATE, targetId, targetId, new Message.ReceivedStatus(0), content, sentTime, wrap(callback));
    }

    public void insertIncomingMessageNow(String targetId, MessageContent content, ResultCallback<Message> callback) {
        insertIncomingMessage(targetId, content, System.currentTimeMillis(), callback);
    }

    public void insertReadIncomingMessageNow(String targetId, MessageContent content, ResultCallback<Message> callback) {
        Message.ReceivedStatus read = new Message.ReceivedStatus(0);
        read.setRead();
        // Same as insertIncomingMessageNow, except the message is stored with the read flag
        // already set.
        client().insertIncomingMessage(PRIVATE, targetId, targetId, read, content, System.currentTimeMillis(), wrap(callback));
    }

    public void insertOutgoingMessageNow(String targetId, Message.SentStatus sentStatus, MessageContent content, ResultCallback<Message> callback) {
        client().insertOutgoingMessage(PRIVATE, targetId, sentStatus, content, System.currentTimeMillis(), wrap(callback));
    }

    public void insertMessage(String targetId, Message.SentStatus sentStatus, MessageContent content, ResultCallback<Message> callback) {
        // Same as insertOutgoingMessageNow; the message is timed now.
        insertOutgoingMessageNow(targetId, sentStatus, content, callback);
    }

    // ---- system helper messages ----

    /** Puts a system text into the helper's conversation; lists are told when it is stored. */
    public void sendSystemTextMessageWithTitle(String serverMessageId, String text, long sendTime, String extendContents,
                                               ResultCallback<Message> callback) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemTextMessage(serverMessageId, text, sendTime, extendContents);
        // Stored as an incoming message in the helper's conversation at sendTime, not at the local
        // time.
        insertIncomingMessage(SYSTEM_TARGET_ID, bean.toSystemMessage(), sendTime, new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                // Both events are posted only after the insert succeeds, so listeners that reload
                // find the new message; on error only the caller is told.
                EventBus.getDefault().post(new SystemMessageEvent(SYSTEM_TARGET_ID));
                EventBus.getDefault().post(new FriendListChangedEvent());
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public void sendSystemMessageAt(String text, long sendTime, ResultCallback<Message> callback) {
        // The send time doubles as the server message id, with no extra content attached; e.g.
        // sendTime 1700 gives the id "1700".
        sendSystemTextMessageWithTitle(String.valueOf(sendTime), text, sendTime, null, callback);
    }

    public void sendSystemMessageWithCallback(String text, ResultCallback<Message> callback) {
        sendSystemMessageAt(text, System.currentTimeMillis(), callback);
    }

    public void sendSystemMessage(String text) {
        // Timed now, with no callback.
        sendSystemMessageWithCallback(text, null);
    }

    // ---- friends ----

    /** Two users became friends: the friend's data is reloaded and friend lists refresh. */
    public void onBecomeFriend(int userId, long timestamp) {
        Logger.i(TAG, "friend " + userId + " since " + timestamp);
        FriendManager2.getInstance().refreshFriend(userId);
        EventBus.getDefault().post(new FriendListChangedEvent());
    }

    /**
     * Friendship accepted with an application message: the message is put into the chat at the
     * application's time, as sent by the user ({@code selfSent}) or by the friend, and the
     * friendship recorded.
     */
    public void sendFriendAcceptedMessages(String targetId, String applyMessage, boolean selfSent, long timestamp) {
        // A self-sent application goes in as an outgoing message already marked SENT; otherwise it
        // goes in as an incoming one with the friend as sender. Either way it is timed at the
        // application's timestamp, not now.
        if (selfSent) {
            CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfTextMessage(applyMessage, Message.SentStatus.SENT);
            client().insertOutgoingMessage(PRIVATE, targetId, Message.SentStatus.SENT, bean.toChatMessage(), timestamp, wrap(null));
        } else {
            CustomChatHistoryBean bean = CustomChatHistoryBean.createOtherTextMessage(applyMessage);
            bean.sendUserId = targetId;
            insertIncomingMessage(targetId, bean.toChatMessage(), timestamp, null);
        }
        int userId;
        try {
            // Only a numeric targetId records the friendship: "123" goes on to onBecomeFriend(123,
            // timestamp), while a non-numeric id stops here after the message was already
            // inserted.
            userId = Integer.parseInt(targetId);
        } catch (NumberFormatException e) {
            return;
        }
        onBecomeFriend(userId, timestamp);
    }
}
