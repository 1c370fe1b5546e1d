// Stand-in for RongCloud IM (io.rong.imlib.RongIMClient), whose SDK isn't served: an in-process IM.
// One hub in the process holds every user's messages and conversations; a client connects to it
// with a token, and what one user sends is stored for the other and handed to the listeners of
// every client connected as that user; what is stored while none of the user's clients is
// connected reaches the listeners when one connects, as the IM service's offline messages do.
// Private and system conversations keep history and unread counts (deleting an unread message
// counts it off; a conversation left with no message leaves the list); chat rooms only deliver
// to the clients that joined them.
//
// Tokens: the user id is the part of the token before the first ':' (the whole token if it has
// none), so the backend stand-in issues tokens of the form "<userId>:<anything>".
//
// getInstance() and the static calls are the app's own client; createPeer() gives another client
// in the same process, as another device or user would be (for tests and the backend stand-in);
// publish() is the IM server's own send and broadcastOnline() its online broadcast, with which the
// backend stand-in delivers what the app's server would.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every answer, errors found at once included, reaches its callback later through a handler on the
 * main looper, and the whole store lives in memory only, so nothing outlives the process, unlike
 * the SDK, which keeps messages and conversations in a local database on the device.
 */
public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        PARAMETER_ERROR(33003, "parameter error"),
        APP_NOT_CONNECT(33001, "not connected"),
        RC_NET_CHANNEL_INVALID(30001, "channel invalid"),
        RC_MSG_SEND_FAILED(30003, "message not delivered"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        RC_RECALL_PARAMETER_INVALID(25101, "message can't be recalled");

        private final int code;

        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001), RC_CONN_NOT_INIT(-2);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Returns whether the listener consumed the message. */
        public abstract boolean onReceivedMessage(Message message, ReceivedProfile profile);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Hub HUB = new Hub();

    private static RongIMClient instance;

    private static String appKey;

    /** How many chat room joins still fail as the SDK's do on a lost net channel (a test's own setting). */
    public static int channelInvalidJoins;

    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();

    private ConnectionStatusListener connectionStatusListener;

    private String userId;

    private final Set<String> chatRooms = new HashSet<>();

    private RongIMClient() {
    }

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /** Another client in this process, connected separately from the app's own. */
    public static RongIMClient createPeer() {
        return new RongIMClient();
    }

    /**
     * The context is ignored in this stub; the SDK uses it to set up its storage and its
     * connection.
     */
    public static void init(Context context, String key) {
        appKey = key;
        getInstance();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        HUB.register(type);
    }

    public static void connect(String token, ConnectCallback callback) {
        getInstance().open(token, callback);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RongIMClient client = getInstance();
        client.receiveListeners.clear();
        if (listener != null) {
            client.receiveListeners.add(listener);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null) {
            getInstance().receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        getInstance().receiveListeners.remove(listener);
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        RongIMClient client = getInstance();
        client.recallListeners.clear();
        if (listener != null) {
            client.recallListeners.add(listener);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        getInstance().connectionStatusListener = listener;
    }

    /** Connects this client; the app's own client does it through connect(token, callback). */
    public void open(String token, ConnectCallback callback) {
        String id = token == null ? "" : (token.indexOf(':') >= 0 ? token.substring(0, token.indexOf(':')) : token);
        if (this == instance && appKey == null) {
            post(() -> {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_NOT_INIT);
                }
            });
            return;
        }
        // Any non-empty token is accepted here, unlike the SDK, whose server checks the token and
        // answers RC_CONN_TOKEN_INCORRECT for one it did not issue.
        if (id.isEmpty()) {
            post(() -> {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
            return;
        }
        if (userId != null && !userId.equals(id)) {
            disconnect();
        }
        userId = id;
        List<Message> away = HUB.attach(this);
        post(() -> {
            notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(id);
            }
        });
        // The messages stored while the user was away reach the receive listeners once connected, oldest first.
        for (int i = 0; i < away.size(); i++) {
            deliver(away.get(i), new ReceivedProfile(away.size() - 1 - i, true));
        }
    }

    public String getCurrentUserId() {
        return userId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        // Only CONNECTED or UNCONNECTED come back here; the SDK also reports in-between states
        // such as CONNECTING while it connects.
        return userId != null ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                : ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /** Leaves every chat room and stops receiving; the stored messages stay. */
    public void disconnect() {
        if (userId == null) {
            return;
        }
        HUB.detach(this);
        chatRooms.clear();
        userId = null;
        post(() -> notifyStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED));
    }

    public void logout() {
        // Same as disconnect in this stub; in the SDK, logout also stops remote push notifications
        // for the user, which disconnect keeps.
        disconnect();
    }

    private void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        sendMessage(message, pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null || message.getConversationType() == null) {
            post(() -> {
                if (callback != null) {
                    callback.onError(message, ErrorCode.PARAMETER_ERROR);
                }
            });
            return;
        }
        if (userId == null) {
            post(() -> {
                if (callback != null) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    callback.onError(message, ErrorCode.APP_NOT_CONNECT);
                }
            });
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM && !chatRooms.contains(message.getTargetId())) {
            post(() -> {
                if (callback != null) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
                }
            });
            return;
        }
        message.setMessagePushConfig(new MessagePushConfig(pushContent, pushData));
        Message sent = HUB.send(this, message);
        post(() -> {
            if (callback != null) {
                callback.onAttached(sent.copy());
                callback.onSuccess(sent.copy());
            }
        });
    }

    /**
     * The IM server's own publish call, which the backend stand-in uses where the app's server sends a
     * message on a user's behalf: the message reaches the receiver as if the sender had sent it, and no
     * copy is stored on the sender's side (the sender's app inserts its own). pushContent is the text of the push
     * the receiver's device shows. Returns the receiver's copy.
     */
    public static Message publish(String fromUserId, Conversation.ConversationType type, String toUserId, MessageContent content,
                                  String pushContent) {
        Message message = Message.obtain(toUserId, type, content);
        message.setMessagePushConfig(new MessagePushConfig(pushContent, null));
        return HUB.publish(fromUserId, message);
    }

    /**
     * The IM server's online broadcast, with which the backend stand-in reaches every user at once where the app's
     * server does: the message goes to each client connected now (save those of the sender) and is stored nowhere,
     * so a user who is offline never gets it.
     */
    public static void broadcastOnline(String fromUserId, Conversation.ConversationType type, MessageContent content) {
        HUB.broadcast(fromUserId, Message.obtain(fromUserId, type, content));
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (!connected(callback)) {
            return;
        }
        List<Message> history = HUB.history(userId, type, targetId, oldestMessageId, count);
        post(() -> callback.onSuccess(history));
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        if (!connected(callback)) {
            return;
        }
        Message message = HUB.find(userId, messageId);
        post(() -> callback.onSuccess(message != null ? HUB.readable(message).copy() : null));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        if (!connected(callback)) {
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        Message stored = HUB.insert(userId, message, content != null && !message.getReceivedStatus().isRead());
        post(() -> {
            if (callback != null) {
                callback.onSuccess(stored.copy());
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        if (!connected(callback)) {
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        Message stored = HUB.insert(userId, message, false);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(stored.copy());
            }
        });
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        Message message = HUB.find(userId, messageId);
        if (message != null && receivedStatus != null) {
            message.setReceivedStatus(new Message.ReceivedStatus(receivedStatus.getFlag()));
        }
        answer(callback, message != null);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        Message stored = message != null ? HUB.find(userId, message.getMessageId()) : null;
        if (stored != null) {
            stored.setSentStatus(message.getSentStatus());
        }
        answer(callback, stored != null);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        Message message = HUB.find(userId, messageId);
        if (message != null) {
            message.setExtra(extra);
        }
        answer(callback, message != null);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        answer(callback, HUB.clearUnread(userId, type, targetId));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (!connected(callback)) {
            return;
        }
        Conversation conversation = HUB.conversation(userId, type, targetId);
        int count = conversation != null ? conversation.getUnreadMessageCount() : 0;
        post(() -> callback.onSuccess(count));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (!connected(callback)) {
            return;
        }
        int total = 0;
        for (Conversation conversation : HUB.conversations(userId)) {
            total += conversation.getUnreadMessageCount();
        }
        int count = total;
        post(() -> callback.onSuccess(count));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (!connected(callback)) {
            return;
        }
        Conversation conversation = HUB.conversation(userId, type, targetId);
        post(() -> callback.onSuccess(conversation != null ? conversation.copy() : null));
    }

    /** Top conversations first, then the newest. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (!connected(callback)) {
            return;
        }
        Set<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : new HashSet<>(Arrays.asList(types));
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : HUB.conversations(userId)) {
            if (wanted == null || wanted.contains(conversation.getConversationType())) {
                list.add(conversation.copy());
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(Math.max(b.getSentTime(), b.getReceivedTime()), Math.max(a.getSentTime(), a.getReceivedTime())));
        post(() -> callback.onSuccess(list));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        Conversation conversation = HUB.conversation(userId, type, targetId);
        if (conversation != null) {
            conversation.setTop(isTop);
        }
        answer(callback, conversation != null);
    }

    /** Removes the conversation from the list; its messages stay. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        answer(callback, HUB.removeConversation(userId, type, targetId));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        if (messageIds == null || messageIds.length == 0) {
            post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        answer(callback, HUB.deleteMessages(userId, messageIds));
    }

    /** Deletes every message of the conversation, which stays in the list with nothing unread. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (!connected(callback)) {
            return;
        }
        answer(callback, HUB.clearConversation(userId, type, targetId));
    }

    /**
     * Replaces the message's body with a recall notice, for the sender and for the receiver, whose
     * recall listeners are told.
     */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (!connected(callback)) {
            return;
        }
        if (message == null || message.getUId() == null || !userId.equals(message.getSenderUserId())) {
            post(() -> callback.onError(ErrorCode.RC_RECALL_PARAMETER_INVALID));
            return;
        }
        RecallNotificationMessage notice = new RecallNotificationMessage(userId, System.currentTimeMillis(), message.getObjectName());
        HUB.recall(this, message.getUId(), notice);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(notice);
            }
        });
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (userId != null && channelInvalidJoins > 0) {
            channelInvalidJoins--;
            post(() -> {
                if (callback != null) {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
            return;
        }
        if (userId == null || chatRoomId == null || chatRoomId.isEmpty()) {
            ErrorCode error = userId == null ? ErrorCode.APP_NOT_CONNECT : ErrorCode.PARAMETER_ERROR;
            post(() -> {
                if (callback != null) {
                    callback.onError(error);
                }
            });
            return;
        }
        chatRooms.add(chatRoomId);
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        boolean joined = userId != null && chatRooms.remove(chatRoomId);
        post(() -> {
            if (callback == null) {
                return;
            }
            if (joined) {
                callback.onSuccess();
            } else {
                callback.onError(userId == null ? ErrorCode.APP_NOT_CONNECT : ErrorCode.NOT_IN_CHATROOM);
            }
        });
    }

    private boolean connected(ResultCallback<?> callback) {
        if (userId != null) {
            return true;
        }
        post(() -> {
            if (callback != null) {
                callback.onError(ErrorCode.APP_NOT_CONNECT);
            }
        });
        return false;
    }

    private static void answer(ResultCallback<Boolean> callback, boolean done) {
        post(() -> {
            if (callback != null) {
                callback.onSuccess(done);
            }
        });
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private void deliver(Message message, ReceivedProfile profile) {
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                if (listener.onReceivedMessage(HUB.readable(message).copy(), profile)) {
                    break;
                }
            }
        });
    }

    private void deliverRecall(Message message, RecallNotificationMessage notice) {
        post(() -> {
            for (OnRecallMessageListener listener : recallListeners) {
                if (listener.onMessageRecalled(message.copy(), notice)) {
                    break;
                }
            }
        });
    }

    /** The process-wide store of every user's messages and conversations. */
    private static final class Hub {
        private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();

        private final Map<String, UserStore> stores = new HashMap<>();

        private final List<RongIMClient> clients = new ArrayList<>();

        private int nextMessageId = 1;

        synchronized void register(Class<? extends MessageContent> type) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag != null) {
                types.put(tag.value(), type);
            }
        }

        /** Connects the client; answers the messages stored for its user while no client of theirs was connected. */
        synchronized List<Message> attach(RongIMClient client) {
            if (!clients.contains(client)) {
                clients.add(client);
            }
            UserStore store = store(client.userId);
            List<Message> away = new ArrayList<>(store.offline);
            store.offline.clear();
            return away;
        }

        /**
         * Hands a stored message to the clients connected as its receiver (save the sending one), or keeps it until one
         * connects.
         */
        private void hand(RongIMClient sender, String to, Message stored, boolean persisted) {
            boolean online = false;
            for (RongIMClient client : new ArrayList<>(clients)) {
                if (client != sender && to.equals(client.userId)) {
                    client.deliver(stored, new ReceivedProfile(0, false));
                    online = true;
                }
            }
            if (!online && persisted) {
                store(to).offline.add(stored);
            }
        }

        synchronized void detach(RongIMClient client) {
            clients.remove(client);
        }

        private UserStore store(String userId) {
            UserStore store = stores.get(userId);
            if (store == null) {
                store = new UserStore();
                stores.put(userId, store);
            }
            return store;
        }

        synchronized Message send(RongIMClient sender, Message message) {
            long now = System.currentTimeMillis();
            String from = sender.userId;
            Message outgoing = stamped(from, message, now);
            outgoing.setMessageDirection(Message.MessageDirection.SEND);
            Conversation.ConversationType type = message.getConversationType();
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            int flag = tag != null ? tag.flag() : MessageTag.ISCOUNTED;
            boolean persisted = (flag & MessageTag.ISPERSISTED) != 0;
            boolean counted = (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
            if (type == Conversation.ConversationType.CHATROOM) {
                Message sent = numbered(outgoing);
                for (RongIMClient client : new ArrayList<>(clients)) {
                    if (client != sender && client.chatRooms.contains(message.getTargetId())) {
                        client.deliver(numbered(incoming(sent, message.getTargetId(), now)), new ReceivedProfile(0, false));
                    }
                }
                return sent;
            }
            Message sent = persisted ? insert(from, outgoing, false) : numbered(outgoing);
            String to = message.getTargetId();
            String receiverTarget = type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM ? from : to;
            Message received = incoming(sent, receiverTarget, now);
            Message stored = persisted ? insert(to, received, counted) : numbered(received);
            hand(sender, to, stored, persisted);
            return sent;
        }

        synchronized Message publish(String from, Message message) {
            long now = System.currentTimeMillis();
            Message outgoing = stamped(from, message, now);
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            int flag = tag != null ? tag.flag() : MessageTag.ISCOUNTED;
            boolean persisted = (flag & MessageTag.ISPERSISTED) != 0;
            boolean counted = (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
            String to = message.getTargetId();
            Conversation.ConversationType type = message.getConversationType();
            String receiverTarget = type == Conversation.ConversationType.PRIVATE || type == Conversation.ConversationType.SYSTEM ? from : to;
            Message received = incoming(outgoing, receiverTarget, now);
            Message stored = persisted ? insert(to, received, counted) : numbered(received);
            hand(null, to, stored, persisted);
            return stored.copy();
        }

        synchronized void broadcast(String from, Message message) {
            long now = System.currentTimeMillis();
            Message outgoing = stamped(from, message, now);
            for (RongIMClient client : new ArrayList<>(clients)) {
                if (client.userId != null && !client.userId.equals(from)) {
                    client.deliver(numbered(incoming(outgoing, from, now)), new ReceivedProfile(0, false));
                }
            }
        }

        /** A copy of the message as the server sends it: a new uid, the sender, sent now. */
        private Message stamped(String from, Message message, long now) {
            Message outgoing = message.copy();
            outgoing.setUId(UUID.randomUUID().toString());
            outgoing.setSenderUserId(from);
            outgoing.setSentStatus(Message.SentStatus.SENT);
            outgoing.setSentTime(now);
            return outgoing;
        }

        private Message numbered(Message message) {
            Message copy = message.copy();
            copy.setMessageId(nextMessageId++);
            return copy;
        }

        private Message incoming(Message outgoing, String targetId, long now) {
            Message received = outgoing.copy();
            received.setContent(decodeCopy(outgoing.getContent()));
            received.setTargetId(targetId);
            received.setMessageDirection(Message.MessageDirection.RECEIVE);
            received.setSentStatus(Message.SentStatus.RECEIVED);
            received.setReceivedStatus(new Message.ReceivedStatus(0));
            received.setReceivedTime(now);
            return received;
        }

        /** The receiver gets its own body, rebuilt from the bytes where the class allows it. */
        private MessageContent decodeCopy(MessageContent content) {
            Class<? extends MessageContent> type = content.getClass();
            String name = Message.objectNameOf(content);
            if (name != null && types.containsKey(name)) {
                type = types.get(name);
            }
            try {
                return type.getConstructor(byte[].class).newInstance((Object) content.encode());
            } catch (ReflectiveOperationException | RuntimeException e) {
                return content;
            }
        }

        synchronized Message insert(String userId, Message message, boolean countUnread) {
            Message stored = message.copy();
            stored.setMessageId(nextMessageId++);
            UserStore store = store(userId);
            store.messages.add(stored);
            Conversation conversation = store.conversation(stored.getConversationType(), stored.getTargetId(), true);
            conversation.setLatest(stored);
            if (countUnread) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            return stored;
        }

        synchronized Message find(String userId, int messageId) {
            for (Message message : store(userId).messages) {
                if (message.getMessageId() == messageId) {
                    return message;
                }
            }
            return null;
        }

        /** Messages older than oldestMessageId (all when it is -1 or 0), newest first. */
        synchronized List<Message> history(String userId, Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
            List<Message> result = new ArrayList<>();
            List<Message> messages = store(userId).messages;
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message message = messages.get(i);
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                        && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                    result.add(readable(message).copy());
                }
            }
            return result;
        }

        synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId) {
            return readable(userId, store(userId).conversation(type, targetId, false));
        }

        synchronized List<Conversation> conversations(String userId) {
            List<Conversation> list = new ArrayList<>();
            for (Conversation conversation : store(userId).conversations.values()) {
                list.add(readable(userId, conversation));
            }
            return list;
        }

        /**
         * The stored message with its body in the type registered now for its object name: a message published
         * before the app registered its types is converted when it is delivered or read back.
         */
        synchronized Message readable(Message message) {
            MessageContent content = message.getContent();
            Class<? extends MessageContent> type = types.get(Message.objectNameOf(content));
            if (type != null && !type.isInstance(content)) {
                message.setContent(decodeCopy(content));
            }
            return message;
        }

        /** The conversation with its latest message readable (see readable(Message)). */
        private Conversation readable(String userId, Conversation conversation) {
            if (conversation != null) {
                Message latest = find(userId, conversation.getLatestMessageId());
                if (latest != null && readable(latest).getContent() != conversation.getLatestMessage()) {
                    conversation.setLatest(latest);
                }
            }
            return conversation;
        }

        synchronized boolean clearUnread(String userId, Conversation.ConversationType type, String targetId) {
            Conversation conversation = store(userId).conversation(type, targetId, false);
            if (conversation == null) {
                return false;
            }
            conversation.setUnreadMessageCount(0);
            for (Message message : store(userId).messages) {
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                        && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && message.getReceivedStatus().getFlag() == 0) {
                    message.getReceivedStatus().setRead();
                }
            }
            return true;
        }

        synchronized boolean removeConversation(String userId, Conversation.ConversationType type, String targetId) {
            return store(userId).conversations.remove(UserStore.key(type, targetId)) != null;
        }

        synchronized boolean deleteMessages(String userId, int[] messageIds) {
            UserStore store = store(userId);
            Set<Integer> ids = new HashSet<>();
            for (int id : messageIds) {
                ids.add(id);
            }
            List<Message> removed = new ArrayList<>();
            for (Message message : store.messages) {
                if (ids.contains(message.getMessageId())) {
                    removed.add(message);
                }
            }
            store.messages.removeAll(removed);
            store.offline.removeAll(removed);
            for (Message message : removed) {
                Conversation conversation = store.conversation(message.getConversationType(), message.getTargetId(), false);
                if (conversation != null && unread(message)) {
                    conversation.setUnreadMessageCount(Math.max(0, conversation.getUnreadMessageCount() - 1));
                }
                store.refresh(message.getConversationType(), message.getTargetId());
            }
            return !removed.isEmpty();
        }

        /** Whether the message is a received one counted as unread and not yet read. */
        private static boolean unread(Message message) {
            MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
            boolean counted = tag == null || (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
            return counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead();
        }

        synchronized boolean clearConversation(String userId, Conversation.ConversationType type, String targetId) {
            UserStore store = store(userId);
            List<Message> removed = new ArrayList<>();
            for (Message message : store.messages) {
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                    removed.add(message);
                }
            }
            store.messages.removeAll(removed);
            store.offline.removeAll(removed);
            Conversation conversation = store.conversation(type, targetId, false);
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
            return true;
        }

        synchronized void recall(RongIMClient sender, String uid, RecallNotificationMessage notice) {
            for (Map.Entry<String, UserStore> entry : stores.entrySet()) {
                for (Message message : entry.getValue().messages) {
                    if (!uid.equals(message.getUId())) {
                        continue;
                    }
                    message.setContent(notice);
                    entry.getValue().refresh(message.getConversationType(), message.getTargetId());
                    if (!entry.getKey().equals(sender.userId)) {
                        for (RongIMClient client : new ArrayList<>(clients)) {
                            if (entry.getKey().equals(client.userId)) {
                                client.deliverRecall(message, notice);
                            }
                        }
                    }
                }
            }
        }
    }

    private static final class UserStore {
        final List<Message> messages = new ArrayList<>();

        /** The stored messages that came while no client of the user was connected, to deliver on connect. */
        final List<Message> offline = new ArrayList<>();

        final Map<String, Conversation> conversations = new LinkedHashMap<>();

        static String key(Conversation.ConversationType type, String targetId) {
            return type.getValue() + "/" + targetId;
        }

        Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
            String key = key(type, targetId);
            Conversation conversation = conversations.get(key);
            if (conversation == null && create) {
                conversation = new Conversation(type, targetId);
                conversations.put(key, conversation);
            }
            return conversation;
        }

        /** Points the conversation at its newest remaining message; one with none left leaves the list. */
        void refresh(Conversation.ConversationType type, String targetId) {
            Conversation conversation = conversation(type, targetId, false);
            if (conversation == null) {
                return;
            }
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message message = messages.get(i);
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                    conversation.setLatest(message);
                    return;
                }
            }
            conversations.remove(key(type, targetId));
        }
    }
}
