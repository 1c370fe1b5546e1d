/*
 * Part of the backend stand-in: the voice rooms (room types, create, detail, own room, enter, keep-alive, leave), their
 * mic seats (take, leave, lock, mute, clear, invite, kick), room chat, the users in a room and their cards, kicks,
 * chat and mic bans, managers, follows and the room settings, with their state in memory. What the real server pushes
 * into a room's RongCloud chat room (chat lines, setting changes, kicks, users on and off seats, seats locked or muted,
 * an invitation onto a seat, the seats' gift figures, a user coming in, a graffiti gift, a level raised by a gift) it
 * sends through the in-process RongCloud stand-in, as the room server's own client. Field names are those the app's
 * api/service methods send; replies carry the fields its beans read.
 */
package backend;

import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class RoomApi {

    /** BaseBean code the app reads as "the room is locked with a password" (RouteHelper.JoinRoomCallback). */
    public static final int CODE_PASSWORD = 40031;

    /**
     * BaseBean code the app reads as "kicked out of this room" (RouteHelper.JoinRoomCallback); voice_join sends the
     * milliseconds left as its dataInfo, which the app shows divided by 1000 (above 1,471,228,928 as "for good").
     */
    public static final int CODE_KICKED = 40010;

    public static final int CODE_NO_ROOM = 40001;

    /** Only the owner or a manager may do this. */
    public static final int CODE_NOT_ALLOWED = 40003;

    /** BaseBean code the app reads as "you have no room yet" (MeFragment, my room). */
    public static final int CODE_NO_OWN_ROOM = 40004;

    /** Codes the seat-taking screen reads (RoomMicsSlice.requestMicChange). */
    public static final int CODE_MIC_BANNED = 40012;
    public static final int CODE_SEAT_CLOSED = 40016;
    public static final int CODE_SEAT_TAKEN = 40017;

    /** The user is not in the room (UserCardPresenter.showMicError). */
    public static final int CODE_NOT_IN_ROOM = 40015;

    /** Room chat refused: the user may not chat here for now (RoomSendMessageSlice: forbidden). */
    public static final int CODE_CHAT_BANNED = 40011;

    /** Room chat refused: the room's chat is closed (RoomSendMessageSlice: text_message_closed). */
    public static final int CODE_CHAT_CLOSED = 40042;

    /** Room chat with a blocked word (RoomSendMessageSlice: contain_key_desc). */
    public static final int CODE_BLOCKED_WORD = 40044;

    /** A room name with a blocked word (CreateRoomDialog, RoomSettingsDialog: contain_key_desc). */
    public static final int CODE_BLOCKED_NAME = 40045;

    /** Words the stand-in refuses in names and chat. */
    public static final Set<String> BLOCKED_WORDS = Set.of("badword");

    /** The voice engine the app can run (LantaRenManager.createVoiceSession accepts only organ type 3). */
    public static final int ORGAN_TYPE = 3;

    /** Seat states of MicInfo: locked, open, voice turned off. */
    public static final int SEAT_LOCKED = 1;
    public static final int SEAT_OPEN = 2;
    public static final int SEAT_MUTED = 3;

    /** Room message command ids (RoomMessageDispatcher). */
    public static final int CMD_JOIN = 1;
    public static final int CMD_MIC_STATE = 8;
    public static final int CMD_MIC_INDEX = 10;
    public static final int CMD_MIC = 12;
    public static final int CMD_USER_ATTR = 15;
    public static final int CMD_CHAT = 16;
    public static final int CMD_GRAFFITI = 19;
    public static final int CMD_MIC_INDEX_MAP = 22;
    public static final int CMD_USER_OPERATE = 29;
    public static final int CMD_LEVEL_CHANGE = 70001;

    /** UserOperateMessage operate types: kicked out of the room, taken off the mic. */
    public static final int OPERATE_KICK = 1;
    public static final int OPERATE_MIC_DOWN = 3;

    /** MicStateMessage states (LantaRenManager2): a seat locked, unlocked, its voice turned off, turned on again. */
    public static final int MIC_LOCKED = 1;
    public static final int MIC_UNLOCKED = 2;
    public static final int MIC_VOICE_OFF = 3;
    public static final int MIC_VOICE_ON = 4;

    /** The version of the room types and tags served as the static resource voice_type. */
    public static final String ROOM_TYPES_VERSION = "1";

    /** The seats a room of this type has (LantaRenManager.loadMicList): -1 (the owner's), 1, 2, ... */
    static int seatCount(int roomType) {
        switch (roomType) {
            case 3:
                return 6;
            case 2:
                return 2;
            case 5:
                return 15;
            default:
                return 10;
        }
    }

    /** One mic seat. */
    public static final class Seat {
        public final int micId;
        public boolean locked;
        /** The seat's voice is turned off by the owner or a manager. */
        public boolean muted;
        public int userId;
        public long takeUpTime;
        public long profits;
        /** The user invited onto this seat, 0 when none. */
        public int invitedUserId;

        Seat(int micId) {
            this.micId = micId;
        }

        public int state() {
            return locked ? SEAT_LOCKED : muted ? SEAT_MUTED : SEAT_OPEN;
        }
    }

    /** One line of room chat as the server relayed it. */
    public static final class ChatLine {
        public final int userId;
        public final int messageType;
        public final String content;

        ChatLine(int userId, int messageType, String content) {
            this.userId = userId;
            this.messageType = messageType;
            this.content = content;
        }
    }

    /** One voice room. */
    public static final class Room {
        public final int roomId;
        public final int ownerId;
        public final long createTime = System.currentTimeMillis();
        public int roomType;
        public String name;
        public String pic = "";
        public String notice = "";
        public String playDesc = "";
        public String background = "";
        public String password = "";
        public String tagId = "";
        public boolean showFire = true;
        public boolean showGif = true;
        public boolean closeMessage;
        public boolean showInUser = true;
        /** The owner's reverb and voice change switches (108, 109): 1 turned off for the room, 2 not. */
        public int reverbStatus = 2;
        public int voiceChangeStatus = 2;
        /** The game played in the room (what "gang up" matches) and its zone, segment and location, 0 when none. */
        public volatile int gameId;
        public volatile int gameZoneId;
        public volatile int gameLevelId;
        public volatile int gameLocationId;
        public final Map<Integer, Seat> seats = new LinkedHashMap<>();
        /** Users in the room now, by id, in the order they came in. */
        public final Set<Integer> members = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> managers = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> followers = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Users who have come into the room (voice_join) at least once. */
        public final Set<Integer> visitors = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Kicked users: until when (ms; Long.MAX_VALUE until lifted) they may not come back. */
        public final Map<Integer, Long> kicked = new ConcurrentHashMap<>();
        /** Users who may not chat: until when (ms; Long.MAX_VALUE until lifted). */
        public final Map<Integer, Long> chatBans = new ConcurrentHashMap<>();
        /** Users who may not take a seat: until when (ms; Long.MAX_VALUE until lifted). */
        public final Map<Integer, Long> micBans = new ConcurrentHashMap<>();
        /** What each user has given in this room (the contribution ranking). */
        public final Map<Integer, Long> contributions = new ConcurrentHashMap<>();
        public final List<ChatLine> chat = Collections.synchronizedList(new ArrayList<>());
        /** The gifts given in the room, oldest first. */
        public final List<GiftRecord> gifts = Collections.synchronizedList(new ArrayList<>());
        /** How many of the first gifts the seats' gift values no longer count (voice_microphone_clean_gift). */
        public volatile int giftsCleared;

        Room(int roomId, int ownerId, int roomType, String name) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.roomType = roomType;
            this.name = name;
            for (int i = 0; i < seatCount(roomType); i++) {
                int micId = i == 0 ? -1 : i;
                seats.put(micId, new Seat(micId));
            }
        }

        public Seat seat(int micId) {
            return seats.get(micId);
        }

        /** The seat this user sits on, or null. */
        public Seat seatOf(int userId) {
            synchronized (seats) {
                for (Seat seat : seats.values()) {
                    if (seat.userId == userId) {
                        return seat;
                    }
                }
            }
            return null;
        }

        public boolean isManager(int userId) {
            return userId == ownerId || managers.contains(userId);
        }

        static boolean active(Map<Integer, Long> until, int userId) {
            Long time = until.get(userId);
            if (time != null && time <= System.currentTimeMillis()) {
                until.remove(userId);
                return false;
            }
            return time != null;
        }
    }

    private final Gson gson = new Gson();
    private final AtomicInteger nextRoomId = new AtomicInteger(8001);
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    private final Map<Integer, AccountApi.User> users = new ConcurrentHashMap<>();
    /** The last user JSON each user sent (message_extern), which the room lists show. */
    private final Map<Integer, JsonObject> profiles = new ConcurrentHashMap<>();
    private AccountApi accounts;
    private ShopApi shop;
    private HomeApi home;
    private ProfileApi profile;
    private RongIMClient im;

    void register(BackendServer server) {
        accounts = server.accounts;
        shop = server.shop;
        home = server.home;
        profile = server.profile;
        server.resource("voice_type", this::roomTypes);
        server.on("user_chat_token", request -> me(request).userId + ":" + request.token);

        // Rooms.
        server.on("voice_add", this::createRoom);
        server.on("voice_self_room", request -> {
            Room room = ownRoom(me(request).userId);
            if (room == null) {
                throw new BackendServer.ApiError(CODE_NO_OWN_ROOM, "no room yet");
            }
            return roomJson(room, me(request).userId);
        });
        server.template("voice_info", "roomId=%s");
        server.on("voice_info", request -> roomJson(existing(intField(request, "roomId")), me(request).userId));
        server.on("voice_join", this::join);
        server.on("voice_keep", this::keepAlive);
        server.on("voice_out", this::leave);
        server.on("voice_follow", request -> follow(request, true));
        server.on("voice_unfollow", request -> follow(request, false));
        server.on("voice_admin_update", this::updateSettings);
        server.on("voice_paly_list", this::playList);
        server.resource("background", this::backgrounds);
        server.on("voice_background_choice", this::chooseBackground);

        // Seats.
        server.template("voice_microphone_list", "roomId=%s");
        server.on("voice_microphone_list", request -> seatList(existing(intField(request, "roomId"))));
        server.on("voice_microphone_up_with_gift", this::takeSeat);
        server.on("voice_microphone_down", this::leaveSeat);
        server.on("voice_microphone_lock", request -> lockSeat(request, true));
        server.on("voice_microphone_unlock", request -> lockSeat(request, false));
        server.on("voice_microphone_voice_ban", request -> muteSeat(request, true));
        server.on("voice_microphone_voice_unban", request -> muteSeat(request, false));
        server.on("voice_microphone_invite", this::inviteToSeat);
        server.on("voice_microphone_invite_refuse", this::refuseInvite);
        server.on("voice_microphone_clean_gift", request -> cleanSeats(request, true));
        server.on("voice_microphone_clean_fire", request -> cleanSeats(request, false));

        // Gifts.
        server.resource("goods", this::giftGoods);
        server.resource("gift", this::giftPanel);
        server.on("voice_gift", this::sendGift);
        server.on("vip_voice_gift", this::sendGift);
        server.on("voice_gifts", this::sendGift);
        server.on("vip_voice_gifts", this::sendGift);
        server.on("hand_painted_gifts", this::sendGraffiti);
        server.on("vip_hand_painted_gifts", this::sendGraffiti);

        // Chat.
        server.on("voice_message", this::chat);
        server.on("vip_voice_message", this::chat);

        // Users in the room.
        server.template("voice_user_list", "roomId=%s");
        server.on("voice_user_list", this::onlineUsers);
        server.on("voice_consume_rank", this::contributionRanking);
        server.template("voice_user", "userId=%s&roomId=%s&roomType=%s");
        server.on("voice_user", this::roomUser);
        server.on("voice_kick", this::kick);
        server.on("voice_unkick", this::unkick);
        server.on("voice_message_ban", request -> ban(request, true, false));
        server.on("voice_message_unban", request -> ban(request, false, false));
        server.on("voice_microphone_ban", request -> ban(request, true, true));
        server.on("voice_microphone_unban", request -> ban(request, false, true));
        server.template("voice_user_black_list2", "roomId=%s");
        server.on("voice_user_black_list2", request -> userPage(request, existing(intField(request, "roomId")).kicked));
        server.template("voice_user_ban_list", "roomId=%s");
        server.on("voice_user_ban_list", request -> userPage(request, existing(intField(request, "roomId")).chatBans));
        server.template("voice_user_ban_mic_list", "roomId=%s");
        server.on("voice_user_ban_mic_list", request -> userPage(request, existing(intField(request, "roomId")).micBans));

        // Managers.
        server.on("voice_admin_add", request -> setManager(request, true));
        server.on("voice_admin_sub", request -> setManager(request, false));
        server.template("voice_user_admin_list", "roomId=%s");
        server.on("voice_user_admin_list", request -> {
            Room room = existing(intField(request, "roomId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int userId : new ArrayList<>(room.managers)) {
                list.add(userJson(userId));
            }
            return list;
        });
        server.template("voice_system_admin_list", "roomId=%s");
        server.on("voice_system_admin_list", request -> new ArrayList<>());
    }

    // ---- for tests: what users of other devices would have done ----

    /** A room another user owns, as if they had created it. */
    public Room createRoom(AccountApi.User owner, String name, int roomType) {
        users.put(owner.userId, owner);
        Room room = new Room(nextRoomId.getAndIncrement(), owner.userId, roomType, name);
        rooms.put(room.roomId, room);
        return room;
    }

    public Room room(int roomId) {
        return rooms.get(roomId);
    }

    /** Every room there is. */
    public List<Room> all() {
        return new ArrayList<>(rooms.values());
    }

    /** The room this user owns, or null. */
    public Room ownRoom(int userId) {
        for (Room room : rooms.values()) {
            if (room.ownerId == userId) {
                return room;
            }
        }
        return null;
    }

    /** Another user comes into the room (as their app's voice_join would do). */
    public void enter(Room room, AccountApi.User user) {
        users.put(user.userId, user);
        room.members.add(user.userId);
    }

    /** Another user sits on a seat. */
    public void takeSeat(Room room, AccountApi.User user, int micId) {
        enter(room, user);
        Seat seat = room.seat(micId);
        seat.userId = user.userId;
        seat.takeUpTime = System.currentTimeMillis();
    }

    /** Another user says something in the room's chat. */
    public void say(Room room, AccountApi.User user, String text) {
        users.put(user.userId, user);
        room.chat.add(new ChatLine(user.userId, 1, text));
        pushChat(room, user.userId, 1, text, gson.toJson(userJson(user.userId)));
    }

    /** A user's contribution to the room (gifts given there), as the gift calls would add it. */
    public void contribute(Room room, AccountApi.User user, long value) {
        users.put(user.userId, user);
        room.contributions.merge(user.userId, value, Long::sum);
    }

    // ---- rooms ----

    private Object roomTypes() {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", ROOM_TYPES_VERSION);
        item.put("data", List.of(roomType(4, "Chat", 0, tag("1", "Chat", 0), tag("2", "Music", 1)),
                roomType(3, "Date", 1, tag("3", "Dating", 0))));
        return item;
    }

    private static Map<String, Object> roomType(int roomType, String name, int index, Map<?, ?>... tags) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("roomType", roomType);
        type.put("name", name);
        type.put("index", index);
        type.put("tagInfoBeans", List.of(tags));
        return type;
    }

    private static Map<String, Object> tag(String id, String name, int index) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("roomTagId", id);
        tag.put("name", name);
        tag.put("color", "#FF8A00,#FFB800");
        tag.put("index", index);
        return tag;
    }

    /** voice_add: room_attr {"1": name, "2": room type} and tags; a user has one room, a second add renames it. */
    private Object createRoom(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Map<String, String> form = form(request);
        JsonObject attr = JsonParser.parseString(required(form, "room_attr")).getAsJsonObject();
        String name = attr.has("1") ? attr.get("1").getAsString().trim() : "";
        int roomType = attr.has("2") ? Integer.parseInt(attr.get("2").getAsString()) : 0;
        if (name.isEmpty()) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "missing room name");
        }
        checkWords(name, CODE_BLOCKED_NAME);
        Room room = ownRoom(user.userId);
        if (room == null) {
            room = new Room(nextRoomId.getAndIncrement(), user.userId, roomType, name);
            rooms.put(room.roomId, room);
        } else {
            room.name = name;
            pushAttr(room, Map.of("1", name), gson.toJson(userJson(user.userId)));
        }
        room.tagId = form.getOrDefault("tags", "");
        return roomJson(room, user.userId);
    }

    private Object join(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        if (Room.active(room.kicked, user.userId)) {
            throw new BackendServer.ApiError(CODE_KICKED, "kicked out of this room",
                    Math.max(0L, room.kicked.getOrDefault(user.userId, 0L) - System.currentTimeMillis()));
        }
        if (!room.password.isEmpty() && room.ownerId != user.userId
                && !room.password.equals(field(request, "password"))) {
            throw new BackendServer.ApiError(CODE_PASSWORD, "password needed");
        }
        remember(request, user);
        room.members.add(user.userId);
        boolean first = room.visitors.add(user.userId);
        // Everyone in the room sees the user come in (BanStatusMessage: the user in message_extern, as their app sent
        // it, with its jt/jn; first and firstTips: their first time in this room).
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", user.userId);
        fields.put("first", first);
        fields.put("firstTips", first);
        fields.put("message_extern", gson.toJson(userJson(user.userId)));
        push(room, CMD_JOIN, fields);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("zegoToken", "zego:" + user.userId + ":" + room.roomId);
        bean.put("time", System.currentTimeMillis());
        bean.put("firstTips", first);
        bean.put("organType", ORGAN_TYPE);
        return bean;
    }

    /** voice_keep: who sits where (taken seats only), the caller's own seat state and the number online. */
    private Object keepAlive(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        if (Room.active(room.kicked, user.userId)) {
            throw new BackendServer.ApiError(CODE_KICKED, "kicked out of this room");
        }
        room.members.add(user.userId);
        Map<String, Object> microphones = new LinkedHashMap<>();
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                if (seat.userId != 0) {
                    microphones.put(String.valueOf(seat.micId), seat.userId);
                }
            }
        }
        Seat own = room.seatOf(user.userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("microphones", microphones);
        bean.put("microphoneState", own == null ? 0 : own.state());
        bean.put("online", room.members.size());
        bean.put("organType", ORGAN_TYPE);
        bean.put("displayStatusStr", "");
        return bean;
    }

    private Object leave(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        room.members.remove(user.userId);
        Seat seat = room.seatOf(user.userId);
        if (seat != null) {
            freeSeat(room, seat, user.userId);
        }
        return new LinkedHashMap<String, Object>();
    }

    private Object follow(BackendServer.Request request, boolean follow) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "id"));
        if (follow) {
            room.followers.add(user.userId);
        } else {
            room.followers.remove(user.userId);
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * voice_admin_update: room_attr holds the changed settings by attribute key (1 name, 3 notice, 54 the password,
     * empty for none, 55 play description, 56 fire shown, 61 shown in profile, 63 chat closed, 71 GIFs shown, 108
     * reverb and 109 voice change 1 off or 2 on), tags the room tag. Everyone in the room is told of the change as
     * UserAttrMessage reads it (54 as the state, 1 locked or 2 not, beside "password").
     */
    private Object updateSettings(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Map<String, String> form = form(request);
        Room room = existing(parseInt(form.get("room_id"), "room_id"));
        if (!room.isManager(user.userId)) {
            throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "only the owner or a manager");
        }
        Map<String, String> changed = new LinkedHashMap<>();
        if (form.containsKey("room_attr")) {
            JsonObject attr = JsonParser.parseString(form.get("room_attr")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : attr.entrySet()) {
                String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
                switch (entry.getKey()) {
                    case "1":
                        checkWords(value, CODE_BLOCKED_NAME);
                        room.name = value;
                        break;
                    case "3":
                        room.notice = value;
                        break;
                    case "55":
                        room.playDesc = value;
                        break;
                    case "56":
                        room.showFire = Boolean.parseBoolean(value);
                        break;
                    case "63":
                        room.closeMessage = Boolean.parseBoolean(value);
                        break;
                    case "71":
                        room.showGif = Boolean.parseBoolean(value);
                        break;
                    case "50":
                        room.background = value;
                        break;
                    case "54":
                        room.password = value;
                        changed.put("password", value);
                        value = value.isEmpty() ? "2" : "1";
                        break;
                    case "61":
                        room.showInUser = Boolean.parseBoolean(value);
                        break;
                    case "108":
                        room.reverbStatus = parseInt(value, "108");
                        break;
                    case "109":
                        room.voiceChangeStatus = parseInt(value, "109");
                        break;
                    default:
                        break;
                }
                changed.put(entry.getKey(), value);
            }
        }
        if (form.containsKey("tags")) {
            room.tagId = form.get("tags");
        }
        if (!changed.isEmpty()) {
            pushAttr(room, changed, form.getOrDefault("message_extern", gson.toJson(userJson(user.userId))));
        }
        return new LinkedHashMap<String, Object>();
    }

    /** The room backgrounds on offer, by id (static resource background, list "2" of BackgroundItemBean). */
    public static final Map<String, String> ROOM_BACKGROUNDS = new LinkedHashMap<>();

    static {
        ROOM_BACKGROUNDS.put("1", "background/room_night.png");
        ROOM_BACKGROUNDS.put("2", "background/room_sea.png");
        ROOM_BACKGROUNDS.put("3", "background/room_forest.png");
    }

    private Object backgrounds() {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Map.Entry<String, String> entry : ROOM_BACKGROUNDS.entrySet()) {
            Map<String, Object> background = new LinkedHashMap<>();
            background.put("id", entry.getKey());
            background.put("backgroundIcon", entry.getValue());
            background.put("backgroundStatus", 1);
            background.put("backgroundType", 1);
            background.put("sort", sort++);
            list.add(background);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("1", List.of());
        data.put("2", list);
        data.put("3", List.of());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", data);
        return item;
    }

    /** voice_background_choice: the owner or a manager gives the room one of the offered backgrounds (room_back_id). */
    private Object chooseBackground(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        String icon = ROOM_BACKGROUNDS.get(field(request, "room_back_id"));
        if (icon == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no such background");
        }
        room.background = icon;
        return new LinkedHashMap<String, Object>();
    }

    /** voice_paly_list: the room's play description as one entry (RoomPlayInfo). */
    private Object playList(BackendServer.Request request) throws BackendServer.ApiError {
        Room room = existing(intField(request, "room_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (!room.playDesc.isEmpty()) {
            Map<String, Object> play = new LinkedHashMap<>();
            play.put("playName", room.name);
            play.put("playDesc", room.playDesc);
            list.add(play);
        }
        return list;
    }

    // ---- gifts ----

    /** A gift of the room gift panel: its send id (what the app sends as gift_id), goods and price in diamonds. */
    public static final class Gift {
        public final int sendId;
        public final int goodsId;
        public final String name;
        public final long price;

        Gift(int sendId, int goodsId, String name, long price) {
            this.sendId = sendId;
            this.goodsId = goodsId;
            this.name = name;
            this.price = price;
        }
    }

    /** One gift given in a room. */
    public static final class GiftRecord {
        public final int fromUserId;
        public final int toUserId;
        public final Gift gift;
        public final int num;
        public final long time = System.currentTimeMillis();

        GiftRecord(int fromUserId, int toUserId, Gift gift, int num) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.gift = gift;
            this.num = num;
        }
    }

    /** The goods type of the panel's gifts in the goods catalogue (the static resource goods). */
    public static final int GIFT_GOODS_TYPE = 2;

    /** The gift panel's one tab (goodsSendTypeId): one whose gifts a collection card offers (GiftListCallback). */
    public static final int GIFT_TAB = 6;

    /** The gifts of the panel, by send id. */
    public static final Map<Integer, Gift> GIFTS = new LinkedHashMap<>();

    static {
        GIFTS.put(501, new Gift(501, 9101, "Rose", 10));
        GIFTS.put(502, new Gift(502, 9102, "Rocket", 100));
    }

    /**
     * The static resource goods: the goods behind the panel's gifts, then the shop's catalogue (ShopApi). Goods ids
     * are one space (the app's goods table and GoodsManager's cache look goods up by id), so gifts, shop goods and
     * collection cards must not share one.
     */
    private Object giftGoods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift gift : GIFTS.values()) {
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("goodsId", gift.goodsId);
            goods.put("goodsName", gift.name);
            goods.put("goodsType", GIFT_GOODS_TYPE);
            goods.put("goodsState", 1);
            goods.put("goodsIoc", "goods/" + gift.goodsId + ".png");
            goods.put("goodsWorth", gift.price);
            goods.put("goodsShowSort", gift.sendId);
            goods.put("handPaintedStatus", gift.sendId == GRAFFITI_GIFT ? 1 : 0);
            list.add(goods);
        }
        list.addAll(shop.goodsResourceItems());
        java.util.Set<Object> ids = new java.util.HashSet<>();
        for (Object[] card : ProfileApi.COLLECTION_CARDS) {
            ids.add(card[0]);
        }
        for (Map<String, Object> goods : list) {
            if (!ids.add(goods.get("goodsId"))) {
                throw new IllegalStateException("goods id " + goods.get("goodsId") + " used twice");
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", list);
        return item;
    }

    /** The gift panel (static resource gift): one tab shown everywhere, the gifts paid in diamonds. */
    private Object giftPanel() {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Gift gift : GIFTS.values()) {
            Map<String, Object> send = new LinkedHashMap<>();
            send.put("goodsId", gift.goodsId);
            send.put("goodsSendId", gift.sendId);
            send.put("consumeGoodsNum", gift.price);
            send.put("consumeGoodsType", ShopApi.GREEN_DIAMONDS);
            send.put("goodsSendTypeId", GIFT_TAB);
            send.put("goodsSendTypeName", "Gifts");
            send.put("labelId", "");
            goods.add(send);
        }
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("goodsSendTypeId", GIFT_TAB);
        tab.put("goodsSendTypeName", "Gifts");
        tab.put("goodsSendShowScene", "111");
        tab.put("sortNum", 1);
        tab.put("goods", goods);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", List.of(tab));
        return item;
    }

    /** The gift the graffiti panel draws with (handPaintedStatus 1 in the goods resource: GiftPanelView's entry). */
    public static final int GRAFFITI_GIFT = 501;

    /**
     * voice_gift(s): gift_id (the send id) times gift_num to user_id or every one of user_ids, paid from the sender's
     * diamonds; each receiver's seat and the sender's contribution grow by the value, the room keeps the record and each
     * gift leaves a global gift notice (HomeApi). A level the gifts raise (the sender's wealth, a receiver's charm) is
     * told to the room (LevelChangeMessage, state 1 risen).
     */
    private Object sendGift(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireMember(room, user.userId);
        Gift gift = GIFTS.get(intField(request, "gift_id"));
        if (gift == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no such gift");
        }
        int num = intField(request, "gift_num");
        if (num <= 0) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "missing gift_num");
        }
        List<Integer> receivers = new ArrayList<>();
        String ids = request.param("user_ids");
        if (ids != null) {
            for (String id : ids.split(",")) {
                receivers.add(parseInt(id, "user_ids"));
            }
        } else {
            receivers.add(intField(request, "user_id"));
        }
        Map<Gift, Integer> gifts = new LinkedHashMap<>();
        gifts.put(gift, num);
        return give(request, user, room, receivers, gifts, null);
    }

    /**
     * hand_painted_gifts / vip_hand_painted_gifts: a graffiti for every one of user_ids in room_id, drawn with panel
     * gifts (hand_painted_info: its layers as GraffitiBean, each giftId (the send id) times giftNum, isPack 1 paid in
     * diamonds, and locationArray). Given as voice_gifts gives them; the room is told with the drawing
     * (GraffitiMessage: handPaintedInfo, index as sent, the sender then the receivers in message_extern).
     */
    private Object sendGraffiti(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireMember(room, user.userId);
        List<Integer> receivers = new ArrayList<>();
        for (String id : required(request.params, "user_ids").split(",")) {
            receivers.add(parseInt(id, "user_ids"));
        }
        String drawing = required(request.params, "hand_painted_info");
        Map<Gift, Integer> gifts = new LinkedHashMap<>();
        try {
            for (JsonElement layer : JsonParser.parseString(drawing).getAsJsonArray()) {
                JsonObject bean = layer.getAsJsonObject();
                Gift gift = GIFTS.get(bean.get("giftId").getAsInt());
                int num = bean.get("giftNum").getAsInt();
                if (gift != null && num > 0 && (!bean.has("isPack") || bean.get("isPack").getAsInt() == 1)) {
                    gifts.merge(gift, num, Integer::sum);
                } else {
                    gifts.clear();
                    break;
                }
            }
        } catch (RuntimeException e) {
            gifts.clear();
        }
        if (gifts.isEmpty()) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no panel gifts drawn");
        }
        String extern = field(request, "message_extern");
        List<Map<String, Object>> users = new ArrayList<>();
        users.add(userJson(user.userId));
        for (int receiver : receivers) {
            users.add(userJson(receiver));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", user.userId);
        fields.put("index", parseIntOr(field(request, "index"), 0));
        fields.put("handPaintedInfo", drawing);
        fields.put("message_extern", extern != null && extern.trim().startsWith("[") ? extern : gson.toJson(users));
        return give(request, user, room, receivers, gifts, fields);
    }

    /**
     * Gives these gifts (each times its count) to every receiver: paid from the sender's diamonds (60003 when short),
     * each receiver's seat and the sender's contribution grow by their worth, the room keeps the records, each leaves a
     * global gift notice, and the room is told the seats' figures, the graffiti message (when there is one) and the
     * levels raised. Answers GiftSendRespBean.
     */
    private Object give(BackendServer.Request request, AccountApi.User user, Room room, List<Integer> receivers,
            Map<Gift, Integer> gifts, Map<String, Object> graffiti) throws BackendServer.ApiError {
        long worth = 0;
        for (Map.Entry<Gift, Integer> entry : gifts.entrySet()) {
            worth += entry.getKey().price * entry.getValue();
        }
        long cost = worth * receivers.size();
        synchronized (this) {
            long left = shop.balance(user.userId, ShopApi.GREEN_DIAMONDS);
            if (left < cost) {
                throw new BackendServer.ApiError(ShopApi.CODE_BALANCE_SHORT, "not enough diamonds");
            }
            shop.setBalance(user.userId, ShopApi.GREEN_DIAMONDS, left - cost);
        }
        remember(request, user);
        Map<Integer, Integer> charms = new LinkedHashMap<>();
        for (int receiver : receivers) {
            charms.put(receiver, level(receiver, ProfileApi.LEVEL_CHARM));
        }
        int wealth = level(user.userId, ProfileApi.LEVEL_WEALTH);
        for (int receiver : receivers) {
            Seat seat = room.seatOf(receiver);
            if (seat != null) {
                seat.profits += worth;
            }
            for (Map.Entry<Gift, Integer> entry : gifts.entrySet()) {
                Gift gift = entry.getKey();
                int num = entry.getValue();
                room.gifts.add(new GiftRecord(user.userId, receiver, gift, num));
                shop.giftSent(user.userId, receiver, gift, num);
                home.addGlobalNotice(user.userId, receiver, gift, num, room.roomId);
            }
        }
        room.contributions.merge(user.userId, cost, Long::sum);
        pushSeatGifts(room);
        if (graffiti != null) {
            push(room, CMD_GRAFFITI, graffiti);
        }
        pushLevelRise(room, user.userId, ProfileApi.LEVEL_WEALTH, wealth);
        for (Map.Entry<Integer, Integer> charm : charms.entrySet()) {
            pushLevelRise(room, charm.getKey(), ProfileApi.LEVEL_CHARM, charm.getValue());
        }
        Map<String, Object> numInfo = new LinkedHashMap<>();
        numInfo.put("goodsId", 0);
        numInfo.put("goodsType", ShopApi.GREEN_DIAMONDS);
        numInfo.put("goodsNum", shop.balance(user.userId, ShopApi.GREEN_DIAMONDS));
        Map<String, Object> bean = new LinkedHashMap<>();
        // A send from the panel starts no combo series: sendTimesId 0.
        bean.put("sendTimesId", 0);
        bean.put("sendTimes", 1);
        bean.put("goodsNumInfo", numInfo);
        return bean;
    }

    // ---- seats ----

    /** voice_microphone_up_with_gift: sit on this seat (moving from another one); answers the seat taken. */
    private Object takeSeat(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireMember(room, user.userId);
        Seat seat = existingSeat(room, intField(request, "microphone_index"));
        if (Room.active(room.micBans, user.userId)) {
            throw new BackendServer.ApiError(CODE_MIC_BANNED, "banned from the mics");
        }
        if (seat.micId == -1 && user.userId != room.ownerId) {
            throw new BackendServer.ApiError(CODE_SEAT_CLOSED, "the owner's seat");
        }
        if (seat.locked) {
            throw new BackendServer.ApiError(CODE_SEAT_CLOSED, "the seat is locked");
        }
        if (seat.userId != 0 && seat.userId != user.userId) {
            throw new BackendServer.ApiError(CODE_SEAT_TAKEN, "the seat is taken");
        }
        remember(request, user);
        Seat before = room.seatOf(user.userId);
        if (before != null && before != seat) {
            freeSeat(room, before, user.userId);
        }
        seat.userId = user.userId;
        seat.invitedUserId = 0;
        seat.takeUpTime = System.currentTimeMillis();
        // Every member's app seats the user at once (MicMessage, state 1: the seated user in message_extern).
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", user.userId);
        fields.put("toUserId", user.userId);
        fields.put("index", seat.micId);
        fields.put("state", 1);
        fields.put("message_extern", gson.toJson(userJson(user.userId)));
        push(room, CMD_MIC, fields);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("giftNum", seat.profits);
        bean.put("microPhoneIndex", seat.micId);
        return bean;
    }

    private Object leaveSeat(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        Seat seat = room.seatOf(user.userId);
        if (seat != null) {
            freeSeat(room, seat, user.userId);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** Locking a seat takes its user off. */
    private Object lockSeat(BackendServer.Request request, boolean lock) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        Seat seat = existingSeat(room, intField(request, "microphone_index"));
        seat.locked = lock;
        if (lock && seat.userId != 0) {
            seat.userId = 0;
        }
        pushMicState(room, user.userId, seat, lock ? MIC_LOCKED : MIC_UNLOCKED);
        return new LinkedHashMap<String, Object>();
    }

    private Object muteSeat(BackendServer.Request request, boolean mute) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        Seat seat = existingSeat(room, intField(request, "microphone_index"));
        seat.muted = mute;
        pushMicState(room, user.userId, seat, mute ? MIC_VOICE_OFF : MIC_VOICE_ON);
        return new LinkedHashMap<String, Object>();
    }

    /**
     * voice_microphone_clean_gift / voice_microphone_clean_fire (room_id): the owner or a manager sets every seat's
     * heat (profits) to 0, and for clean_gift the seated users' gift values too; the room is told the seats' figures
     * as after a gift.
     */
    private Object cleanSeats(BackendServer.Request request, boolean gifts) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                seat.profits = 0;
            }
        }
        if (gifts) {
            room.giftsCleared = room.gifts.size();
        }
        pushSeatGifts(room);
        return new LinkedHashMap<String, Object>();
    }

    /** voice_microphone_invite: the owner or a manager asks a user in the room onto a seat. */
    private Object inviteToSeat(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        int invited = intField(request, "user_id");
        if (!room.members.contains(invited)) {
            throw new BackendServer.ApiError(CODE_NOT_IN_ROOM, "the user is not in the room");
        }
        Seat seat = existingSeat(room, intField(request, "microphone_index"));
        if (seat.userId != 0 || seat.locked) {
            throw new BackendServer.ApiError(CODE_SEAT_TAKEN, "the seat is not free");
        }
        seat.invitedUserId = invited;
        // The invited user's app asks them to take the seat (MicIndexMessage, acted on by the user it names).
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("microphoneIndex", seat.micId);
        fields.put("message_extern", gson.toJson(userJson(invited)));
        push(room, CMD_MIC_INDEX, fields);
        return new LinkedHashMap<String, Object>();
    }

    private Object refuseInvite(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "id"));
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                if (seat.invitedUserId == user.userId) {
                    seat.invitedUserId = 0;
                }
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    // ---- chat ----

    /** voice_message: one chat line (multipart room_id, content, message_type, message_extern), relayed to the room. */
    private Object chat(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Map<String, String> form = form(request);
        Room room = existing(parseInt(form.get("room_id"), "room_id"));
        requireMember(room, user.userId);
        if (room.closeMessage && !room.isManager(user.userId)) {
            throw new BackendServer.ApiError(CODE_CHAT_CLOSED, "the room's chat is closed");
        }
        if (Room.active(room.chatBans, user.userId)) {
            throw new BackendServer.ApiError(CODE_CHAT_BANNED, "banned from chatting here");
        }
        String content = required(form, "content");
        checkWords(content, CODE_BLOCKED_WORD);
        int messageType = parseInt(form.getOrDefault("message_type", "1"), "message_type");
        String extern = form.get("message_extern");
        if (extern != null && extern.trim().startsWith("{")) {
            profiles.put(user.userId, JsonParser.parseString(extern).getAsJsonObject());
        }
        room.chat.add(new ChatLine(user.userId, messageType, content));
        pushChat(room, user.userId, messageType, content, extern == null ? gson.toJson(userJson(user.userId)) : extern);
        return content;
    }

    // ---- users in the room ----

    /** voice_user_list: the users in the room now, a page at a time (index counts from 1). */
    private Object onlineUsers(BackendServer.Request request) throws BackendServer.ApiError {
        Room room = existing(intField(request, "roomId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int userId : new ArrayList<>(room.members)) {
            all.add(roomUserJson(room, userId));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("list", page(all, request));
        return bean;
    }

    /** voice_consume_rank: who gave the most in this room, highest first. */
    private Object contributionRanking(BackendServer.Request request) throws BackendServer.ApiError {
        Room room = existing(intField(request, "room_id"));
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(room.contributions.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : entries) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user", userJson(entry.getKey()));
            item.put("rankVal", entry.getValue());
            list.add(item);
        }
        return list;
    }

    private Object roomUser(BackendServer.Request request) throws BackendServer.ApiError {
        Room room = existing(intField(request, "roomId"));
        return roomUserJson(room, intField(request, "userId"));
    }

    /**
     * voice_kick: out of the room (and off its seat) until time ms from now, or with time 0 until voice_unkick lifts it
     * (a block with the room tick); the kicked user is told.
     */
    private Object kick(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "id"));
        requireManager(room, user.userId);
        int target = intField(request, "user_id");
        if (target == room.ownerId || (room.managers.contains(target) && user.userId != room.ownerId)) {
            throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "may not kick this user");
        }
        long time = longField(request, "time");
        room.kicked.put(target, time == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + time);
        room.members.remove(target);
        Seat seat = room.seatOf(target);
        if (seat != null) {
            seat.userId = 0;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", user.userId);
        fields.put("toUserId", target);
        fields.put("operateType", OPERATE_KICK);
        fields.put("time", time);
        fields.put("message_extern", gson.toJson(List.of(userJson(user.userId), userJson(target))));
        push(room, CMD_USER_OPERATE, fields);
        return new LinkedHashMap<String, Object>();
    }

    private Object unkick(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        // use_id holds the ids the owner picked, joined with commas.
        for (String id : required(request.params, "use_id").split(",")) {
            room.kicked.remove(parseInt(id, "use_id"));
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * voice_message_ban / voice_microphone_ban (and their unbans): room_id, user_id and, for a ban, time in ms; a ban of
     * time 0 lasts until it is lifted.
     */
    private Object ban(BackendServer.Request request, boolean ban, boolean mic) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "room_id"));
        requireManager(room, user.userId);
        Map<Integer, Long> bans = mic ? room.micBans : room.chatBans;
        if (ban) {
            int target = intField(request, "user_id");
            long time = longField(request, "time");
            bans.put(target, time == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + time);
            Seat seat = mic ? room.seatOf(target) : null;
            if (seat != null) {
                freeSeat(room, seat, user.userId);
            }
        } else {
            // user_id: the caller's own id (every request's query), then the form's users, joined with commas (the card
            // sends "id,").
            String[] ids = request.param("user_id").split(",");
            for (int i = 1; i < ids.length; i++) {
                bans.remove(parseInt(ids[i], "user_id"));
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * The users of one of the room's lists (kicked, chat-banned, mic-banned) still in force, a page at a time; a
     * surfing above 0 (the ID number searched, or the user whose card is open) lists only the user showing it.
     */
    private Object userPage(BackendServer.Request request, Map<Integer, Long> until) {
        String surfing = field(request, "surfing");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int userId : new ArrayList<>(until.keySet())) {
            if (Room.active(until, userId)) {
                Map<String, Object> json = userJson(userId);
                if (surfing != null && !surfing.equals("0") && !surfing.equals(String.valueOf(json.get("surfing")))) {
                    continue;
                }
                json.put("messageBanTime", until.getOrDefault(userId, 0L));
                all.add(json);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("index", request.intParam("index", 1));
        bean.put("total", all.size());
        bean.put("list", page(all, request));
        return bean;
    }

    private Object setManager(BackendServer.Request request, boolean add) throws BackendServer.ApiError {
        AccountApi.User user = me(request);
        Room room = existing(intField(request, "id"));
        if (user.userId != room.ownerId) {
            throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "only the owner");
        }
        int target = intField(request, "user_id");
        if (add) {
            room.managers.add(target);
        } else {
            room.managers.remove(target);
        }
        return new LinkedHashMap<String, Object>();
    }

    // ---- JSON the beans read ----

    Map<String, Object> roomJson(Room room, int viewerId) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("roomId", room.roomId);
        json.put("roomType", room.roomType);
        json.put("roomName", room.name);
        json.put("roomPic", room.pic);
        json.put("roomDesc", room.notice);
        json.put("roomPlayDesc", room.playDesc);
        json.put("roomBackground", room.background);
        json.put("roomPassword", room.isManager(viewerId) ? room.password : "");
        json.put("passwordState", room.password.isEmpty() ? 0 : 1);
        json.put("userId", room.ownerId);
        json.put("user", userJson(room.ownerId));
        json.put("onlineNum", room.members.size());
        json.put("online", true);
        json.put("follow", room.followers.contains(viewerId));
        json.put("roomFollowNum", room.followers.size());
        json.put("maxAdminNum", 10);
        Long chatBan = room.chatBans.get(viewerId);
        json.put("messageBanTime", chatBan == null ? 0 : chatBan);
        json.put("showFire", room.showFire);
        json.put("showGif", room.showGif);
        json.put("showInUser", room.showInUser);
        json.put("roomReverberationStatus", room.reverbStatus);
        json.put("roomVoiceChangeStatus", room.voiceChangeStatus);
        json.put("closeMessage", room.closeMessage);
        json.put("tagIds", room.tagId.isEmpty() ? List.of() : List.of(parseIntOr(room.tagId, 0)));
        return json;
    }

    private List<Map<String, Object>> seatList(Room room) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("micId", seat.micId);
                json.put("micState", seat.state());
                json.put("micUser", seat.userId == 0 ? null : userJson(seat.userId));
                json.put("takeUpTime", seat.takeUpTime);
                json.put("time", 0);
                json.put("profits", seat.profits);
                list.add(json);
            }
        }
        return list;
    }

    /** A user as the room lists show them: the profile their app last sent, else the account, and their levels. */
    public Map<String, Object> userJson(int userId) {
        Map<String, Object> json = new LinkedHashMap<>();
        JsonObject profile = profiles.get(userId);
        if (profile != null) {
            for (Map.Entry<String, JsonElement> entry : profile.entrySet()) {
                json.put(entry.getKey(), gson.fromJson(entry.getValue(), Object.class));
            }
        }
        AccountApi.User user = users.get(userId);
        json.put("userId", userId);
        json.put("nickName", user == null ? json.getOrDefault("nickName", "user" + userId) : user.nickName);
        if (user != null) {
            // The ID number the account shows now (the room lists' "ID: ..."), not the one an older profile sent.
            json.put("surfing", Integer.parseInt(user.surfing));
        }
        json.putIfAbsent("headPic", "");
        // Their levels (UserInfo.levelList): the app hands them on in the user JSON it sends (passLevelList).
        json.put("levelList", this.profile.levelsJson(this.profile.profile(userId)));
        json.put("online", true);
        return json;
    }

    /** A user in this room: with their chat ban, if any. */
    private Map<String, Object> roomUserJson(Room room, int userId) {
        Map<String, Object> json = userJson(userId);
        Room.active(room.chatBans, userId);
        json.put("messageBanTime", room.chatBans.getOrDefault(userId, 0L));
        return json;
    }

    /** One page of a list: index counts pages from 1, length is the page size (everything when absent). */
    private static <T> List<T> page(List<T> all, BackendServer.Request request) {
        int length = request.intParam("length", all.size());
        int index = Math.max(1, request.intParam("index", 1));
        if (length <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (index - 1) * length);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + length)));
    }

    // ---- pushes into the room's chat room ----

    private synchronized RongIMClient im() {
        if (im == null) {
            im = RongIMClient.createPeer();
            im.open("0:room-server", null);
        }
        return im;
    }

    /** Sends one room message (a BaseRoomMessage with this command id) to everyone in the room's chat room. */
    void push(Room room, int commandId, Map<String, Object> fields) {
        Map<String, Object> json = new LinkedHashMap<>(fields);
        json.put("commandId", commandId);
        json.put("roomId", room.roomId);
        json.put("uuid", UUID.randomUUID().toString());
        String chatRoomId = String.valueOf(room.roomId);
        RongIMClient client = im();
        client.joinChatRoom(chatRoomId, -1, null);
        BaseRoomMessage content = new BaseRoomMessage(gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        client.sendMessage(Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content), null, null, null);
    }

    /** Tells the room of changed settings by attribute key (UserAttrMessage), as the user in extern changed them. */
    private void pushAttr(Room room, Map<String, String> changed, String extern) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("attr", changed);
        fields.put("message_extern", extern);
        push(room, CMD_USER_ATTR, fields);
    }

    /**
     * The seat's user is off it (left it, moved, left the room): the room is told as the app reads a user taken off a
     * mic (UserOperateMessage, operate type 3), by whom, so every other member's seat is freed at once.
     */
    private void freeSeat(Room room, Seat seat, int operatorId) {
        int userId = seat.userId;
        seat.userId = 0;
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", operatorId);
        fields.put("toUserId", userId);
        fields.put("operateType", OPERATE_MIC_DOWN);
        // The users named (UserOperateMessage's user list): who did it and who is off the seat.
        fields.put("message_extern", gson.toJson(List.of(userJson(operatorId), userJson(userId))));
        push(room, CMD_USER_OPERATE, fields);
    }

    /** A seat locked, unlocked, muted or unmuted by this user: the room is told (MicStateMessage). */
    private void pushMicState(Room room, int operatorId, Seat seat, int state) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", operatorId);
        fields.put("index", seat.micId);
        fields.put("microphoneState", state);
        push(room, CMD_MIC_STATE, fields);
    }

    /**
     * The seats' gift figures (MicrophoneIndexMapMessage): each taken seat's profits by seat, and the gifts each seated
     * user has received in the room since its gift values were last cleared, counted one a piece, by user.
     */
    private void pushSeatGifts(Room room) {
        Map<Integer, Long> fire = new LinkedHashMap<>();
        Map<Integer, Integer> gifts = new LinkedHashMap<>();
        synchronized (room.seats) {
            for (Seat seat : room.seats.values()) {
                if (seat.userId != 0) {
                    fire.put(seat.micId, seat.profits);
                    gifts.put(seat.userId, 0);
                }
            }
        }
        synchronized (room.gifts) {
            for (GiftRecord record : room.gifts.subList(room.giftsCleared, room.gifts.size())) {
                gifts.computeIfPresent(record.toUserId, (userId, count) -> count + record.num);
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("microphoneIndexFireMap", fire);
        fields.put("microphoneIndexGiftMap", gifts);
        push(room, CMD_MIC_INDEX_MAP, fields);
    }

    private void pushChat(Room room, int userId, int messageType, String text, String userJson) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", userId);
        fields.put("messageType", messageType);
        fields.put("message", text);
        fields.put("message_extern", userJson);
        push(room, CMD_CHAT, fields);
    }

    /** The user's level of this type (ProfileApi.LEVEL_WEALTH, LEVEL_CHARM), 0 when none. */
    private int level(int userId, int levelType) {
        int[] level = profile.profile(userId).levels.get(levelType);
        return level == null ? 0 : level[0];
    }

    /**
     * When the user's level of this type is now above before, the room is told (LevelChangeMessage, which the chat
     * shows as a wealth or charm level line: the level, its type, state 1 risen, the user).
     */
    private void pushLevelRise(Room room, int userId, int levelType, int before) {
        int level = level(userId, levelType);
        if (level <= before) {
            return;
        }
        // The user as LevelChangeMessage reads them (CacheUserSimpleInfo): id, name, picture, ID number, sex.
        Map<String, Object> user = userJson(userId);
        Map<String, Object> simple = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "nickName", "headPic", "surfing", "sex"}) {
            if (user.containsKey(key)) {
                simple.put(key, user.get(key));
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("level", level);
        fields.put("levelType", levelType);
        fields.put("state", 1);
        fields.put("messageType", 1);
        fields.put("user", simple);
        push(room, CMD_LEVEL_CHANGE, fields);
    }

    // ---- request helpers ----

    private AccountApi.User me(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        users.put(user.userId, user);
        return user;
    }

    /** Keeps the user JSON the app sent with this call, the profile other users see in the room. */
    private void remember(BackendServer.Request request, AccountApi.User user) {
        String extern = field(request, "message_extern");
        if (extern == null || !extern.trim().startsWith("{")) {
            return;
        }
        try {
            JsonObject profile = JsonParser.parseString(extern).getAsJsonObject();
            if (!profile.has("userId") || profile.get("userId").getAsInt() == user.userId) {
                profiles.put(user.userId, profile);
            }
        } catch (RuntimeException ignored) {
            // Not a user JSON: nothing to keep.
        }
    }

    private Room existing(int roomId) throws BackendServer.ApiError {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new BackendServer.ApiError(CODE_NO_ROOM, "no such room " + roomId);
        }
        return room;
    }

    private static Seat existingSeat(Room room, int micId) throws BackendServer.ApiError {
        Seat seat = room.seat(micId);
        if (seat == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no seat " + micId);
        }
        return seat;
    }

    private static void requireMember(Room room, int userId) throws BackendServer.ApiError {
        if (!room.members.contains(userId)) {
            throw new BackendServer.ApiError(CODE_NOT_IN_ROOM, "not in the room");
        }
    }

    private static void requireManager(Room room, int userId) throws BackendServer.ApiError {
        if (!room.isManager(userId)) {
            throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "only the owner or a manager");
        }
    }

    /** Refuses a text with a blocked word with this code (names and chat lines are told apart by it). */
    private static void checkWords(String text, int code) throws BackendServer.ApiError {
        for (String word : BLOCKED_WORDS) {
            if (text.toLowerCase().contains(word)) {
                throw new BackendServer.ApiError(code, "contains a blocked word");
            }
        }
    }

    /**
     * A form or query field. The app's common parameters (user_id among them) go in the query, so a form field of the
     * same name comes after it: the last value is the one the call meant.
     */
    static String field(BackendServer.Request request, String name) {
        String value = request.param(name);
        if (value == null) {
            return null;
        }
        int comma = value.lastIndexOf(',');
        return comma < 0 || "message_extern".equals(name) || value.startsWith("{") || value.startsWith("[")
                ? value : value.substring(comma + 1);
    }

    static int intField(BackendServer.Request request, String name) throws BackendServer.ApiError {
        return parseInt(field(request, name), name);
    }

    static long longField(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = field(request, name);
        try {
            return Long.parseLong(value);
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "missing " + name);
        }
    }

    static int parseInt(String value, String name) throws BackendServer.ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "missing " + name);
        }
    }

    private static int parseIntOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String required(Map<String, String> form, String name) throws BackendServer.ApiError {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    /** The text parts of a multipart/form-data body (the boundary is its first line). */
    static Map<String, String> form(BackendServer.Request request) {
        Map<String, String> form = new LinkedHashMap<>();
        String body = request.body == null ? "" : request.body;
        int firstLine = body.indexOf("\r\n");
        if (!body.startsWith("--") || firstLine < 0) {
            return form;
        }
        String boundary = body.substring(0, firstLine);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            form.put(name, value);
        }
        return form;
    }
}
