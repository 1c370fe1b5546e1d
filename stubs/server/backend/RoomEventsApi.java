/*
 * Part of the stand-in for the app's backend server (see BackendServer): what happens inside a voice room besides
 * seats and chat: the room's mini game and topics, custom names and pictures of mic seats, red packets, staff
 * patrol of rooms and their warnings, the matchmaking room, timed room activities and recharge gift packs. Data in
 * memory.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoomEventsApi {

    /**
     * Room message command ids (RoomMessageDispatcher): the current topic changed (TalkNameNoticeMessage), a topic
     * chosen (TalkNameMessage).
     */
    public static final int CMD_TOPIC_CURRENT = 5;
    public static final int CMD_TOPIC_CHOSEN = 7;

    /** A mic seat name or picture the word filter refuses (MicEditController: contain_key_desc). */
    public static final int CODE_BLOCKED_WORD = 40045;
    /** Red packet codes RedPacketDialog.onCheckFailed knows. */
    public static final int CODE_RED_NOT_YET = 170001;
    public static final int CODE_RED_NO_SUCH = 170002;
    public static final int CODE_RED_ALREADY_GOT = 170006;
    public static final int CODE_RED_ALL_TAKEN = 170007;

    /** Room message command id of a timed tip in the room (RoomMessageDispatcher case 27: RoomCountdownMessage). */
    public static final int CMD_ROOM_TIP = 27;
    /** How long the room shows a staff warning: the tip's "seconds", which TipFragment waits as milliseconds. */
    public static final int WARNING_MILLIS = 10_000;

    /** A warning staff gave a room: who, which room, the warning type the app sent (user_id) and when. */
    public static final class RoomWarning {
        public final int staffId;
        public final int roomId;
        public final int type;
        public final long time = System.currentTimeMillis();

        RoomWarning(int staffId, int roomId, int type) {
            this.staffId = staffId;
            this.roomId = roomId;
            this.type = type;
        }
    }

    /** A game a room's owner can open (the static resource "game"). */
    public static final class Game {
        public final long gameId;
        public final String gameName;

        Game(long gameId, String gameName) {
            this.gameId = gameId;
            this.gameName = gameName;
        }
    }

    /** A topic (talk) of the static resource "talk". */
    public static final class Topic {
        public final int talkId;
        public final String talk;

        Topic(int talkId, String talk) {
            this.talkId = talkId;
            this.talk = talk;
        }
    }

    /** A group of topics, one page of the room's topic panel. */
    public static final class TopicGroup {
        public final String groupName;
        public final String color;
        public final List<Topic> talks;

        TopicGroup(String groupName, String color, List<Topic> talks) {
            this.groupName = groupName;
            this.color = color;
            this.talks = talks;
        }
    }

    /** A topic a user chose in a room, with the JSON of that user (talkExtern). */
    public static final class TopicChoice {
        public final int talkId;
        public final long selectTime;
        public final String talkExtern;

        TopicChoice(int talkId, long selectTime, String talkExtern) {
            this.talkId = talkId;
            this.selectTime = selectTime;
            this.talkExtern = talkExtern;
        }
    }

    /** A room's topics: whether they are on (room attribute 62), the current topic and the chosen ones waiting. */
    public static final class RoomTopics {
        public volatile boolean shown;
        public volatile TopicChoice current;
        public final List<TopicChoice> waiting = Collections.synchronizedList(new ArrayList<>());
    }

    /** A red packet sent into a room: shares of gold that room members grab once its wait is over. */
    public static final class RedPacket {
        public final String redId;
        public final int roomId;
        public final int senderId;
        public final int level;
        public final long openAt;
        /** The shares left, taken front first. */
        public final List<Integer> shares;
        /** Who grabbed how much, in order. */
        public final Map<Integer, Integer> grabbed = Collections.synchronizedMap(new LinkedHashMap<>());

        RedPacket(String redId, int roomId, int senderId, int level, long openAt, List<Integer> shares) {
            this.redId = redId;
            this.roomId = roomId;
            this.senderId = senderId;
            this.level = level;
            this.openAt = openAt;
            this.shares = Collections.synchronizedList(new ArrayList<>(shares));
        }

        long remaining() {
            return Math.max(0, openAt - System.currentTimeMillis());
        }
    }

    public static final String GAMES_VERSION = "1";
    public final List<Game> games = List.of(new Game(1001, "Draw and Guess"), new Game(1002, "Werewolf"));

    public static final String TOPICS_VERSION = "1";
    public final List<TopicGroup> topicGroups = List.of(
            new TopicGroup("Ice breakers", "#73EEB2", List.of(new Topic(301, "Your favourite film"),
                    new Topic(302, "A trip you loved"))),
            new TopicGroup("Games", "#FFB800", List.of(new Topic(311, "Truth or dare"))));
    /** roomId -> the room's topics. */
    public final Map<Integer, RoomTopics> roomTopics = new ConcurrentHashMap<>();

    /** roomId -> the game open in the room (absent: none). */
    public final Map<Integer, Long> roomGames = new ConcurrentHashMap<>();
    /** roomId -> seat index -> the seat's custom name. */
    public final Map<Integer, Map<Integer, String>> seatNames = new ConcurrentHashMap<>();
    /** roomId -> seat index -> the seat's custom picture. */
    public final Map<Integer, Map<Integer, String>> seatPictures = new ConcurrentHashMap<>();
    public final Map<String, RedPacket> redPackets = new ConcurrentHashMap<>();

    /** A recharge gift pack the room's timed popup offers: bought through the recharge item rechargeNo. */
    public static final class GiftBag {
        public final String bagId;
        public final String rechargeNo;
        public final String pic;

        GiftBag(String bagId, String rechargeNo, String pic) {
            this.bagId = bagId;
            this.rechargeNo = rechargeNo;
            this.pic = pic;
        }
    }

    /** A timed room popup (static resource popup_ruler): shown delaySeconds after entering a room. */
    public static final class Popup {
        public final int delaySeconds;
        public final GiftBag bag;

        Popup(int delaySeconds, GiftBag bag) {
            this.delaySeconds = delaySeconds;
            this.bag = bag;
        }
    }

    public static final String POPUPS_VERSION = "1";
    public final GiftBag starterBag = new GiftBag("7", "1", "bag/7.png");
    /** The room popups for users whose recharge total lies in [0, POPUP_RECHARGE_MAX). */
    public final List<Popup> popups = List.of(new Popup(6, starterBag));
    public static final int POPUP_RECHARGE_MAX = 100_000;
    /** userId -> the gift packs the user has bought (each can be bought once). */
    public final Map<Integer, java.util.Set<String>> boughtBags = new ConcurrentHashMap<>();

    /** The room warnings staff gave (revoke_room_warning_message), oldest first. */
    public final List<RoomWarning> roomWarnings = Collections.synchronizedList(new ArrayList<>());

    private final AtomicInteger nextRedId = new AtomicInteger(1);
    private final AtomicInteger nextPictureId = new AtomicInteger(1);
    private AccountApi accounts;
    private RoomApi rooms;

    void register(BackendServer server) {
        accounts = server.accounts;
        rooms = server.rooms;

        // The room's mini game.
        server.resource("game", this::gameCatalog);
        server.on("voice_update_game", this::updateGame);

        // The room's topics, turned on and off with room attribute 62 (RoomApi stores the other settings).
        server.resource("talk", this::topicCatalog);
        server.on("voice_select_talk_list", request -> waitingTopics(room(request.param("room_id"))));
        server.on("voice_talk_select", this::chooseTopic);
        server.on("voice_talk_apply", this::applyTopic);
        server.alsoOn("voice_admin_update", this::topicsOnOff);
        // The room answers carry the room's topic and its seats' custom names and pictures (RoomInfo).
        for (String key : List.of("voice_info", "voice_self_room")) {
            BackendServer.Handler room = server.handler(key);
            server.on(key, request -> withRoomEvents(room.handle(request)));
        }

        // Custom names and pictures of mic seats (the room answers carry them, see withRoomEvents).
        server.on("voice_microphone_name", this::nameSeat);
        server.on("voice_microphone_pic", this::pictureSeat);

        // Red packets.
        server.on("red_room_list", this::redPacketList);
        server.on("red_time", request -> redPacket(request.param("red_id")).remaining());
        server.on("red_open", this::openRedPacket);
        server.on("red_user_list", this::redPacketLuck);

        // Staff in a room, for the patrol's inspection list (replaces RoomApi's empty answer).
        server.template("voice_system_admin_list", "roomId=%s");
        server.on("voice_system_admin_list", this::staffInRoom);
        server.on("revoke_room_warning_message", this::warnRoom);

        // Timed room popups and recharge gift packs.
        server.resource("popup_ruler", this::popupRulers);
        server.on("recharge_gift_able", this::giftBagStates);
    }

    // ---- game ----

    private Object gameCatalog() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Game game : games) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("gameId", game.gameId);
            json.put("gameName", game.gameName);
            json.put("gameIcon", "game/" + game.gameId + ".png");
            data.add(json);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", GAMES_VERSION);
        item.put("data", data);
        return item;
    }

    /** Opens a game in the caller's own room (room_game: its id), or closes it (room_game empty). */
    private Object updateGame(BackendServer.Request request) throws BackendServer.ApiError {
        RoomApi.Room room = rooms.ownRoom(me(request).userId);
        if (room == null) {
            throw new BackendServer.ApiError(RoomApi.CODE_NO_OWN_ROOM, "no room of your own");
        }
        String game = request.param("room_game");
        if (game == null || game.isEmpty()) {
            roomGames.remove(room.roomId);
            return "";
        }
        long gameId = Long.parseLong(game);
        if (games.stream().noneMatch(g -> g.gameId == gameId)) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no such game");
        }
        roomGames.put(room.roomId, gameId);
        return game;
    }

    // ---- topics ----

    private Object topicCatalog() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (TopicGroup group : topicGroups) {
            List<Map<String, Object>> talks = new ArrayList<>();
            for (Topic topic : group.talks) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("talkId", topic.talkId);
                json.put("talk", topic.talk);
                talks.add(json);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("groupName", group.groupName);
            json.put("color", group.color);
            json.put("talkList", talks);
            data.add(json);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", TOPICS_VERSION);
        item.put("data", data);
        return item;
    }

    public Topic topic(int talkId) {
        for (TopicGroup group : topicGroups) {
            for (Topic topic : group.talks) {
                if (topic.talkId == talkId) {
                    return topic;
                }
            }
        }
        return null;
    }

    public RoomTopics topics(RoomApi.Room room) {
        return roomTopics.computeIfAbsent(room.roomId, id -> new RoomTopics());
    }

    /**
     * Another user chooses a topic in the room, as their app would: topics are on; the first choice becomes the
     * current topic, later ones wait.
     */
    public void topicChosen(RoomApi.Room room, AccountApi.User user, int talkId) {
        RoomTopics topics = topics(room);
        TopicChoice choice = new TopicChoice(talkId, System.currentTimeMillis(),
                new com.google.gson.Gson().toJson(rooms.userJson(user.userId)));
        topics.shown = true;
        if (topics.current == null) {
            topics.current = choice;
        } else {
            topics.waiting.add(choice);
        }
    }

    /** The chosen topics waiting after the current one, oldest first. */
    private Object waitingTopics(RoomApi.Room room) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (topics(room).waiting) {
            for (TopicChoice choice : topics(room).waiting) {
                list.add(choiceJson(choice));
            }
        }
        return list;
    }

    private static Map<String, Object> choiceJson(TopicChoice choice) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("talkId", choice.talkId);
        json.put("selectTime", choice.selectTime);
        json.put("talkExtern", choice.talkExtern);
        return json;
    }

    /** The catalogue topic a call names (use_id). */
    private Topic chosenTopic(BackendServer.Request request) throws BackendServer.ApiError {
        Topic topic = topic(Integer.parseInt(request.param("use_id")));
        if (topic == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no such topic");
        }
        return topic;
    }

    /** voice_talk_select: someone in the room chooses a topic while topics are on; it waits after the others. */
    private Object chooseTopic(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        RoomApi.Room room = room(request.param("id"));
        Topic topic = chosenTopic(request);
        RoomTopics topics = topics(room);
        if (!topics.shown) {
            throw new BackendServer.ApiError(RoomApi.CODE_NOT_ALLOWED, "topics are off in this room");
        }
        synchronized (topics.waiting) {
            boolean chosen = topics.current != null && topics.current.talkId == topic.talkId
                    || topics.waiting.stream().anyMatch(choice -> choice.talkId == topic.talkId);
            if (!chosen) {
                topics.waiting.add(new TopicChoice(topic.talkId, System.currentTimeMillis(),
                        request.param("message_extern")));
            }
        }
        rooms.push(room, CMD_TOPIC_CHOSEN, topicMessage(topic, request.param("message_extern")));
        return null;
    }

    /** voice_talk_apply: the owner or a manager makes a topic the current one (a waiting one leaves the queue). */
    private Object applyTopic(BackendServer.Request request) throws BackendServer.ApiError {
        RoomApi.Room room = managedRoom(request, request.param("id"));
        Topic topic = chosenTopic(request);
        RoomTopics topics = topics(room);
        String extern = request.param("message_extern");
        synchronized (topics.waiting) {
            for (TopicChoice choice : new ArrayList<>(topics.waiting)) {
                if (choice.talkId == topic.talkId) {
                    topics.waiting.remove(choice);
                    extern = choice.talkExtern;
                }
            }
            topics.current = new TopicChoice(topic.talkId, System.currentTimeMillis(), extern);
        }
        rooms.push(room, CMD_TOPIC_CURRENT, topicMessage(topic, extern));
        return null;
    }

    private static Map<String, Object> topicMessage(Topic topic, String userJson) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("id", topic.talkId);
        fields.put("talkName", topic.talk);
        fields.put("message_extern", userJson);
        return fields;
    }

    /** After RoomApi's voice_admin_update: attribute 62 turns the room's topics on or off (off forgets them). */
    private Object topicsOnOff(BackendServer.Request request) {
        Map<String, String> form = RoomApi.form(request);
        String attr = form.get("room_attr");
        if (attr != null) {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(attr).getAsJsonObject();
            if (json.has("62")) {
                RoomTopics topics = topics(rooms.room(Integer.parseInt(form.get("room_id"))));
                topics.shown = Boolean.parseBoolean(json.get("62").getAsString());
                if (!topics.shown) {
                    topics.current = null;
                    topics.waiting.clear();
                }
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /** A room answer (RoomInfo) with the room's topic and its seats' custom names and pictures added. */
    @SuppressWarnings("unchecked")
    private Object withRoomEvents(Object reply) {
        Map<String, Object> json = (Map<String, Object>) reply;
        int roomId = (Integer) json.get("roomId");
        RoomTopics topics = roomTopics.get(roomId);
        TopicChoice current = topics == null ? null : topics.current;
        json.put("showTalk", topics != null && topics.shown);
        json.put("talkId", current == null ? 0 : current.talkId);
        json.put("talkName", current == null ? "" : topic(current.talkId).talk);
        json.put("talkExtern", current == null ? "" : current.talkExtern);
        java.util.Set<Integer> seats = new java.util.TreeSet<>(seatNames.getOrDefault(roomId, Map.of()).keySet());
        seats.addAll(seatPictures.getOrDefault(roomId, Map.of()).keySet());
        List<Map<String, Object>> custom = new ArrayList<>();
        for (int index : seats) {
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("microphoneIndex", index);
            seat.put("microphoneName", seatNames.getOrDefault(roomId, Map.of()).get(index));
            seat.put("microphonePic", seatPictures.getOrDefault(roomId, Map.of()).get(index));
            custom.add(seat);
        }
        json.put("roomMicrophoneInfoBeanList", custom);
        return json;
    }

    // ---- seat names ----

    /** Names a seat of the caller's room (owner or manager); an empty name takes the custom name away. */
    private Object nameSeat(BackendServer.Request request) throws BackendServer.ApiError {
        RoomApi.Room room = managedRoom(request, request.param("room_id"));
        int index = Integer.parseInt(request.param("microphone_index"));
        String name = request.param("microphone_name");
        Map<Integer, String> names = seatNames.computeIfAbsent(room.roomId, id -> new ConcurrentHashMap<>());
        if (name == null || name.isEmpty()) {
            names.remove(index);
            return seatChanged(room, index);
        }
        for (String word : RoomApi.BLOCKED_WORDS) {
            if (name.contains(word)) {
                throw new BackendServer.ApiError(CODE_BLOCKED_WORD, "the name holds a blocked word");
            }
        }
        names.put(index, name);
        return seatChanged(room, index);
    }

    /** Tells the room a seat's custom name and picture (room message 13, RoomMicListMessage); answers nothing. */
    private Object seatChanged(RoomApi.Room room, int index) {
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("name", seatNames.getOrDefault(room.roomId, Map.of()).get(index));
        seat.put("pic", seatPictures.getOrDefault(room.roomId, Map.of()).get(index));
        rooms.push(room, 13, Map.of("microphone", Map.of(String.valueOf(index), seat)));
        return null;
    }

    /**
     * voice_microphone_pic (multipart): gives a seat of the caller's room (microphone_index; 0: every seat) the
     * uploaded picture (file part microphone_pic), kept under the image host; without a file the seat's own picture
     * is taken away.
     */
    private Object pictureSeat(BackendServer.Request request) throws BackendServer.ApiError {
        Map<String, String> parts = FriendApi.multipart(request.body);
        RoomApi.Room room = managedRoom(request, parts.get("room_id"));
        int index = Integer.parseInt(parts.get("microphone_index"));
        List<Integer> seats = index == 0 ? new ArrayList<>(room.seats.keySet()) : List.of(index);
        String file = parts.get("microphone_pic@name");
        String path = file == null ? null
                : "upload/" + me(request).userId + "/seat_" + room.roomId + "_" + nextPictureId.getAndIncrement() + "_" + file;
        Map<Integer, String> pictures = seatPictures.computeIfAbsent(room.roomId, id -> new ConcurrentHashMap<>());
        for (int seat : seats) {
            if (path == null) {
                pictures.remove(seat);
            } else {
                pictures.put(seat, path);
            }
        }
        return null;
    }

    // ---- red packets ----

    /** Sends a red packet into a room (what a red-packet gift does): shares open after waitMillis. */
    public RedPacket sendRedPacket(RoomApi.Room room, AccountApi.User sender, int level, long waitMillis,
            List<Integer> shares) {
        String redId = "red" + nextRedId.getAndIncrement();
        RedPacket packet = new RedPacket(redId, room.roomId, sender.userId, level,
                System.currentTimeMillis() + waitMillis, shares);
        redPackets.put(redId, packet);
        return packet;
    }

    private Object redPacketList(BackendServer.Request request) {
        int roomId = Integer.parseInt(request.param("room_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (RedPacket packet : redPackets.values()) {
            if (packet.roomId == roomId && !packet.shares.isEmpty()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("redId", packet.redId);
                json.put("redGoodsLevel", packet.level);
                json.put("time", packet.remaining());
                json.put("user", rooms.userJson(packet.senderId));
                list.add(json);
            }
        }
        return list;
    }

    private RedPacket redPacket(String redId) throws BackendServer.ApiError {
        RedPacket packet = redId == null ? null : redPackets.get(redId);
        if (packet == null) {
            throw new BackendServer.ApiError(CODE_RED_NO_SUCH, "no such red packet");
        }
        return packet;
    }

    /** Grabs the next share of a packet whose wait is over: the gold it gives. */
    private Object openRedPacket(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = me(request).userId;
        RedPacket packet = redPacket(request.param("red_id"));
        synchronized (packet) {
            if (packet.remaining() > 0) {
                throw new BackendServer.ApiError(CODE_RED_NOT_YET, "the red packet is not open yet");
            }
            if (packet.grabbed.containsKey(userId)) {
                throw new BackendServer.ApiError(CODE_RED_ALREADY_GOT, "already grabbed");
            }
            if (packet.shares.isEmpty()) {
                throw new BackendServer.ApiError(CODE_RED_ALL_TAKEN, "all shares are taken");
            }
            int gold = packet.shares.remove(0);
            packet.grabbed.put(userId, gold);
            return gold;
        }
    }

    /** Who got how much from a packet. */
    private Object redPacketLuck(BackendServer.Request request) throws BackendServer.ApiError {
        RedPacket packet = redPacket(request.param("red_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (packet.grabbed) {
            for (Map.Entry<Integer, Integer> entry : packet.grabbed.entrySet()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("user", rooms.userJson(entry.getKey()));
                json.put("balance", entry.getValue());
                list.add(json);
            }
        }
        return list;
    }

    // ---- patrol ----

    /** Makes an account a staff account of this type (the account's userType). */
    public void makeStaff(AccountApi.User user, int userType) {
        user.userType = userType;
    }

    /**
     * revoke_room_warning_message (id: the room, user_id: the warning type; the common parameters carry another
     * user_id, the caller's, so the form field is the last value): staff warn a room. The warning is kept and shown
     * in the room as a timed tip.
     */
    private Object warnRoom(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User staff = me(request);
        RoomApi.Room room = room(RoomApi.field(request, "id"));
        if (staff.userType == 0) {
            throw new BackendServer.ApiError(RoomApi.CODE_NOT_ALLOWED, "staff only");
        }
        RoomWarning warning = new RoomWarning(staff.userId, room.roomId, RoomApi.intField(request, "user_id"));
        roomWarnings.add(warning);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("seconds", WARNING_MILLIS);
        fields.put("messageType", warning.type);
        fields.put("message", "Warning from the staff: this room breaks the rules. Please set it right.");
        rooms.push(room, CMD_ROOM_TIP, fields);
        return new LinkedHashMap<String, Object>();
    }

    /** The staff accounts in the room, each with its type. */
    private Object staffInRoom(BackendServer.Request request) throws BackendServer.ApiError {
        String roomId = request.param("roomId");
        RoomApi.Room room = rooms.room(Integer.parseInt(roomId == null || roomId.isEmpty() ? request.param("room_id") : roomId));
        if (room == null) {
            throw new BackendServer.ApiError(RoomApi.CODE_NO_ROOM, "no such room");
        }
        if (me(request).userType == 0) {
            throw new BackendServer.ApiError(RoomApi.CODE_NOT_ALLOWED, "staff only");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (room.members) {
            for (int userId : room.members) {
                AccountApi.User user = accounts.userById(userId);
                if (user != null && user.userType != 0) {
                    Map<String, Object> json = rooms.userJson(userId);
                    json.put("userType", user.userType);
                    list.add(json);
                }
            }
        }
        return list;
    }

    // ---- timed popups, gift packs ----

    private Object popupRulers() {
        List<Map<String, Object>> rulers = new ArrayList<>();
        int sequence = 1;
        for (Popup popup : popups) {
            Map<String, Object> ruler = new LinkedHashMap<>();
            ruler.put("delayTime", popup.delaySeconds);
            ruler.put("popType", 2);
            ruler.put("sequence", sequence++);
            ruler.put("url", "giftBag://bagId=" + popup.bag.bagId + "&Android=" + popup.bag.rechargeNo);
            ruler.put("pic", popup.bag.pic);
            rulers.add(ruler);
        }
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("rechargeRange", "0," + POPUP_RECHARGE_MAX);
        range.put("rulers", rulers);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", POPUPS_VERSION);
        item.put("data", List.of(range));
        return item;
    }

    /** Each gift pack: 1 while the caller can still buy it, 0 once bought. */
    private Object giftBagStates(BackendServer.Request request) throws BackendServer.ApiError {
        java.util.Set<String> bought = boughtBags.getOrDefault(me(request).userId, java.util.Set.of());
        Map<String, Integer> states = new LinkedHashMap<>();
        for (Popup popup : popups) {
            states.put(popup.bag.bagId, bought.contains(popup.bag.bagId) ? 0 : 1);
        }
        return states;
    }

    /** The user bought this gift pack (a paid order of it). */
    public void bagBought(int userId, String bagId) {
        boughtBags.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(bagId);
    }

    // ---- shared ----

    private AccountApi.User me(BackendServer.Request request) throws BackendServer.ApiError {
        return accounts.registeredUser(request);
    }

    private RoomApi.Room room(String roomId) throws BackendServer.ApiError {
        RoomApi.Room room = roomId == null || roomId.isEmpty() ? null : rooms.room(Integer.parseInt(roomId));
        if (room == null) {
            throw new BackendServer.ApiError(RoomApi.CODE_NO_ROOM, "no such room");
        }
        return room;
    }

    /** The room a call names, which the caller owns or manages. */
    private RoomApi.Room managedRoom(BackendServer.Request request, String roomId) throws BackendServer.ApiError {
        RoomApi.Room room = roomId == null || roomId.isEmpty() ? null : rooms.room(Integer.parseInt(roomId));
        if (room == null) {
            throw new BackendServer.ApiError(RoomApi.CODE_NO_ROOM, "no such room");
        }
        int userId = me(request).userId;
        if (room.ownerId != userId && !room.isManager(userId)) {
            throw new BackendServer.ApiError(RoomApi.CODE_NOT_ALLOWED, "not the room's owner or a manager");
        }
        return room;
    }
}
