/*
 * Part of the backend stand-in: what a voice room offers besides its seats and chat: the room lucky draw (luck type 3:
 * the user's draw tickets, the turntable goods, draws paid with tickets or green diamonds, the winning history and
 * the ranks), room follows and recently visited rooms, the megaphone (horn) messages, invitations into a room (each
 * reaching the friend as a private chat message) and the room's background music, with their state in memory. Prizes go
 * into the backpack and diamonds come from the wallet of the shop stand-in (ShopApi). Field names are those the app's
 * api/service methods send; replies carry the fields its beans read.
 */
package backend;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomMediaApi {

    /** The room lucky draw's luck type (the draw panel's LuckDrawPresenter.LUCK_TYPE). */
    public static final int ROOM_LUCK_TYPE = 3;
    /** Green diamonds one draw costs when it is not paid with tickets. */
    public static final int DRAW_PRICE = 20;
    /** Draws of the three tiers of the panel. */
    private static final int[] DRAW_TIERS = {1, 10, 100};
    /** The balance is short for a paid draw. */
    public static final int CODE_NO_BALANCE = 60003;
    /** Fewer tickets than the draw asks to use. */
    public static final int CODE_NO_TICKETS = 120003;
    public static final int CODE_BAD_REQUEST = 40000;

    /** Turntable goods in slot order: goods id of the shop catalogue, draw position, weight of its chance. */
    private static final int[][] TURNTABLE = {{113001, 1, 50}, {7001, 2, 25}, {3001, 3, 15}, {3002, 4, 7}, {6001, 5, 3}};

    /** One draw call: when, how many draws, and the goods won (goods id -> number). */
    public static final class Draw {
        public final long createTime = System.currentTimeMillis();
        public final int userId;
        public final int roomId;
        public final int times;
        public final Map<Integer, Integer> prizes = new LinkedHashMap<>();

        Draw(int userId, int roomId, int times) {
            this.userId = userId;
            this.roomId = roomId;
            this.times = times;
        }
    }

    /** Most rooms kept in a user's recently visited list. */
    public static final int HISTORY_SIZE = 30;

    /** The system messages (BaseSystemMessage command ids) telling every app of a new or a deleted megaphone message. */
    public static final int CMD_HORN_MESSAGE = 110001;
    public static final int CMD_DEL_HORN_MESSAGE = 110002;
    /** The sender id of the server's system messages. */
    private static final String SYSTEM_SENDER = "0";

    /** Sending a megaphone message while banned from them. */
    public static final int CODE_HORN_BANNED = 40073;
    /**
     * The megaphone ban lengths staff choose from, in milliseconds, comma-separated, as user_ban_time (the global
     * resource's horn_message_ban_time, which AccountApi publishes): an hour, a day, a week.
     */
    public static final String HORN_BAN_TIME = "3600000,86400000,604800000";

    /** One megaphone message (VoiceHornMessageBean). */
    public static final class Horn {
        public final String id;
        public final long createTime = System.currentTimeMillis();
        public final int userId;
        public final int roomId;
        public final String content;
        public final int index;
        public final String extend;
        public final String messageExtern;

        Horn(String id, int userId, int roomId, String content, int index, String extend, String messageExtern) {
            this.id = id;
            this.userId = userId;
            this.roomId = roomId;
            this.content = content;
            this.index = index;
            this.extend = extend;
            this.messageExtern = messageExtern;
        }
    }

    /** The private chat message command of a room invitation (InviteRoomMessage). */
    public static final int COMMAND_INVITE_ROOM = 100;

    /** A user invited a friend into a room (voice_invitation). */
    public static final class Invitation {
        public final int fromUserId;
        public final int toUserId;
        public final int roomId;

        Invitation(int fromUserId, int toUserId, int roomId) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.roomId = roomId;
        }
    }

    private final Map<Integer, Integer> tickets = new ConcurrentHashMap<>();
    /** Per user: rooms followed, latest first (a room left unfollowed drops out through RoomApi's followers). */
    private final Map<Integer, List<Integer>> follows = new ConcurrentHashMap<>();
    /** The megaphone messages sent, oldest first. */
    private final List<Horn> horns = new ArrayList<>();
    /** Per user: until when (ms) they may send no megaphone message. */
    private final Map<Integer, Long> hornBans = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextHorn = new java.util.concurrent.atomic.AtomicInteger(1);
    /** Invitations into rooms, oldest first. */
    private final List<Invitation> invitations = new ArrayList<>();
    /** Per user: rooms entered, latest first. */
    private final Map<Integer, List<Integer>> visits = new ConcurrentHashMap<>();
    private final List<Draw> draws = new ArrayList<>();
    private final Random random = new Random();
    private final com.google.gson.Gson gson = new com.google.gson.Gson();
    private BackendServer server;

    void register(BackendServer server) {
        this.server = server;
        // Lucky draw: luck_times also answers the shop's draws, which the shop stand-in keeps.
        BackendServer.Handler shopTimes = server.handler("luck_times");
        server.on("luck_times", request -> request.intParam("luck_type", 0) == ROOM_LUCK_TYPE || shopTimes == null
                ? luckTimes(request) : shopTimes.handle(request));
        server.on("luck_goods", this::luckGoods);
        server.on("luck_room_draw", this::draw);
        server.on("luck_user_history_group", this::history);
        server.on("luck_user_rank", this::userRank);
        server.on("luck_room_rank", this::roomRank);

        // Follows and visits: the room stand-in (RoomApi) joins and follows; here they are remembered in order.
        server.alsoOn("voice_join", request -> {
            visited(server.accounts.registeredUser(request).userId, request.intParam("room_id", 0));
            return null;
        });
        server.alsoOn("voice_follow", request -> {
            int userId = server.accounts.registeredUser(request).userId;
            List<Integer> mine = follows.computeIfAbsent(userId, id -> new ArrayList<>());
            synchronized (mine) {
                mine.remove((Integer) request.intParam("id", 0));
                mine.add(0, request.intParam("id", 0));
            }
            return null;
        });
        server.on("voice_invitation", this::invite);

        // Megaphone (horn) messages: sent with a megaphone from the backpack, listed for everyone and pushed live to
        // every connected app (system messages 110001 and, when staff take one down, 110002).
        server.on("voice_horn_message", this::sendHorn);
        server.on("voice_horn_message_list", request -> hornList());
        server.on("del_horn_message", this::deleteHorn);
        server.on("ban_user_horn_message", this::banHorn);
        server.on("voice_follow_list", this::followList);
        server.on("voice_view_history", this::viewHistory);
    }

    // ---- state seen and set by tests ----

    /** Gives a user room draw tickets, as the lucky shop or a gift would. */
    public void giveTickets(int userId, int count) {
        tickets.merge(userId, count, Integer::sum);
    }

    public int tickets(int userId) {
        return tickets.getOrDefault(userId, 0);
    }

    /** The draws of a user, oldest first. */
    public List<Draw> draws(int userId) {
        List<Draw> mine = new ArrayList<>();
        synchronized (draws) {
            for (Draw draw : draws) {
                if (draw.userId == userId) {
                    mine.add(draw);
                }
            }
        }
        return mine;
    }

    // ---- megaphone ----

    /** Another user sent a megaphone message (from their own app): it is kept as voice_horn_message keeps one. */
    public Horn hornSent(AccountApi.User user, int roomId, String content) {
        Horn horn = new Horn(String.valueOf(nextHorn.getAndIncrement()), user.userId, roomId, content, 1, "", "");
        synchronized (horns) {
            horns.add(horn);
        }
        broadcastHorn(horn);
        return horn;
    }

    /** The megaphone messages kept, oldest first. */
    public List<Horn> horns() {
        synchronized (horns) {
            return new ArrayList<>(horns);
        }
    }

    /** When the user's megaphone ban ends (epoch ms), 0 if the user was never banned from megaphone messages. */
    public long hornBanEnd(int userId) {
        return hornBans.getOrDefault(userId, 0L);
    }

    /**
     * voice_horn_message (room_id, gift_id: the megaphone goods used, content, horn_message_index, horn_message_extend,
     * message_extern): uses one megaphone of the backpack and keeps the message; the reply is the megaphone's count
     * left (VoiceHornResponse list).
     */
    private Object sendHorn(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "empty message");
        }
        if (hornBans.getOrDefault(user.userId, 0L) > System.currentTimeMillis()) {
            throw new BackendServer.ApiError(CODE_HORN_BANNED, "banned from megaphone messages");
        }
        ShopApi.Owned megaphone = server.shop.owned(user.userId, request.intParam("gift_id", 0));
        Map<String, Object> left = new LinkedHashMap<>();
        synchronized (this) {
            if (megaphone == null || megaphone.num <= 0) {
                throw new BackendServer.ApiError(CODE_NO_BALANCE, "no megaphone");
            }
            megaphone.num--;
            left.put("goodsId", megaphone.goods.goodsId);
            left.put("goodsType", megaphone.goods.goodsType);
            left.put("goodsNum", megaphone.num);
        }
        Horn horn = new Horn(String.valueOf(nextHorn.getAndIncrement()), user.userId, request.intParam("room_id", 0),
                content, request.intParam("horn_message_index", 0), request.param("horn_message_extend"),
                request.param("message_extern"));
        synchronized (horns) {
            horns.add(horn);
        }
        broadcastHorn(horn);
        return List.of(left);
    }

    /** The megaphone messages (VoiceHornMessageBean), oldest first. */
    private Object hornList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Horn horn : horns()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", horn.id);
            bean.put("content", horn.content);
            bean.put("createTime", horn.createTime);
            bean.put("cacheUserSimpleInfo", senderJson(horn));
            bean.put("hornMessageIndex", horn.index);
            bean.put("hornMessageExtend", horn.extend == null ? "" : horn.extend);
            bean.put("messageExtern", horn.messageExtern == null ? "" : horn.messageExtern);
            list.add(bean);
        }
        return list;
    }

    /** The sender as the app reads one (CacheUserSimpleInfo). */
    private Map<String, Object> senderJson(Horn horn) {
        AccountApi.User account = server.accounts.userById(horn.userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", horn.userId);
        user.put("nickName", account == null ? "user" + horn.userId : account.nickName);
        user.put("headPic", "");
        return user;
    }

    /** Tells every connected app of a new megaphone message (system message 110001, read as HornMessage). */
    private void broadcastHorn(Horn horn) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("messageId", horn.id);
        json.put("content", horn.content);
        json.put("createTime", horn.createTime);
        json.put("sendUserInfo", senderJson(horn));
        json.put("hornMessageIndex", horn.index);
        json.put("hornMessageExtend", horn.extend == null ? "" : horn.extend);
        json.put("message_extern", horn.messageExtern == null ? "" : horn.messageExtern);
        broadcast(CMD_HORN_MESSAGE, json);
    }

    private void broadcast(int commandId, Map<String, Object> fields) {
        RongIMClient.broadcastOnline(SYSTEM_SENDER, Conversation.ConversationType.SYSTEM,
                BackendServer.systemMessage(commandId, fields));
    }

    /** del_horn_message (horn_message_id): staff take a megaphone message down. */
    private Object deleteHorn(BackendServer.Request request) throws BackendServer.ApiError {
        server.accounts.registeredUser(request);
        String id = request.param("horn_message_id");
        synchronized (horns) {
            if (!horns.removeIf(horn -> horn.id.equals(id))) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such message");
            }
        }
        // Every connected app drops it from its megaphone list (system message 110002, read as MessageRef).
        Map<String, Object> ref = new LinkedHashMap<>();
        ref.put("messageId", id);
        broadcast(CMD_DEL_HORN_MESSAGE, ref);
        return new LinkedHashMap<String, Object>();
    }

    /**
     * ban_user_horn_message (user_id, ban_time in milliseconds: one of HORN_BAN_TIME, which the app's picker sends):
     * the user may send no megaphone message for that long. Both go in the query, before the app's common user_id.
     */
    private Object banHorn(BackendServer.Request request) throws BackendServer.ApiError {
        server.accounts.registeredUser(request);
        int userId = ProfileApi.firstInt(request, "user_id");
        long millis = Long.parseLong(request.params.getOrDefault("ban_time", "0"));
        hornBans.put(userId, System.currentTimeMillis() + millis);
        return new LinkedHashMap<String, Object>();
    }

    // ---- invitations ----

    /** The invitations sent so far, oldest first. */
    public List<Invitation> invitations() {
        synchronized (invitations) {
            return new ArrayList<>(invitations);
        }
    }

    /**
     * voice_invitation: id is the room, name its room type and pic the invited user (the order VoiceApi.inviteToVoice
     * sends them in from the room's friend list). Only friends of the caller can be invited, into an existing room.
     */
    private Object invite(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        RoomApi.Room room = server.rooms.room(request.intParam("id", 0));
        if (room == null) {
            throw new BackendServer.ApiError(RoomApi.CODE_NO_ROOM, "no such room");
        }
        int friendId = request.intParam("pic", 0);
        if (!server.friends.friendIds(user.userId).contains(friendId)) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not a friend");
        }
        synchronized (invitations) {
            invitations.add(new Invitation(user.userId, friendId, room.roomId));
        }
        // The friend gets it as the inviter's own copy reads (RoomInviteFriendsFragment.onInviteResult): a private chat
        // message from the inviter, command 100 (InviteRoomMessage), the room as a JSON text, the inviter in extern.
        String extern = request.param("message_extern");
        Map<String, Object> json = server.friends.chatJson(COMMAND_INVITE_ROOM, user.userId,
                extern != null ? extern : gson.toJson(server.rooms.userJson(user.userId)));
        json.put("room", gson.toJson(server.rooms.roomJson(room, friendId)));
        server.friends.publish(user.userId, friendId, json, null);
        return new LinkedHashMap<String, Object>();
    }

    // ---- follows and visits ----

    private void visited(int userId, int roomId) {
        List<Integer> mine = visits.computeIfAbsent(userId, id -> new ArrayList<>());
        synchronized (mine) {
            mine.remove((Integer) roomId);
            mine.add(0, roomId);
            while (mine.size() > HISTORY_SIZE) {
                mine.remove(mine.size() - 1);
            }
        }
    }

    /** The rooms a user has entered, latest first. */
    public List<Integer> visits(int userId) {
        List<Integer> mine = visits.getOrDefault(userId, List.of());
        synchronized (mine) {
            return new ArrayList<>(mine);
        }
    }

    /** MyFollowRespBean: the rooms the user follows now, latest follow first. */
    private Object followList(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        List<Integer> mine = follows.getOrDefault(user.userId, List.of());
        List<Map<String, Object>> rooms = new ArrayList<>();
        synchronized (mine) {
            for (int roomId : mine) {
                RoomApi.Room room = server.rooms.room(roomId);
                if (room != null && room.followers.contains(user.userId)) {
                    rooms.add(roomShow(room));
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("follow", rooms);
        return bean;
    }

    /** The rooms the user entered lately (RoomShowInfoBean), latest first. */
    private Object viewHistory(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (int roomId : visits(user.userId)) {
            RoomApi.Room room = server.rooms.room(roomId);
            if (room != null) {
                rooms.add(roomShow(room));
            }
        }
        return rooms;
    }

    private static Map<String, Object> roomShow(RoomApi.Room room) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", room.roomId);
        bean.put("roomType", room.roomType);
        bean.put("roomName", room.name);
        bean.put("roomPic", room.pic);
        bean.put("userId", room.ownerId);
        bean.put("onlineNum", room.members.size());
        bean.put("passwordState", room.password.isEmpty() ? 0 : 1);
        bean.put("tagIds", List.of());
        return bean;
    }

    // ---- lucky draw ----

    /** UserLuckTimesInfoBean: the user's tickets and the green diamonds of each tier. */
    private Object luckTimes(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (int times : DRAW_TIERS) {
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("luckTimes", times);
            tier.put("goodsNum", times * DRAW_PRICE);
            tiers.add(tier);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("luckTimes", tickets(user.userId));
        bean.put("luckTimesInfoBeans", tiers);
        return bean;
    }

    /** The turntable's goods (LuckGoodsInfoBean) in slot order. */
    private Object luckGoods(BackendServer.Request request) throws BackendServer.ApiError {
        server.accounts.registeredUser(request);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (int[] slot : TURNTABLE) {
            ShopApi.Goods item = server.shop.goods(slot[0]);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("goodsId", item.goodsId);
            bean.put("name", item.goodsName);
            bean.put("pic", "goods/" + item.goodsId + ".png");
            bean.put("goodsPrice", item.price);
            bean.put("drawPosition", slot[1]);
            bean.put("num", 1);
            goods.add(bean);
        }
        return goods;
    }

    /**
     * Draws times times (times, num = tickets used, 0 to pay in green diamonds; room_id, room_type): the prizes go
     * into the backpack; the reply is a UserLuckGoodsInfoBean.
     */
    private Object draw(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        int times = request.intParam("times", 0);
        int used = request.intParam("num", 0);
        if (times <= 0 || used < 0 || used > times) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad draw");
        }
        synchronized (this) {
            if (used > 0) {
                if (tickets(user.userId) < used) {
                    throw new BackendServer.ApiError(CODE_NO_TICKETS, "not enough tickets");
                }
                tickets.merge(user.userId, -used, Integer::sum);
            } else {
                long diamonds = server.shop.balance(user.userId, ShopApi.GREEN_DIAMONDS);
                if (diamonds < (long) times * DRAW_PRICE) {
                    throw new BackendServer.ApiError(CODE_NO_BALANCE, "balance not enough");
                }
                server.shop.setBalance(user.userId, ShopApi.GREEN_DIAMONDS, diamonds - (long) times * DRAW_PRICE);
            }
        }
        Draw draw = drawFor(user.userId, request.intParam("room_id", 0), times);
        List<Map<String, Object>> luckList = new ArrayList<>();
        for (Map.Entry<Integer, Integer> prize : draw.prizes.entrySet()) {
            ShopApi.Goods goods = server.shop.goods(prize.getKey());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("goodsId", goods.goodsId);
            bean.put("name", goods.goodsName);
            bean.put("pic", "goods/" + goods.goodsId + ".png");
            bean.put("num", prize.getValue());
            bean.put("goodsType", goods.goodsType);
            bean.put("drawPosition", slotOf(goods.goodsId)[1]);
            bean.put("goodsWorth", goods.price);
            luckList.add(bean);
        }
        Map<String, Object> diamonds = new LinkedHashMap<>();
        diamonds.put("goodsId", 0);
        diamonds.put("goodsType", ShopApi.GREEN_DIAMONDS);
        diamonds.put("goodsNum", server.shop.balance(user.userId, ShopApi.GREEN_DIAMONDS));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("luckTimes", tickets(user.userId));
        bean.put("luckList", luckList);
        bean.put("goodsNumInfoBeanList", List.of(diamonds));
        bean.put("luckRewardGoodsInfoBeanList", List.of());
        return bean;
    }

    /**
     * A draw of times turns by a user in a room (paid for already): the prizes go into the backpack, and the draw is
     * kept with the others; returns it.
     */
    public Draw drawFor(int userId, int roomId, int times) {
        Draw draw = new Draw(userId, roomId, times);
        for (int i = 0; i < times; i++) {
            draw.prizes.merge(pick()[0], 1, Integer::sum);
        }
        for (Map.Entry<Integer, Integer> prize : draw.prizes.entrySet()) {
            server.shop.give(userId, prize.getKey(), prize.getValue());
        }
        synchronized (draws) {
            draws.add(draw);
        }
        return draw;
    }

    private int[] pick() {
        int total = 0;
        for (int[] slot : TURNTABLE) {
            total += slot[2];
        }
        int roll = random.nextInt(total);
        for (int[] slot : TURNTABLE) {
            roll -= slot[2];
            if (roll < 0) {
                return slot;
            }
        }
        return TURNTABLE[0];
    }

    private static int[] slotOf(int goodsId) {
        for (int[] slot : TURNTABLE) {
            if (slot[0] == goodsId) {
                return slot;
            }
        }
        return TURNTABLE[0];
    }

    /**
     * The user's draws, newest first, one page (WinningHistoryBean: createTime, times, luckGoodsInfos): index is the
     * offset of the page's first draw, as the winning record's list sends it, and comes back with the page.
     */
    private Object history(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = server.accounts.registeredUser(request);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Draw draw : draws(user.userId)) {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map.Entry<Integer, Integer> prize : draw.prizes.entrySet()) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("goodsId", prize.getKey());
                info.put("goodsNum", prize.getValue());
                goods.add(info);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("createTime", draw.createTime);
            bean.put("times", draw.times);
            bean.put("luckGoodsInfos", goods);
            all.add(0, bean);
        }
        int index = Math.max(0, request.intParam("index", 0));
        int length = Math.max(1, request.intParam("length", 30));
        int from = Math.min(all.size(), index);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("index", index);
        page.put("total", all.size());
        page.put("list", all.subList(from, Math.min(all.size(), from + length)));
        return page;
    }

    /** Draw scores: the worth of all goods won, by user. */
    private Map<Integer, Integer> scores(boolean byRoom) {
        Map<Integer, Integer> scores = new LinkedHashMap<>();
        synchronized (draws) {
            for (Draw draw : draws) {
                int worth = 0;
                for (Map.Entry<Integer, Integer> prize : draw.prizes.entrySet()) {
                    worth += server.shop.goods(prize.getKey()).price * prize.getValue();
                }
                if (!byRoom || draw.roomId > 0) {
                    scores.merge(byRoom ? draw.roomId : draw.userId, worth, Integer::sum);
                }
            }
        }
        return scores;
    }

    private static List<Map.Entry<Integer, Integer>> ranked(Map<Integer, Integer> scores) {
        List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(scores.entrySet());
        ranked.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        return ranked;
    }

    /** UserLuckRanksInfoBean: users by the worth they won, and the caller's own entry. */
    private Object userRank(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User me = server.accounts.registeredUser(request);
        Map<Integer, Integer> scores = scores(false);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : ranked(scores)) {
            list.add(userEntry(entry.getKey(), entry.getValue()));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rankInfoBeanList", list);
        bean.put("userLuckRankInfoBean", userEntry(me.userId, scores.getOrDefault(me.userId, 0)));
        return bean;
    }

    private Map<String, Object> userEntry(int userId, int score) {
        AccountApi.User account = server.accounts.userById(userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("nickName", account == null ? "user" + userId : account.nickName);
        user.put("headPic", "");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("user", user);
        entry.put("score", score);
        return entry;
    }

    /** RoomLuckRanksInfoBean: rooms by the worth won in them, and the current room's entry (none outside rooms). */
    private Object roomRank(BackendServer.Request request) throws BackendServer.ApiError {
        server.accounts.registeredUser(request);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : ranked(scores(true))) {
            RoomApi.Room room = server.rooms.room(entry.getKey());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("roomId", entry.getKey());
            bean.put("roomType", room == null ? 0 : room.roomType);
            bean.put("roomName", room == null ? "" : room.name);
            bean.put("roomPic", room == null ? "" : room.pic);
            bean.put("score", entry.getValue());
            list.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rankInfoBeanList", list);
        bean.put("roomLuckRankInfoBean", null);
        return bean;
    }
}
