/*
 * Part of the backend stand-in: the calls of the home screen and discovery (the room list and its search, recommended
 * rooms and hot search words, quick join, user search, the find-CP candidates and the day's applications, friends
 * online and in rooms, leaderboards, daily sign-in, tasks and first-recharge rewards, activity red dots and shares,
 * and the station messages of the notification centre), with their state in memory: rooms, the profiles other users
 * see, friendships and CP relations, the keywords searched, rank scores, sign-ins, task progress and messages. Tests
 * create rooms and users through its methods. Field names are those the app's api/service methods send; replies
 * carry the fields its beans read.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HomeApi {

    /** voice_random: no room is open (VoiceRandomManager shows text_no_online_room). */
    public static final int CODE_NO_ONLINE_ROOM = 40071;

    /** voice_random: every open room is among the ones already visited (the app clears its list and asks again). */
    public static final int CODE_ALL_ROOMS_VISITED = 40072;

    /** friend_apply: an application to this user is already waiting (MatchUserFragment: text_has_applied). */
    public static final int CODE_ALREADY_APPLIED = 30005;

    /** friend_apply: no applications left today (MatchUserFragment: text_apply_reach_limit). */
    public static final int CODE_APPLY_LIMIT = 30012;

    /** voice_game_certification_match: no open room plays that game there (GameMatchingDialog). */
    public static final int CODE_NO_MATCHING_ROOM = 130036;

    public static final int CODE_BAD_REQUEST = 400;

    /** How many friend applications a user may send a day (friend_apply_num totalNum). */
    public static final int DAILY_APPLY_LIMIT = 10;

    /** The URL key of the find-CP candidates (the app's string key_home_find_cp). */
    public static final String KEY_FIND_CP = "home_find_cp";

    /** One voice room as the home lists show it. */
    public static final class Room {
        public final int roomId;
        public final int ownerId;
        public final long createTime = System.currentTimeMillis();
        public volatile String name;
        public volatile int roomType = 1;
        public volatile String pic = "";
        public volatile int passwordState;
        public volatile int tagId;
        /** The game played in the room and its zone, segment and location, 0 when none. */
        public volatile int gameId;
        public volatile int gameZoneId;
        public volatile int gameLevelId;
        public volatile int gameLocationId;
        /** The users in the room, in the order they came in. */
        public final Set<Integer> members = Collections.synchronizedSet(new LinkedHashSet<>());

        Room(int roomId, int ownerId, String name) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    /** What other users see of a user: the account and the profile fields the home lists show. */
    public static final class Profile {
        public final AccountApi.User user;
        public volatile int sex;
        public volatile String intro = "";
        public volatile String headPic = "";
        public volatile String labels = "";
        public volatile boolean online = true;
        public volatile long lastActiveTime = System.currentTimeMillis();
        /** The room the user is in, 0 when none. */
        public volatile int roomId;
        public volatile boolean onMic;

        Profile(AccountApi.User user) {
            this.user = user;
        }
    }

    /** A friend application: who sent it to whom, how and when. */
    public static final class Application {
        public final int fromUserId;
        public final int toUserId;
        public final int applyType;
        public final String message;
        public final long time = System.currentTimeMillis();

        Application(int fromUserId, int toUserId, int applyType, String message) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.applyType = applyType;
            this.message = message;
        }
    }

    private AccountApi accounts;
    private final AtomicInteger nextRoomId = new AtomicInteger(600001);
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    private final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    private final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> friends = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> cps = new ConcurrentHashMap<>();
    private final List<Application> applications = Collections.synchronizedList(new ArrayList<>());

    void register(BackendServer server) {
        accounts = server.accounts;
        server.on("voice_search", this::searchRooms);
        server.on("voice_search_recommend", request -> {
            me(request);
            return roomList(recommendedRooms(), 0, 10);
        });
        server.on("voice_search_host_extend", request -> hotSearches());
        server.on("voice_random", this::randomRoom);
        server.on("voice_game_certification_match", this::matchGameRoom);
        server.on("user_search", this::searchUsers);
        server.on(KEY_FIND_CP, this::findCpCandidates);
        server.on("friend_apply_num", request -> applyNum(me(request).user.userId));
        server.on("friend_apply", this::apply);
        server.on("friend_room_first", this::onlineCps);
        server.on("friend_room_list", this::friendsInRooms);
    }

    // ---- what tests set up ----

    /** A user with an account and a profile, as another phone would leave them; returns the profile. */
    public Profile seedUser(String mobile, String nickName, int sex) {
        accounts.registeredLogin(mobile);
        Profile profile = profileOf(accounts.user(mobile));
        profile.user.nickName = nickName;
        profile.sex = sex;
        return profile;
    }

    /** A room opened by this user (seeded as a user if needed), with the owner in it. */
    public Room seedRoom(String ownerMobile, String name) {
        AccountApi.User owner = accounts.user(ownerMobile);
        if (owner == null) {
            owner = seedUser(ownerMobile, "user" + ownerMobile.substring(ownerMobile.length() - 4), 1).user;
        }
        Room room = new Room(nextRoomId.getAndIncrement(), owner.userId, name);
        rooms.put(room.roomId, room);
        enter(profileOf(owner), room);
        return room;
    }

    /** Moves a user into a room (out of the one they were in). */
    public void enterRoom(String mobile, Room room) {
        enter(profileOf(accounts.user(mobile)), room);
    }

    /** Makes two users friends; with cp, also a CP (a contract relation). */
    public void seedFriendship(String mobileA, String mobileB, boolean cp) {
        int a = profileOf(accounts.user(mobileA)).user.userId;
        int b = profileOf(accounts.user(mobileB)).user.userId;
        link(friends, a, b);
        if (cp) {
            link(cps, a, b);
        }
    }

    public Profile profile(String mobile) {
        return profileOf(accounts.user(mobile));
    }

    public Room room(int roomId) {
        return rooms.get(roomId);
    }

    /** The applications a user has sent, oldest first. */
    public List<Application> applicationsFrom(String mobile) {
        int userId = accounts.user(mobile).userId;
        List<Application> sent = new ArrayList<>();
        synchronized (applications) {
            for (Application application : applications) {
                if (application.fromUserId == userId) {
                    sent.add(application);
                }
            }
        }
        return sent;
    }

    /** How often a keyword has been searched. */
    public int searchCount(String keyword) {
        return searchCounts.getOrDefault(keyword, 0);
    }

    // ---- rooms ----

    /**
     * The room list and its search. The home list sends index (page number), length, is_index and tag_id; the search
     * page sends content (room name or id), tags (the keyword of searchVoiceRoomsByKeyword), index and length.
     */
    private Object searchRooms(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        int index = request.intParam("index", 0);
        int length = request.intParam("length", 30);
        String keyword = firstNonEmpty(request.param("content"), request.param("tags"));
        String tagId = request.param("tag_id");
        List<Room> found = new ArrayList<>();
        if (keyword != null) {
            searchCounts.merge(keyword, 1, Integer::sum);
            for (Room room : recommendedRooms()) {
                if (room.name.contains(keyword) || String.valueOf(room.roomId).equals(keyword)) {
                    found.add(room);
                }
            }
        } else {
            for (Room room : recommendedRooms()) {
                if (tagId == null || tagId.isEmpty() || tagId.equals(String.valueOf(room.tagId))) {
                    found.add(room);
                }
            }
        }
        return roomList(found, index, length);
    }

    /** Open rooms, the fullest first, then the newest. */
    private List<Room> recommendedRooms() {
        List<Room> open = new ArrayList<>(rooms.values());
        open.sort(Comparator.comparingInt((Room room) -> -room.members.size())
                .thenComparing(room -> -room.createTime).thenComparing(room -> -room.roomId));
        return open;
    }

    /** RoomListRespBean: total, index and the page's rooms. */
    private Map<String, Object> roomList(List<Room> all, int index, int length) {
        List<Object> page = new ArrayList<>();
        int from = Math.max(0, index) * Math.max(1, length);
        for (int i = from; i < all.size() && i < from + length; i++) {
            page.add(roomJson(all.get(i)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("total", all.size());
        json.put("index", index);
        json.put("list", page);
        return json;
    }

    /** RoomListRespBean.CylaRaInfo (also read as VoiceRandomBean). */
    private Map<String, Object> roomJson(Room room) {
        Profile owner = profiles.get(room.ownerId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("roomId", room.roomId);
        json.put("userId", room.ownerId);
        json.put("roomName", room.name);
        json.put("roomType", room.roomType);
        json.put("roomPic", room.pic);
        json.put("passwordState", room.passwordState);
        json.put("onlineNum", room.members.size());
        json.put("online", !room.members.isEmpty());
        json.put("createTime", room.createTime);
        json.put("maxNum", "0");
        json.put("tagIds", room.tagId == 0 ? new ArrayList<>() : Collections.singletonList(room.tagId));
        List<String> pics = new ArrayList<>();
        if (owner != null && !owner.headPic.isEmpty()) {
            pics.add(owner.headPic);
        }
        json.put("userPicList", pics);
        if (owner != null) {
            json.put("user", userJson(owner));
        }
        return json;
    }

    /**
     * Quick join: a random open room not among without_room_ids (the rooms this phone was sent to before).
     */
    private Object randomRoom(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        Set<String> visited = new HashSet<>();
        String without = request.param("without_room_ids");
        if (without != null && !without.isEmpty()) {
            Collections.addAll(visited, without.split(","));
        }
        List<Room> open = new ArrayList<>();
        for (Room room : recommendedRooms()) {
            if (!room.members.isEmpty() && room.passwordState == 0) {
                open.add(room);
            }
        }
        if (open.isEmpty()) {
            throw new BackendServer.ApiError(CODE_NO_ONLINE_ROOM, "no room is open");
        }
        List<Room> fresh = new ArrayList<>();
        for (Room room : open) {
            if (!visited.contains(String.valueOf(room.roomId))) {
                fresh.add(room);
            }
        }
        if (fresh.isEmpty()) {
            throw new BackendServer.ApiError(CODE_ALL_ROOMS_VISITED, "every open room was visited");
        }
        Collections.shuffle(fresh);
        return roomJson(fresh.get(0));
    }

    /**
     * Gang up: an open room playing the game (game_ids) in the zone and segment asked for, and in the location when
     * one is asked for; a blank field (the app sends " " for "any") matches every room. NormalRoomInfo.
     */
    private Object matchGameRoom(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        int game = intField(request, "game_ids");
        if (game == 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing game_ids");
        }
        int zone = intField(request, "game_zone_ids");
        int level = intField(request, "game_level_ids");
        int location = intField(request, "game_location_ids");
        for (Room room : recommendedRooms()) {
            if (room.gameId == game && !room.members.isEmpty() && room.passwordState == 0
                    && (zone == 0 || room.gameZoneId == zone) && (level == 0 || room.gameLevelId == level)
                    && (location == 0 || room.gameLocationId == location)) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("roomId", room.roomId);
                json.put("roomType", room.roomType);
                json.put("toastText", "Matched: " + room.name);
                return json;
            }
        }
        throw new BackendServer.ApiError(CODE_NO_MATCHING_ROOM, "no room plays this game");
    }

    /** The search page's hot words (RecommendLabelsBean.tagValue): the keywords searched most. */
    private Object hotSearches() {
        List<Map.Entry<String, Integer>> counted = new ArrayList<>(searchCounts.entrySet());
        counted.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < counted.size() && i < 10; i++) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("tagValue", counted.get(i).getKey());
            labels.add(label);
        }
        return labels;
    }

    // ---- users ----

    /**
     * User search by nickname or user id (content), optionally by sex and city; index is the offset of the page
     * (PageBean: index, total, list of UserSimpleInfoBean).
     */
    private Object searchUsers(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        String content = request.param("content");
        int sex = request.intParam("sex", 0);
        String city = request.param("city");
        int index = request.intParam("index", 0);
        int length = request.intParam("length", 30);
        List<Profile> found = new ArrayList<>();
        for (Profile profile : sortedProfiles()) {
            boolean matches = content == null || content.isEmpty()
                    || profile.user.nickName.contains(content) || String.valueOf(profile.user.userId).equals(content);
            if (matches && (sex == 0 || profile.sex == sex) && (city == null || city.isEmpty())) {
                found.add(profile);
            }
        }
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, index); i < found.size() && i < index + length; i++) {
            page.add(userJson(found.get(i)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("index", index);
        json.put("length", length);
        json.put("total", found.size());
        json.put("list", page);
        return json;
    }

    /**
     * The find-CP candidates: users other than the caller who are not friends yet, the most recently active first.
     * HomeApi.welvoDor sends its page number and page size in the fields sex and role, so they are read as such.
     */
    private Object findCpCandidates(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        int page = Math.max(1, request.intParam("sex", 1));
        int size = Math.max(1, request.intParam("role", 20));
        Set<Integer> myFriends = friends.getOrDefault(me.user.userId, Collections.emptySet());
        List<Profile> candidates = new ArrayList<>();
        for (Profile profile : sortedProfiles()) {
            if (profile != me && !myFriends.contains(profile.user.userId)) {
                candidates.add(profile);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < candidates.size() && i < page * size; i++) {
            list.add(userJson(candidates.get(i)));
        }
        return list;
    }

    /** UserApplyNumBean: the applications sent today and the day's limit. */
    private Map<String, Object> applyNum(int userId) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("applyNum", appliedToday(userId));
        json.put("totalNum", DAILY_APPLY_LIMIT);
        return json;
    }

    /** A friend application (user_id, apply_type, message). */
    private Object apply(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        int to;
        try {
            to = Integer.parseInt(required(request, "user_id"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad user_id");
        }
        if (!profiles.containsKey(to) || to == me.user.userId) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such user " + to);
        }
        synchronized (applications) {
            for (Application application : applications) {
                if (application.fromUserId == me.user.userId && application.toUserId == to) {
                    throw new BackendServer.ApiError(CODE_ALREADY_APPLIED, "already applied");
                }
            }
            if (appliedToday(me.user.userId) >= DAILY_APPLY_LIMIT) {
                throw new BackendServer.ApiError(CODE_APPLY_LIMIT, "no applications left today");
            }
            applications.add(new Application(me.user.userId, to, request.intParam("apply_type", 0),
                    request.param("message")));
        }
        return new LinkedHashMap<String, Object>();
    }

    private int appliedToday(int userId) {
        long dayStart = startOfDay();
        int count = 0;
        synchronized (applications) {
            for (Application application : applications) {
                if (application.fromUserId == userId && application.time >= dayStart) {
                    count++;
                }
            }
        }
        return count;
    }

    // ---- friends online ----

    /** The home's online-CP bar (OnlineNumBean): how many friends are online and up to three of their pictures. */
    private Object onlineCps(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        List<String> pics = new ArrayList<>();
        int num = 0;
        for (Profile friend : friendsOf(me)) {
            if (friend.online) {
                num++;
                if (pics.size() < 3) {
                    pics.add(friend.headPic.isEmpty() ? "head/" + friend.user.userId + ".png" : friend.headPic);
                }
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("num", num);
        json.put("headPicList", pics);
        return json;
    }

    /** The online-CP screen (FriendInfoBean): each online friend, with the room they are in and the CP relation. */
    private Object friendsInRooms(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        Set<Integer> myCps = cps.getOrDefault(me.user.userId, Collections.emptySet());
        List<Object> list = new ArrayList<>();
        for (Profile friend : friendsOf(me)) {
            if (!friend.online) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("user", userJson(friend));
            json.put("userId", friend.user.userId);
            Room room = rooms.get(friend.roomId);
            json.put("roomId", room == null ? 0 : room.roomId);
            json.put("roomType", room == null ? 0 : room.roomType);
            json.put("roomName", room == null ? "" : room.name);
            json.put("passwordState", room == null ? 0 : room.passwordState);
            json.put("upMicro", friend.onMic);
            json.put("contractTypes", myCps.contains(friend.user.userId)
                    ? Collections.singletonList(1) : new ArrayList<>());
            list.add(json);
        }
        return list;
    }

    private List<Profile> friendsOf(Profile me) {
        List<Profile> list = new ArrayList<>();
        for (int id : friends.getOrDefault(me.user.userId, Collections.emptySet())) {
            Profile friend = profiles.get(id);
            if (friend != null) {
                list.add(friend);
            }
        }
        return list;
    }

    // ---- helpers ----

    /** The caller, known from now on to the lists other users see. */
    private Profile me(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = profileOf(accounts.registeredUser(request));
        me.online = true;
        me.lastActiveTime = System.currentTimeMillis();
        return me;
    }

    private Profile profileOf(AccountApi.User user) {
        return profiles.computeIfAbsent(user.userId, id -> new Profile(user));
    }

    private List<Profile> sortedProfiles() {
        List<Profile> all = new ArrayList<>(profiles.values());
        all.sort(Comparator.comparingLong((Profile profile) -> -profile.lastActiveTime)
                .thenComparingInt(profile -> profile.user.userId));
        return all;
    }

    private void enter(Profile profile, Room room) {
        Room before = rooms.get(profile.roomId);
        if (before != null) {
            before.members.remove(profile.user.userId);
        }
        room.members.add(profile.user.userId);
        profile.roomId = room.roomId;
    }

    /** UserSimpleInfoBean, with the SearchFriendBean and UserInfo names of the same fields. */
    private Map<String, Object> userJson(Profile profile) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", profile.user.userId);
        json.put("surfing", profile.user.userId);
        json.put("nickName", profile.user.nickName);
        json.put("headPic", profile.headPic);
        json.put("intro", profile.intro);
        json.put("userDesc", profile.intro);
        json.put("sex", profile.sex);
        json.put("labels", profile.labels);
        json.put("online", profile.online);
        json.put("inRoom", profile.roomId != 0);
        json.put("lastActiveTime", profile.lastActiveTime);
        return json;
    }

    private static void link(Map<Integer, Set<Integer>> relation, int a, int b) {
        relation.computeIfAbsent(a, id -> ConcurrentHashMap.newKeySet()).add(b);
        relation.computeIfAbsent(b, id -> ConcurrentHashMap.newKeySet()).add(a);
    }

    /** A whole-number field; absent, blank or " " (the app's "any") is 0. */
    private static int intField(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad " + name);
        }
    }

    private static String firstNonEmpty(String a, String b) {
        if (a != null && !a.isEmpty()) {
            return a;
        }
        return b != null && !b.isEmpty() ? b : null;
    }

    private static long startOfDay() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }
}
