/*
 * Part of the backend stand-in: private chat and friends. The IM token of each user, private messages (stored and
 * handed to the receiver through the in-process RongCloud IM stand-in, as the app's server publishes them) and their
 * recall, user details as seen by the caller (friend and black-list state), friends and ex-friends, friend
 * applications, remarks, friend titles, black lists and reports, with their state in memory. Field names are those
 * the app's api/service methods send; replies carry the fields its beans read.
 */
package backend;

import android.os.Parcel;

import com.google.gson.Gson;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FriendApi {

    public static final int CODE_BAD_REQUEST = AccountApi.CODE_BAD_REQUEST;

    /** Already friends, or an application to oneself. */
    public static final int CODE_ALREADY_FRIENDS = 30001;

    /** The receiver has put the sender on the black list (user_message, friend_apply). */
    public static final int CODE_BLOCKED = 20020;

    /** A stranger has used up the messages allowed before the receiver answers or they become friends. */
    public static final int CODE_STRANGER_LIMIT = 20082;

    /** A remark longer than REMARK_LENGTH. */
    public static final int CODE_REMARK_TOO_LONG = 130023;

    public static final int REMARK_LENGTH = 8;

    /** How many messages a stranger may send before the receiver answers or they become friends. */
    public static final int STRANGER_MESSAGES = 3;

    /** No such friend, application or message (the app reads it as an expired application). */
    public static final int CODE_NOT_FOUND = 30004;

    /** An application to this user is already waiting (the app counts it as sent). */
    public static final int CODE_ALREADY_APPLIED = 30005;

    /** The applications a user may send in a day are used up. */
    public static final int CODE_APPLY_LIMIT = 30012;

    public static final int DAILY_APPLY_LIMIT = 10;

    /**
     * friendState values (also of the friend-state notices, commandId 10001): an application, friends (also an
     * accepted application), a deep-friend invitation, deep friends, a friendship ended.
     */
    public static final int STATE_APPLIED = 1;
    public static final int STATE_FRIEND = 2;
    public static final int STATE_DEEP_INVITED = 3;
    public static final int STATE_DEEP_FRIEND = 4;
    public static final int STATE_DELETED = 5;

    /** IM commandIds of the app's private-message JSON: a message, a recall, a friend-state notice. */
    static final int COMMAND_MESSAGE = 1;
    static final int COMMAND_RECALL = 4;
    static final int COMMAND_FRIEND_STATE = 10001;
    /** A gift in a private chat (the app's GoodsMessage: goodsId, goodsNum). */
    static final int COMMAND_GIFT = 2;

    /** The titles offered for a friend (friend_titles); a user may also type another. The app takes at most 6 characters. */
    public static final List<String> TITLES = Collections.unmodifiableList(java.util.Arrays.asList(
            "Bestie", "Buddy", "Sweety", "Bro", "Sis", "Mate"));

    static final int TITLE_VERSION = 1;

    /**
     * A flash (burn-after-reading) picture: the app uploads it as message_type 5 with its file
     * (ChatHistoryRequest); the server keeps it as messageType 15 and hands it to the receiver as a flash-picture
     * command (311), which the receiver's app shows as the other user's flash picture.
     */
    static final int UPLOAD_TYPE_FLASH_PHOTO = 5;
    static final int MESSAGE_TYPE_FLASH_PHOTO = 15;
    static final int COMMAND_FLASH_PHOTO = 311;

    /** One private message the server took from a sender and published to the receiver. */
    public static final class ChatMessage {
        public final long id;
        public final int fromUserId;
        public final int toUserId;
        public final int messageType;
        public final String message;
        public final String extern;
        public final long time = System.currentTimeMillis();
        public volatile boolean recalled;

        ChatMessage(long id, int fromUserId, int toUserId, int messageType, String message, String extern) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.messageType = messageType;
            this.message = message;
            this.extern = extern;
        }
    }

    /** One side of a friendship: what the owner sees of the other user. */
    public static final class Friend {
        public final int userId;
        public final long friendTime;
        /** STATE_FRIEND, or STATE_DEEP_FRIEND once they agreed to be deep friends. */
        public int state = STATE_FRIEND;
        public int integral;
        /** The title the owner gave this friend, and the one the friend gave the owner. */
        public String title = "";
        public String toTitle = "";

        Friend(int userId, long friendTime) {
            this.userId = userId;
            this.friendTime = friendTime;
        }
    }

    /** One side of a former friendship (friend_sub_list). */
    public static final class ExFriend {
        public final int userId;
        public final long friendTime;
        public final long breakTime = System.currentTimeMillis();
        /** Whether the other user ended it. */
        public final boolean passive;

        ExFriend(int userId, long friendTime, boolean passive) {
            this.userId = userId;
            this.friendTime = friendTime;
            this.passive = passive;
        }
    }

    /** An application from one user to another. */
    public static final class Application {
        public final int fromUserId;
        public final int toUserId;
        public final String message;
        public final long time = System.currentTimeMillis();
        public int state = STATE_APPLIED;

        Application(int fromUserId, int toUserId, String message) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.message = message;
        }
    }

    /** A flash picture its receiver has viewed, after which it is destroyed (set_as_read). */
    public static final class FlashRead {
        public final int readerId;
        public final int sendUserId;
        /** The message id the reader's IM gave the flash picture. */
        public final int messageId;

        FlashRead(int readerId, int sendUserId, int messageId) {
            this.readerId = readerId;
            this.sendUserId = sendUserId;
            this.messageId = messageId;
        }
    }

    /** A report one user made (report, type 1 a user, 3 a room...). */
    public static final class Report {
        public final int reporterId;
        public final int type;
        public final Map<String, String> fields;

        Report(int reporterId, int type, Map<String, String> fields) {
            this.reporterId = reporterId;
            this.type = type;
            this.fields = fields;
        }
    }

    private final Gson gson = new Gson();
    private final AtomicLong nextMessageId = new AtomicLong(1);
    private final List<ChatMessage> messages = Collections.synchronizedList(new ArrayList<>());
    /** owner id -> (other id -> friend record). */
    private final Map<Integer, Map<Integer, Friend>> friends = new LinkedHashMap<>();
    /** owner id -> (other id -> former friendship). */
    private final Map<Integer, Map<Integer, ExFriend>> exFriends = new LinkedHashMap<>();
    /** inviter id -> ids invited to be deep friends. */
    private final Map<Integer, List<Integer>> deepInvites = new LinkedHashMap<>();
    private final List<Application> applications = new ArrayList<>();
    /** owner id -> (user id -> remark). */
    private final Map<Integer, Map<Integer, String>> remarks = new LinkedHashMap<>();
    /** owner id -> blocked user id -> time blocked. */
    private final Map<Integer, Map<Integer, Long>> blackLists = new LinkedHashMap<>();
    private final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    private final List<FlashRead> flashReads = Collections.synchronizedList(new ArrayList<>());
    private AccountApi accounts;
    private ShopApi shop;

    void register(BackendServer server) {
        accounts = server.accounts;
        shop = server.shop;
        server.on("user_chat_token", request -> self(request).userId + ":" + request.token);
        server.on("user_message", this::userMessage);
        server.on("vip_user_message", this::userMessage);
        server.on("user_rollback_message", this::rollbackMessage);
        server.template("cache_user_detail", "userId=%s");
        server.on("cache_user_detail", this::userDetail);
        // The room a user is in and their voice introduction belong to the voice-room side of the server; this part
        // knows no rooms and no recordings, so it answers "in no room" and "no recording" for a known user.
        server.template("cache_voice_user_info", "userId=%s");
        server.on("cache_voice_user_info", request -> {
            self(request);
            knownUser(request.param("userId"));
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("roomId", 0);
            room.put("roomState", 0);
            room.put("upMicro", false);
            return room;
        });
        server.template("cache_user_voice", "userId=%s");
        server.on("cache_user_voice", request -> {
            self(request);
            knownUser(request.param("userId"));
            return 0;
        });
        server.on("get_user_ban_times", request -> {
            self(request);
            Map<String, Object> ban = new LinkedHashMap<>();
            ban.put("status", 0);
            ban.put("unBanTime", 0);
            return ban;
        });
        server.on("friend_all_list", this::friendList);
        server.on("friend_num", request -> Collections.singletonMap("friendNum", friendIds(self(request).userId).size()));
        server.on("friend_time", this::friendActiveTimes);
        server.on("friend_apply", this::apply);
        server.on("friend_apply_list", this::receivedApplications);
        server.on("friend_apply_to_list", this::sentApplications);
        server.on("friend_apply_num", this::applicationCount);
        server.on("friend_agree", this::agree);
        server.on("friend_apply_clean", this::cleanApplication);
        server.on("friend_apply_clean_all", this::cleanAllApplications);
        server.on("friend_sub", request -> deleteFriends(request, required(request, "flag")));
        server.on("friend_subs", request -> deleteFriends(request, required(request, "user_ids")));
        server.on("friend_sub_list", this::exFriendList);
        server.on("friend_like_apply", this::deepInvite);
        server.on("friend_like_agree", request -> answerDeepInvite(request, true));
        server.on("friend_like_refuse", request -> answerDeepInvite(request, false));
        server.on("friend_delete_clean", this::cleanExFriend);
        server.on("friend_delete_clean_all", this::cleanAllExFriends);
        server.on("friend_titles", request -> {
            self(request);
            Map<String, Object> titles = new LinkedHashMap<>();
            titles.put("version", TITLE_VERSION);
            titles.put("titles", TITLES);
            return titles;
        });
        server.on("friend_title", this::grantTitle);
        server.on("user_remarks", this::setRemark);
        server.on("friend_remarks", this::setFriendRemark);
        server.on("user_remarks_list", this::remarkList);
        server.on("user_black_add", this::blackAdd);
        server.on("user_black_subs", this::blackRemove);
        server.on("user_black_list", this::blackList);
        server.on("report", this::report);
        server.on("picture_fileUpload", this::uploadPicture);
        server.on("set_as_read", this::flashRead);
        server.on("user_gift", this::sendGift);
        server.on("vip_user_gift", this::sendGift);
    }

    // ---- what tests read and do as other users ----

    /** The messages published so far, oldest first. */
    public List<ChatMessage> messages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /**
     * A text message from one user to another, as the server publishes it when the sender's app uploads it (what
     * the other user does from another phone).
     */
    public ChatMessage sendText(int fromUserId, int toUserId, String text) {
        return publishMessage(fromUserId, toUserId, 1, text, gson.toJson(userJson(fromUserId)));
    }

    /** A flash picture (already uploaded under the image host) from one user to another, sent from their phone. */
    public ChatMessage sendFlashPicture(int fromUserId, int toUserId, String picture) {
        return publishMessage(fromUserId, toUserId, MESSAGE_TYPE_FLASH_PHOTO, picture, gson.toJson(userJson(fromUserId)));
    }

    /** The user ids of a user's current friends. */
    public synchronized List<Integer> friendIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        ids.addAll(friendsOf(userId).keySet());
        return ids;
    }

    /** What the owner's friend list holds about another user, or null. */
    public synchronized Friend friend(int ownerId, int userId) {
        return friendsOf(ownerId).get(userId);
    }

    /** What the owner's list of former friends holds about another user, or null. */
    public synchronized ExFriend exFriend(int ownerId, int userId) {
        return exFriendsOf(ownerId).get(userId);
    }

    /** Makes two users friends, as an accepted application does. */
    public synchronized void makeFriends(int userId, int otherId) {
        makeFriends(userId, otherId, System.currentTimeMillis());
    }

    /** Makes two users friends since this time (ms), as an application accepted then does. */
    public synchronized void makeFriends(int userId, int otherId, long since) {
        friendsOf(userId).put(otherId, new Friend(otherId, since));
        friendsOf(otherId).put(userId, new Friend(userId, since));
    }

    /** Ends a friendship as the first user's phone does (friend_sub): both keep an ex entry. */
    public synchronized void breakUpAs(int userId, int otherId) {
        Friend friend = friendsOf(userId).remove(otherId);
        if (friend != null) {
            friendsOf(otherId).remove(userId);
            exFriendsOf(userId).put(otherId, new ExFriend(otherId, friend.friendTime, false));
            exFriendsOf(otherId).put(userId, new ExFriend(userId, friend.friendTime, true));
            notifyFriendState(userId, otherId, STATE_DELETED, null);
        }
    }

    /** An application from one user to another, as the other phone sends it (with its notice to the receiver). */
    public synchronized Application applyAs(int fromUserId, int toUserId, String message)
            throws BackendServer.ApiError {
        return addApplication(fromUserId, toUserId, message);
    }

    /** The applications so far, oldest first. */
    public synchronized List<Application> applications() {
        return new ArrayList<>(applications);
    }

    /** The remark a user gave another, or null. */
    public synchronized String remark(int ownerId, int userId) {
        return remarksOf(ownerId).get(userId);
    }

    /** The users a user has blocked, in the order blocked. */
    public synchronized List<Integer> blackList(int ownerId) {
        return new ArrayList<>(blackListOf(ownerId).keySet());
    }

    /** Puts a user on another's black list, as the owner's phone does. */
    public synchronized void block(int ownerId, int userId) {
        blackListOf(ownerId).put(userId, System.currentTimeMillis());
    }

    /** The reports received so far. */
    public List<Report> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    // ---- private messages ----

    /** user_message: multipart fields user_id, message_id, message_type, message (text) or message_file, message_extern. */
    private Object userMessage(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User self = self(request);
        Map<String, String> parts = multipart(request.body);
        int toUserId = intOf(parts.get("user_id"));
        if (toUserId <= 0 || accounts.userById(toUserId) == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such user");
        }
        synchronized (this) {
            if (blackListOf(toUserId).containsKey(self.userId)) {
                throw new BackendServer.ApiError(CODE_BLOCKED, "you are on this user's black list");
            }
            if (!areFriends(self.userId, toUserId) && !hasMessaged(toUserId, self.userId)
                    && countMessages(self.userId, toUserId) >= STRANGER_MESSAGES) {
                throw new BackendServer.ApiError(CODE_STRANGER_LIMIT, "wait for an answer or become friends");
            }
        }
        int type = intOf(parts.get("message_type"));
        String text = parts.get("message");
        if (parts.containsKey("message_file")) {
            // The picture is kept under the image host, which serves it back to the receiver.
            text = "chat/" + nextMessageId.get() + "_" + parts.get("message_file@name");
        }
        if (text == null || text.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing message");
        }
        if (type == UPLOAD_TYPE_FLASH_PHOTO && parts.containsKey("message_file")) {
            type = MESSAGE_TYPE_FLASH_PHOTO;
        }
        ChatMessage sent = publishMessage(self.userId, toUserId, type, text, parts.get("message_extern"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("messageId", String.valueOf(sent.id));
        reply.put("message", text);
        return reply;
    }

    /** user_rollback_message: message_id (the server's), user_id (the receiver). */
    private Object rollbackMessage(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User self = self(request);
        long id = intOf(required(request, "message_id"));
        for (ChatMessage message : messages()) {
            if (message.id == id && message.fromUserId == self.userId) {
                message.recalled = true;
                Map<String, Object> json = chatJson(COMMAND_RECALL, self.userId, message.extern);
                json.put("messageId", String.valueOf(message.id));
                publish(self.userId, message.toUserId, json, null);
                return new LinkedHashMap<String, Object>();
            }
        }
        throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such message");
    }

    /**
     * user_gift / vip_user_gift, a gift in a private chat: gift_id (the goods) times gift_num to user_id, from the
     * panel entry whose send id is goods_send_type (RoomApi.GIFTS), paid from the sender's diamonds at its price. The
     * receiver gets it as a gift message from the sender; answers the diamonds left (GoodsNumInfoBean).
     */
    private Object sendGift(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User self = self(request);
        int toUserId = userIdField(request, self.userId);
        int count = intOf(required(request, "gift_num"));
        RoomApi.Gift gift = RoomApi.GIFTS.get(intOf(required(request, "goods_send_type")));
        if (gift == null || gift.goodsId != intOf(required(request, "gift_id")) || count < 1) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such gift or count");
        }
        long left;
        synchronized (shop) {
            left = shop.balance(self.userId, ShopApi.GREEN_DIAMONDS) - gift.price * count;
            if (left < 0) {
                throw new BackendServer.ApiError(ShopApi.CODE_BALANCE_SHORT, "not enough diamonds");
            }
            shop.setBalance(self.userId, ShopApi.GREEN_DIAMONDS, left);
        }
        shop.giftSent(self.userId, toUserId, gift, count);
        Map<String, Object> json = chatJson(COMMAND_GIFT, self.userId, request.param("message_extern"));
        json.put("goodsId", gift.goodsId);
        json.put("goodsNum", count);
        publish(self.userId, toUserId, json, null);
        Map<String, Object> numInfo = new LinkedHashMap<>();
        numInfo.put("goodsId", 0);
        numInfo.put("goodsType", ShopApi.GREEN_DIAMONDS);
        numInfo.put("goodsNum", left);
        return numInfo;
    }

    private boolean areFriends(int userId, int otherId) {
        return friendsOf(userId).containsKey(otherId);
    }

    private boolean hasMessaged(int fromUserId, int toUserId) {
        return countMessages(fromUserId, toUserId) > 0;
    }

    private int countMessages(int fromUserId, int toUserId) {
        int count = 0;
        for (ChatMessage message : messages()) {
            if (message.fromUserId == fromUserId && message.toUserId == toUserId) {
                count++;
            }
        }
        return count;
    }

    private ChatMessage publishMessage(int fromUserId, int toUserId, int messageType, String text, String extern) {
        ChatMessage message = new ChatMessage(nextMessageId.getAndIncrement(), fromUserId, toUserId, messageType, text,
                extern);
        messages.add(message);
        boolean flash = messageType == MESSAGE_TYPE_FLASH_PHOTO;
        Map<String, Object> json = chatJson(flash ? COMMAND_FLASH_PHOTO : COMMAND_MESSAGE, fromUserId, extern);
        json.put("messageId", String.valueOf(message.id));
        if (flash) {
            // Passed the picture review (2 would mark it as flagged).
            json.put("validateState", 1);
        }
        json.put("messageType", messageType);
        json.put("message", text);
        // Item type 2: the receiver shows it as the other user's message.
        json.put("messageItemType", 2);
        publish(fromUserId, toUserId, json, pushText(messageType, text));
        return message;
    }

    Map<String, Object> chatJson(int commandId, int fromUserId, String extern) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("commandId", commandId);
        json.put("userId", fromUserId);
        json.put("message_extern", extern);
        json.put("uuid", "s" + nextMessageId.getAndIncrement());
        return json;
    }

    void publish(int fromUserId, int toUserId, Map<String, Object> json, String pushContent) {
        RongIMClient.publish(String.valueOf(fromUserId), Conversation.ConversationType.PRIVATE,
                String.valueOf(toUserId), new ChatPayload(gson.toJson(json)), pushContent);
    }

    /** A friend-state notice (commandId 10001) about the sender, to the receiver. */
    private void notifyFriendState(int fromUserId, int toUserId, int friendState, String applyMessage) {
        Map<String, Object> json = chatJson(COMMAND_FRIEND_STATE, fromUserId, gson.toJson(userJson(fromUserId)));
        json.put("friendState", friendState);
        json.put("toUserId", toUserId);
        if (applyMessage != null) {
            json.put("applyMessage", applyMessage);
        }
        publish(fromUserId, toUserId, json, null);
    }

    /** The push text of a message: the text itself, or what kind of message it is. */
    private static String pushText(int messageType, String text) {
        switch (messageType) {
            case 1:
                return text;
            case 3:
            case 5:
            case MESSAGE_TYPE_FLASH_PHOTO:
                return "[Picture]";
            case 4:
                return "[Voice]";
            default:
                return "[Message]";
        }
    }

    /** The body of a private message on the IM wire: the app's "YT:IM" JSON. */
    @MessageTag(value = "YT:IM", flag = MessageTag.ISCOUNTED)
    static final class ChatPayload extends MessageContent {
        final String json;

        ChatPayload(String json) {
            this.json = json;
        }

        @Override
        public byte[] encode() {
            return json.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(json);
        }
    }

    /** The flash pictures viewed so far, oldest first. */
    public List<FlashRead> flashReads() {
        synchronized (flashReads) {
            return new ArrayList<>(flashReads);
        }
    }

    /** set_as_read: send_user_id, message_id (the reader's IM id of a flash picture that user sent). */
    private Object flashRead(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User self = self(request);
        int sendUserId = intOf(required(request, "send_user_id"));
        int messageId = intOf(required(request, "message_id"));
        boolean sent = false;
        for (ChatMessage message : messages()) {
            sent |= message.fromUserId == sendUserId && message.toUserId == self.userId
                    && message.messageType == MESSAGE_TYPE_FLASH_PHOTO;
        }
        if (!sent) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "this user sent you no flash picture");
        }
        synchronized (flashReads) {
            for (FlashRead read : flashReads) {
                if (read.readerId == self.userId && read.sendUserId == sendUserId && read.messageId == messageId) {
                    throw new BackendServer.ApiError(CODE_NOT_FOUND, "this flash picture is already destroyed");
                }
            }
            flashReads.add(new FlashRead(self.userId, sendUserId, messageId));
        }
        return new LinkedHashMap<String, Object>();
    }

    // ---- users ----

    /** cache_user_detail?userId=: the user as the caller sees them, with friend and black-list state. */
    private Object userDetail(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User self = self(request);
        int userId = intOf(request.param("userId"));
        if (accounts.userById(userId) == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such user");
        }
        Map<String, Object> json = userJson(userId);
        putRelation(self.userId, userId, json);
        return json;
    }

    /**
     * The friend and black-list state between the caller and a user, put into a user's detail JSON (also by
     * ProfileApi, which answers cache_user_detail with the profile).
     */
    synchronized void putRelation(int selfId, int userId, Map<String, Object> json) {
        Friend friend = friendsOf(selfId).get(userId);
        Friend back = friendsOf(userId).get(selfId);
        json.put("friendState", friend == null ? 0 : friend.state);
        json.put("toFriendState", back == null ? 0 : back.state);
        json.put("black", blackListOf(selfId).containsKey(userId));
        json.put("toBlack", blackListOf(userId).containsKey(selfId));
        json.put("integral", friend == null ? 0 : friend.integral);
        json.put("relation", friend != null);
    }

    /** The user fields the app's UserInfo and user beans read. */
    Map<String, Object> userJson(int userId) {
        AccountApi.User user = accounts.userById(userId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", userId);
        json.put("surfing", userId);
        json.put("nickName", user != null ? user.nickName : String.valueOf(userId));
        json.put("headPic", "");
        json.put("sex", 0);
        json.put("userState", 0);
        json.put("online", user != null && user.lastOnline > 0);
        json.put("lastActiveTime", user != null ? Math.max(user.lastOnline, user.createTime) : 0);
        json.put("createTime", user != null ? user.createTime : 0);
        return json;
    }

    // ---- friends ----

    /** friend_all_list: the caller's friends (friendState 2, deep friends 4), with remarks and titles. */
    private synchronized Object friendList(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Friend friend : friendsOf(self).values()) {
            list.add(friendJson(self, friend));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("time", System.currentTimeMillis());
        bean.put("friendList", list);
        return bean;
    }

    private Map<String, Object> friendJson(int ownerId, Friend friend) {
        Map<String, Object> user = userJson(friend.userId);
        user.put("friendState", friend.state);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", friend.userId);
        json.put("friendState", friend.state);
        json.put("createTime", friend.friendTime);
        json.put("friendTime", friend.friendTime);
        json.put("friendIntegral", friend.integral);
        json.put("remarks", remarksOf(ownerId).getOrDefault(friend.userId, ""));
        json.put("friendTitle", friend.title);
        json.put("toFriendTitle", friend.toTitle);
        json.put("online", user.get("online"));
        json.put("user", user);
        return json;
    }

    /** friend_time: each friend's last active time, as the user fields carry it. */
    private synchronized Object friendActiveTimes(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        Map<String, Object> times = new LinkedHashMap<>();
        for (int id : friendIds(self)) {
            AccountApi.User user = accounts.userById(id);
            times.put(String.valueOf(id), user == null ? 0 : Math.max(user.lastOnline, user.createTime));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("time", System.currentTimeMillis());
        bean.put("userTime", times);
        return bean;
    }

    /** friend_sub (flag: one user id) and friend_subs (user_ids: "1,2,"): ends friendships; both keep an ex entry. */
    private synchronized Object deleteFriends(BackendServer.Request request, String ids) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<Integer> deleted = new ArrayList<>();
        for (String id : ids.split(",")) {
            int other = intOf(id);
            Friend friend = friendsOf(self).remove(other);
            if (friend == null) {
                continue;
            }
            friendsOf(other).remove(self);
            exFriendsOf(self).put(other, new ExFriend(other, friend.friendTime, false));
            exFriendsOf(other).put(self, new ExFriend(self, friend.friendTime, true));
            deleted.add(other);
        }
        if (deleted.isEmpty()) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "not friends");
        }
        for (int other : deleted) {
            notifyFriendState(self, other, STATE_DELETED, null);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** friend_sub_list: the caller's former friends, the latest first. */
    private synchronized Object exFriendList(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<ExFriend> list = new ArrayList<>(exFriendsOf(self).values());
        list.sort((a, b) -> Long.compare(b.breakTime, a.breakTime));
        List<Map<String, Object>> json = new ArrayList<>();
        for (ExFriend ex : list) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userInfo", userJson(ex.userId));
            // How long the friendship lasted (ExListActivity shows it as a duration).
            item.put("friendTime", ex.breakTime - ex.friendTime);
            item.put("breakTime", ex.breakTime);
            item.put("isPassive", ex.passive);
            json.add(item);
        }
        return Collections.singletonMap("friendList", json);
    }

    /** friend_delete_clean: index carries the former friend's user id. */
    private synchronized Object cleanExFriend(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        if (exFriendsOf(self).remove(intOf(required(request, "index"))) == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such former friend");
        }
        return new LinkedHashMap<String, Object>();
    }

    private synchronized Object cleanAllExFriends(BackendServer.Request request) throws BackendServer.ApiError {
        exFriendsOf(self(request).userId).clear();
        return new LinkedHashMap<String, Object>();
    }

    /** friend_like_apply: target_id, invited to be deep friends (a friend only). */
    private synchronized Object deepInvite(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = intOf(required(request, "target_id"));
        Friend friend = friendsOf(self).get(other);
        if (friend == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "not friends");
        }
        if (friend.state == STATE_DEEP_FRIEND) {
            throw new BackendServer.ApiError(CODE_ALREADY_FRIENDS, "already deep friends");
        }
        List<Integer> invited = deepInvites.computeIfAbsent(self, id -> new ArrayList<>());
        if (!invited.contains(other)) {
            invited.add(other);
        }
        notifyFriendState(self, other, STATE_DEEP_INVITED, null);
        return new LinkedHashMap<String, Object>();
    }

    /** friend_like_agree and friend_like_refuse: user_id of the inviter. */
    private synchronized Object answerDeepInvite(BackendServer.Request request, boolean agree) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = userIdField(request, self);
        List<Integer> invited = deepInvites.get(other);
        if (invited == null || !invited.remove((Integer) self)) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such invitation");
        }
        Friend friend = friendsOf(self).get(other);
        Friend back = friendsOf(other).get(self);
        if (agree && friend != null && back != null) {
            friend.state = STATE_DEEP_FRIEND;
            back.state = STATE_DEEP_FRIEND;
            notifyFriendState(self, other, STATE_DEEP_FRIEND, null);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** friend_title: the app sends the friend's id under "title" and the title text under "target_id" (empty: none). */
    private synchronized Object grantTitle(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = intOf(required(request, "title"));
        String title = request.param("target_id") == null ? "" : request.param("target_id");
        Friend friend = friendsOf(self).get(other);
        if (friend == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "not friends");
        }
        friend.title = title;
        Friend back = friendsOf(other).get(self);
        if (back != null) {
            back.toTitle = title;
        }
        return new LinkedHashMap<String, Object>();
    }

    // ---- applications ----

    /** friend_apply: user_id, apply_type (where it was sent from), message, message_extern. */
    private synchronized Object apply(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = userIdField(request, self);
        addApplication(self, other, request.param("message"));
        return new LinkedHashMap<String, Object>();
    }

    private Application addApplication(int fromUserId, int toUserId, String message) throws BackendServer.ApiError {
        if (accounts.userById(toUserId) == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such user");
        }
        if (fromUserId == toUserId || areFriends(fromUserId, toUserId)) {
            throw new BackendServer.ApiError(CODE_ALREADY_FRIENDS, "already friends");
        }
        if (blackListOf(toUserId).containsKey(fromUserId)) {
            throw new BackendServer.ApiError(CODE_BLOCKED, "you are on this user's black list");
        }
        for (Application old : applications) {
            if (old.fromUserId == fromUserId && old.toUserId == toUserId && old.state == STATE_APPLIED) {
                throw new BackendServer.ApiError(CODE_ALREADY_APPLIED, "already applied");
            }
        }
        if (appliedToday(fromUserId) >= DAILY_APPLY_LIMIT) {
            throw new BackendServer.ApiError(CODE_APPLY_LIMIT, "no applications left today");
        }
        applications.removeIf(old -> old.fromUserId == fromUserId && old.toUserId == toUserId);
        Application application = new Application(fromUserId, toUserId, message == null ? "" : message);
        applications.add(application);
        notifyFriendState(fromUserId, toUserId, STATE_APPLIED, application.message);
        return application;
    }

    /** friend_apply_list: the applications the caller received, newest first (friendState 1 pending, 2 accepted). */
    private synchronized Object receivedApplications(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            Application application = applications.get(i);
            if (application.toUserId != self) {
                continue;
            }
            Map<String, Object> user = userJson(application.fromUserId);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userId", application.fromUserId);
            json.put("friendState", application.state);
            json.put("createTime", application.time);
            json.put("applyMessage", application.message);
            json.put("user", user);
            list.add(json);
        }
        return Collections.singletonMap("friendList", list);
    }

    /** friend_apply_to_list: the users the caller applied to and who have not answered. */
    private synchronized Object sentApplications(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Application application : applications) {
            if (application.fromUserId == self && application.state == STATE_APPLIED) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("userId", application.toUserId);
                json.put("createTime", application.time);
                list.add(json);
            }
        }
        return Collections.singletonMap("friendList", list);
    }

    /** friend_apply_num: the applications the caller sent today, and how many a day allows. */
    private synchronized Object applicationCount(BackendServer.Request request) throws BackendServer.ApiError {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("applyNum", appliedToday(self(request).userId));
        bean.put("totalNum", DAILY_APPLY_LIMIT);
        return bean;
    }

    private int appliedToday(int userId) {
        java.util.Calendar dayStart = java.util.Calendar.getInstance();
        dayStart.set(java.util.Calendar.HOUR_OF_DAY, 0);
        dayStart.set(java.util.Calendar.MINUTE, 0);
        dayStart.set(java.util.Calendar.SECOND, 0);
        dayStart.set(java.util.Calendar.MILLISECOND, 0);
        int count = 0;
        for (Application application : applications) {
            if (application.fromUserId == userId && application.time >= dayStart.getTimeInMillis()) {
                count++;
            }
        }
        return count;
    }

    /** friend_agree: user_id of the applicant; both become friends and the applicant is told. */
    private synchronized Object agree(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = userIdField(request, self);
        Application application = null;
        for (Application candidate : applications) {
            if (candidate.fromUserId == other && candidate.toUserId == self && candidate.state == STATE_APPLIED) {
                application = candidate;
            }
        }
        if (application == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such application");
        }
        application.state = STATE_FRIEND;
        makeFriends(self, other);
        exFriendsOf(self).remove(other);
        exFriendsOf(other).remove(self);
        notifyFriendState(self, other, STATE_FRIEND, null);
        return new LinkedHashMap<String, Object>();
    }

    /** friend_apply_clean: user_id of the applicant whose application the caller removes. */
    private synchronized Object cleanApplication(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = userIdField(request, self);
        if (!applications.removeIf(application -> application.toUserId == self && application.fromUserId == other)) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such application");
        }
        return new LinkedHashMap<String, Object>();
    }

    private synchronized Object cleanAllApplications(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        applications.removeIf(application -> application.toUserId == self);
        return new LinkedHashMap<String, Object>();
    }

    // ---- remarks ----

    /** user_remarks: user_id, remarks (empty removes the remark). */
    private synchronized Object setRemark(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        return putRemark(self, userIdField(request, self), request.param("remarks"));
    }

    /** friend_remarks: target_id, content. */
    private synchronized Object setFriendRemark(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        return putRemark(self, intOf(required(request, "target_id")), request.param("content"));
    }

    private Object putRemark(int self, int other, String remark) throws BackendServer.ApiError {
        if (accounts.userById(other) == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such user");
        }
        if (remark != null && remark.trim().length() > REMARK_LENGTH) {
            throw new BackendServer.ApiError(CODE_REMARK_TOO_LONG, "remark too long");
        }
        if (remark == null || remark.trim().isEmpty()) {
            remarksOf(self).remove(other);
        } else {
            remarksOf(self).put(other, remark.trim());
        }
        return new LinkedHashMap<String, Object>();
    }

    /** user_remarks_list: the caller's remarks, user id -> remark. */
    private synchronized Object remarkList(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> entry : remarksOf(self).entrySet()) {
            map.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return map;
    }

    // ---- black list ----

    /** user_black_add: msg carries the user id to block. */
    private synchronized Object blackAdd(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int other = intOf(required(request, "msg"));
        if (other == self || accounts.userById(other) == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "can't block this user");
        }
        blackListOf(self).put(other, System.currentTimeMillis());
        return new LinkedHashMap<String, Object>();
    }

    /** user_black_subs: values carries the user ids to unblock ("1,2,"). */
    private synchronized Object blackRemove(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        for (String id : required(request, "values").split(",")) {
            if (!id.trim().isEmpty()) {
                blackListOf(self).remove(intOf(id));
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /** user_black_list: index (from 0) and length of one page, newest first. */
    private synchronized Object blackList(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        List<Integer> ids = new ArrayList<>(blackListOf(self).keySet());
        Collections.reverse(ids);
        int index = request.intParam("index", 0);
        int length = request.intParam("length", 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = Math.max(index, 0); i < ids.size() && list.size() < length; i++) {
            Map<String, Object> user = userJson(ids.get(i));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", user.get("userId"));
            item.put("surfing", user.get("surfing"));
            item.put("nickName", user.get("nickName"));
            item.put("headPic", user.get("headPic"));
            item.put("useRedName", false);
            list.add(item);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("total", ids.size());
        bean.put("list", list);
        return bean;
    }

    // ---- reports ----

    /** picture_fileUpload: multipart file and picAddType; the picture is kept under the image host, whose path is returned. */
    private Object uploadPicture(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        Map<String, String> parts = multipart(request.body);
        String name = parts.get("file@name");
        if (name == null || parts.get("file").isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing file");
        }
        String path = "upload/" + self + "/" + nextMessageId.getAndIncrement() + "_" + name;
        uploads.add(path);
        return path;
    }

    /** The paths of the pictures uploaded so far. */
    public List<String> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    /** report: type (1 user, 3 room...), self_user_id, the reported id, report_type, content, pic_list. */
    private Object report(BackendServer.Request request) throws BackendServer.ApiError {
        int self = self(request).userId;
        int type = request.intParam("type", 0);
        if (type <= 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing type");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : request.params.entrySet()) {
            if (!field.getKey().startsWith("_")) {
                fields.put(field.getKey(), field.getValue());
            }
        }
        if (fields.containsKey("user_id")) {
            fields.put("user_id", String.valueOf(userIdField(request, self)));
        }
        reports.add(new Report(self, type, fields));
        return new LinkedHashMap<String, Object>();
    }

    // ---- helpers ----

    private Map<Integer, Friend> friendsOf(int userId) {
        return friends.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private Map<Integer, ExFriend> exFriendsOf(int userId) {
        return exFriends.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private Map<Integer, String> remarksOf(int userId) {
        return remarks.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private Map<Integer, Long> blackListOf(int userId) {
        return blackLists.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private AccountApi.User self(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.userOf(request.token);
        if (user == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_LOGIN_EXPIRED, "login expired");
        }
        return user;
    }

    private int knownUser(String id) throws BackendServer.ApiError {
        int userId = intOf(id);
        if (accounts.userById(userId) == null) {
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "no such user");
        }
        return userId;
    }

    /**
     * The user id a call names in its own user_id field. The app also sends the caller's id as user_id among its
     * common query parameters (RequestInterceptor), so the server sees both; the caller's one is dropped.
     */
    private static int userIdField(BackendServer.Request request, int self) throws BackendServer.ApiError {
        List<String> values = new ArrayList<>(java.util.Arrays.asList(required(request, "user_id").split(",")));
        values.remove(String.valueOf(self));
        return values.isEmpty() ? self : intOf(values.get(0));
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The fields of a multipart/form-data body; a file part gives its file name under "name@name" and its bytes (as
     * text) under its name.
     */
    static Map<String, String> multipart(String body) {
        Map<String, String> parts = new LinkedHashMap<>();
        if (body == null || !body.startsWith("--") || body.indexOf("\r\n") < 0) {
            return parts;
        }
        String boundary = body.substring(0, body.indexOf("\r\n"));
        Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
        Pattern filePattern = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher name = namePattern.matcher(headers);
            if (!name.find()) {
                continue;
            }
            parts.put(name.group(1), value);
            Matcher file = filePattern.matcher(headers);
            if (file.find()) {
                parts.put(name.group(1) + "@name", file.group(1));
            }
        }
        return parts;
    }
}
