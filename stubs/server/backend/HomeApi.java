/*
 * Part of the backend stand-in: the calls of the home screen and discovery (the room list and its search, recommended
 * rooms and hot search words, quick join, user search, the find-CP candidates and the day's applications, friends
 * online and in rooms, leaderboards, daily sign-in, tasks, the timed room reward and first-recharge rewards, activity
 * red dots and shares, and the station messages of the notification centre), with their state in memory: the profiles
 * other users see, friendships and CP relations, the keywords searched, rank scores, sign-ins, task progress, the time
 * rules each user ran today and messages. The rooms it
 * lists, quick-joins and matches are the room area's (RoomApi), the ones the app then enters. Tests create rooms and
 * users through its methods. Field names are those the app's api/service methods send; replies
 * carry the fields its beans read.
 */
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** reDoDailySign: not enough diamonds to make up a missed day (DailySignDialog: text_balance_insufficient). */
    public static final int CODE_BALANCE_INSUFFICIENT = 60003;

    /** A task reward that can't be taken (not due yet, or taken already). */
    public static final int CODE_NOT_AVAILABLE = 60001;

    /**
     * Sign-in refusals (DailySignPresenter.showSignError): the day is signed already, it isn't today (or, for a
     * make-up, not a missed day of this week), the box's days aren't reached, the box is opened already.
     */
    public static final int CODE_SIGNED_ALREADY = 180001;
    public static final int CODE_NOT_TODAY = 180010;
    public static final int CODE_DAYS_NOT_REACHED = 180030;
    public static final int CODE_BOX_EMPTY = 180040;

    public static final int CODE_BAD_REQUEST = 400;

    /** rankTimeType of the leaderboards: 3 the week, 4 the month (RankListFragment). */
    public static final int RANK_WEEK = 3;
    public static final int RANK_MONTH = 4;

    /** rankTagType of the wealth board (the givers, Home's Prestige) and the charm board (the receivers, Popularity). */
    public static final int RANK_WEALTH = 5;
    public static final int RANK_CHARM = 6;

    /**
     * The task group the home's room list rewards (HomeApi.fetchTaskGroupUserInfo) and its reward goods: the gift
     * panel's Rocket (RoomApi.GIFTS), a gift the app's backpack keeps.
     */
    public static final String TASK_GROUP_BROWSE = "get_goods_80";
    public static final int BROWSE_REWARD_GOODS_ID = RoomApi.GIFTS.get(502).goodsId;

    /** Task states (UserTaskInfoBean.state): 1 under way, 3 reward received. */
    public static final int TASK_RUNNING = 1;
    public static final int TASK_RECEIVED = 3;

    /** The first-recharge offers (FirstRechargeStateBeanRecord), by task id, with their price. */
    public static final String[] FIRST_RECHARGE_TASKS = {"recharge_100", "recharge_600", "recharge_3000"};

    /** The days of the sign-in week whose cumulative boxes can be opened (DailySignDialog). */
    public static final int[] SIGN_BOX_DAYS = {3, 5, 7};

    /** Diamonds (the wallet's green diamonds, ShopApi) it costs to make up one missed sign-in day. */
    public static final int REPAIR_SIGN_PRICE = 10;

    /** The catalogue goods (ShopApi) each sign-in day gives into the backpack, days 1 to 7. */
    public static final int[] SIGN_GOODS = {113001, 26001, 16001, 25001, 16002, 14001, 15001};

    /** The catalogue goods each box gives, in the order of SIGN_BOX_DAYS. */
    public static final int[] SIGN_BOX_GOODS = {3001, 7001, 6001};

    /**
     * The timed room reward's goods: the gift panel's Rose (RoomApi.GIFTS), a gift, which the app's backpack keeps
     * (BackpackManager.syncPackages keeps goods types 113, 2, 10, 14 and 15).
     */
    public static final int TIME_REWARD_GOODS_ID = RoomApi.GIFTS.get(501).goodsId;

    /** Box states as DailySignDialog reads them: 0 can be opened, 1 opened, 2 days still needed. */
    public static final int BOX_OPENABLE = 0;
    public static final int BOX_OPENED = 1;
    public static final int BOX_NOT_REACHED = 2;

    /** The worth from which a global gift notice is also on the high list (global_type 2). */
    public static final int HIGH_NOTICE_WORTH = 5200;

    /** How many friend applications a user may send a day (friend_apply_num totalNum). */
    public static final int DAILY_APPLY_LIMIT = 10;

    /** Places of the activity entries (ActivityItemBean's JSON keys): the home entry, the room's wonderful activities. */
    public static final String ACTIVITY_PLACE_HOME = "1";
    public static final String ACTIVITY_PLACE_ROOM_WONDERFUL = "6";
    /** The Me page's activity banner. */
    public static final String ACTIVITY_PLACE_ME = "7";
    /** The help pages (userManualAction) the Me tab's help row lists. */
    public static final String ACTIVITY_PLACE_USER_MANUAL = "9";

    /** The invitation page (SpreadApplicationActivity), which the Me page's banner links to. */
    public static final String INVITE_URL = "luck://1";
    /** The daily sign-in (DailySignDialog) and the first-recharge offer (FirstRechargePopup), Home's entries lead to. */
    public static final String SIGN_URL = "to://sign";
    public static final String FIRST_RECHARGE_URL = "recharge://1";
    /** The lucky wheel (RoomLuckDrawPannelActivity), a Home entry leads to. */
    public static final String LUCK_DRAW_URL = "luck://3";

    /** The home banners (the static resource banner, HomeBannerItemBean): picture and the link a tap opens. */
    public static final Map<String, String> BANNERS = new LinkedHashMap<>();

    static {
        BANNERS.put("banner/invite.png", INVITE_URL);
        BANNERS.put("banner/vip.png", "local://vip");
    }

    /** How long each banner stays before the next, in seconds. */
    public static final int BANNER_SECONDS = 5;

    /** The room type of the rooms tests open here: "Chat", a type of the room area's voice_type resource. */
    public static final int SEEDED_ROOM_TYPE = 4;

    /** The URL key of the find-CP candidates (the app's string key_home_find_cp). */
    public static final String KEY_FIND_CP = "home_find_cp";

    /** What other users see of a user: the account and the profile fields the home lists show. */
    public static final class Profile {
        public final AccountApi.User user;
        public volatile int sex;
        public volatile String intro = "";
        public volatile String labels = "";
        public volatile boolean online = true;
        public volatile long lastActiveTime = System.currentTimeMillis();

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

    /** A user's sign-in week: the day it began and the days (1 to 7) signed, and the boxes opened. */
    public static final class SignWeek {
        public final long start;
        public final Set<Integer> signed = ConcurrentHashMap.newKeySet();
        public final Set<Integer> boxesOpened = ConcurrentHashMap.newKeySet();

        SignWeek(long start) {
            this.start = start;
        }

        /** Today's day of the week, 1 to 7 (8 and on once the week is over). */
        public int today() {
            return (int) ((startOfDay() - start) / (24L * 60 * 60 * 1000)) + 1;
        }
    }

    /** One task of a user: its group and state. */
    public static final class Task {
        public final String id;
        public final String groupId;
        public volatile int state = TASK_RUNNING;

        Task(String id, String groupId) {
            this.id = id;
            this.groupId = groupId;
        }
    }

    /** One rule of the timed room reward (TimeConfigInfoBean): stay this many seconds in rooms to earn the goods. */
    public static final class TimeRule {
        public final String ruleNo;
        public final long time;
        public final int goodsId;

        public TimeRule(String ruleNo, long time, int goodsId) {
            this.ruleNo = ruleNo;
            this.time = time;
            this.goodsId = goodsId;
        }
    }

    /** A user's day of the timed room reward: the rules run to the end, the rewards claimed, the rule started. */
    public static final class RoomTime {
        public final long day;
        public int done;
        public int claimed;
        /** The rule the app reported started (time 1) and when (ms); a finished rule starts the next one. */
        public String started = "";
        public long startedAt;

        RoomTime(long day) {
            this.day = day;
        }
    }

    /** A global gift notice: who gave which gift how many times to whom, worth how much, in which room. */
    public static final class Notice {
        public final int fromUserId;
        public final int toUserId;
        public final RoomApi.Gift gift;
        public final int num;
        public final long worth;
        public final int roomId;
        public final long createTime = System.currentTimeMillis();
        /** The goods type the notice names its goods by: a gift's, or a contract application's (112). */
        public volatile int goodsType = RoomApi.GIFT_GOODS_TYPE;

        Notice(int fromUserId, int toUserId, RoomApi.Gift gift, int num, int roomId) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.gift = gift;
            this.num = num;
            this.worth = gift.price * num;
            this.roomId = roomId;
        }
    }

    private AccountApi accounts;
    private FriendApi friendApi;
    /** The rooms: the room area's (RoomApi), one store for the lists, quick join, matching and the rooms entered. */
    private RoomApi rooms;
    /** The wallets and backpacks: sign-in make-ups are paid from them and rewards go into them. */
    private ShopApi shop;
    private final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    private final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> friends = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> cps = new ConcurrentHashMap<>();
    private final List<Application> applications = Collections.synchronizedList(new ArrayList<>());
    /** Rank scores by rankTagType, period ("week", "month", "lastweek", "lastmonth") and user. */
    private final Map<String, Map<Integer, Integer>> rankScores = new ConcurrentHashMap<>();
    /** Each user's sign-in week. */
    private final Map<Integer, SignWeek> signWeeks = new ConcurrentHashMap<>();
    /** Each user's tasks by task id, once task_user_init has set them up. */
    private final Map<Integer, Map<String, Task>> tasks = new ConcurrentHashMap<>();
    /**
     * The rules of the timed room reward, in order (the app chains them; all of a day's rewards are the first rule's
     * goods, as TimingGiftManager puts them in the backpack). The operators set them; a test may shorten them.
     */
    public final List<TimeRule> timeRules = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            new TimeRule("T1", 300, TIME_REWARD_GOODS_ID), new TimeRule("T2", 600, TIME_REWARD_GOODS_ID),
            new TimeRule("T3", 1200, TIME_REWARD_GOODS_ID)));
    /** Each user's day of the timed room reward. */
    private final Map<Integer, RoomTime> roomTimes = new ConcurrentHashMap<>();
    /** The first-recharge offers a user has used (FIRST_RECHARGE_TASKS ids). */
    private final Map<Integer, Set<String>> firstRecharges = new ConcurrentHashMap<>();
    /** Activity codes a user has shared (activity_share). */
    private final Map<Integer, Set<String>> shares = new ConcurrentHashMap<>();
    /** Global gift notices, newest first. */
    private final List<Notice> notices = Collections.synchronizedList(new ArrayList<>());
    /** Station (system assistant) messages by user, oldest first: {messageId, type, contents, link, sendTime}. */
    private final Map<Integer, List<Map<String, Object>>> stationMessages = new ConcurrentHashMap<>();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    /** The activity entries of the "entrance" resource (ActivityItemBean), by place ("1" the home entry...). */
    private final Map<String, List<Map<String, Object>>> activityEntries = new LinkedHashMap<>();
    /** The version of the "entrance" resource: each new entry publishes a new one. */
    private final AtomicInteger entranceVersion = new AtomicInteger(1);

    HomeApi() {
        // The operators' published entries to the invitation page, the daily sign-in, the first-recharge offer and the
        // lucky wheel: the Me page's banner and Home's entry are their only ways in.
        addActivityEntry(ACTIVITY_PLACE_ME, "Invite for rewards", INVITE_URL, null);
        addActivityEntry(ACTIVITY_PLACE_HOME, "Daily sign-in", SIGN_URL, null);
        addActivityEntry(ACTIVITY_PLACE_HOME, "First recharge", FIRST_RECHARGE_URL, FIRST_RECHARGE_TASKS[0]);
        addActivityEntry(ACTIVITY_PLACE_HOME, "Lucky wheel", LUCK_DRAW_URL, null);
    }

    void register(BackendServer server) {
        accounts = server.accounts;
        friendApi = server.friends;
        rooms = server.rooms;
        shop = server.shop;
        // The operators' published help page: the Me tab shows its help row while one is listed.
        addActivityEntry(ACTIVITY_PLACE_USER_MANUAL, "Safety guide", server.baseUrl() + "/api/safe_guide", "");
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
        server.on("game_certification_recommend", this::recommendPartners);
        server.on("friend_apply_num", request -> applyNum(me(request).user.userId));
        server.on("friend_apply", this::apply);
        server.on("friend_room_first", this::onlineCps);
        server.on("friend_room_list", this::friendsInRooms);
        server.on("rank_list_by_tag", request -> leaderBoard(request, false));
        server.on("rank_history_list_by_tag", request -> leaderBoard(request, true));
        server.on("getDailySignList", request -> signInfo(me(request)));
        server.on("doDailySign", this::signToday);
        server.on("reDoDailySign", this::repairSign);
        server.on("doCumulSign", this::openSignBox);
        server.on("task_user_init", this::initTasks);
        server.on("task_group_list_user_info", this::tasksOfGroup);
        server.on("task_list_task_reward_info", this::taskRewards);
        server.on("task_receive_goods", this::receiveTask);
        server.on("task_user_task_info", this::firstRechargeTasks);
        server.on("task_red_dot_tips", this::redDots);
        server.on("task_time_config", request -> timeConfig());
        server.on("task_user_time_info", request -> roomTimeInfo(me(request)));
        server.on("task_update_user_time", this::updateRoomTime);
        server.on("task_receive_time_reward", this::receiveTimeReward);
        server.on("activity_share", this::share);
        server.on("goods_wall", this::globalNotices);
        server.resource("entrance", this::activityEntrance);
        server.resource("banner", this::banners);
        server.on("week_star", this::weekStarPage);
        server.on("list_message", this::stationMessages);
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

    /**
     * A room opened by this user (seeded as a user if needed) in the room area, of the chat type (SEEDED_ROOM_TYPE),
     * with the owner in it.
     */
    public RoomApi.Room seedRoom(String ownerMobile, String name) {
        AccountApi.User owner = accounts.user(ownerMobile);
        if (owner == null) {
            owner = seedUser(ownerMobile, "user" + ownerMobile.substring(ownerMobile.length() - 4), 1).user;
        }
        RoomApi.Room room = rooms.createRoom(owner, name, SEEDED_ROOM_TYPE);
        enter(profileOf(owner), room);
        return room;
    }

    /** Moves a user into a room (out of the one they were in). */
    public void enterRoom(String mobile, RoomApi.Room room) {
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

    /** Adds to a user's score on a leaderboard (RANK_WEALTH, RANK_CHARM) this week and this month. */
    void addRankScore(int rankTagType, int userId, int score) {
        profileOf(accounts.userById(userId));
        for (String period : new String[]{"week", "month"}) {
            rankScores.computeIfAbsent(rankTagType + "/" + period, key -> new ConcurrentHashMap<>())
                    .merge(userId, score, Integer::sum);
        }
    }

    /** Starts a user's sign-in week daysAgo days before today (0: the week begins today). */
    public SignWeek startSignWeek(String mobile, int daysAgo) {
        SignWeek week = new SignWeek(startOfDay() - daysAgo * 24L * 60 * 60 * 1000);
        signWeeks.put(profile(mobile).user.userId, week);
        return week;
    }

    public SignWeek signWeek(String mobile) {
        return signWeeks.get(profile(mobile).user.userId);
    }

    /** A user's task, or null before task_user_init. */
    public Task task(String mobile, String groupId) {
        Map<String, Task> mine = tasks.get(profile(mobile).user.userId);
        return mine == null ? null : mine.get(profile(mobile).user.userId + "-" + groupId);
    }

    /** Records that a user used a first-recharge offer (what a paid recharge of the offer's price leaves behind). */
    public void recordFirstRecharge(int userId, String taskId) {
        firstRecharges.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(taskId);
    }

    /** A global gift notice, as a gift of the room gift panel (RoomApi.GIFTS) given num times in a room leaves one. */
    Notice addGlobalNotice(int fromUserId, int toUserId, RoomApi.Gift gift, int num, int roomId) {
        profileOf(accounts.userById(fromUserId));
        profileOf(accounts.userById(toUserId));
        Notice notice = new Notice(fromUserId, toUserId, gift, num, roomId);
        notices.add(0, notice);
        return notice;
    }

    /** A contract application's global notice (goods type 112), naming contract goods of the given id. */
    public Notice seedContractNotice(String fromMobile, String toMobile, int goodsId) {
        Notice notice = addGlobalNotice(accounts.user(fromMobile).userId, accounts.user(toMobile).userId,
                new RoomApi.Gift(0, goodsId, "contract", 0), 1, 0);
        notice.goodsType = 112;
        return notice;
    }

    /**
     * Publishes an activity entry (ActivityItemBean.ActivityEnterItem) at a place of the "entrance" resource
     * (ACTIVITY_PLACE_*), shown from a day ago for a week: url is where a tap leads (http page, recharge://1...),
     * taskId the first-recharge offer it stands for, empty (as the service sends it) if none.
     */
    public void addActivityEntry(String place, String name, String url, String taskId) {
        Map<String, Object> entry = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        entry.put("taskId", taskId == null ? "" : taskId);
        entry.put("url", url);
        entry.put("name", name);
        entry.put("pic", "activity/" + name.replace(' ', '_') + ".png");
        entry.put("icon", "activity/" + name.replace(' ', '_') + "_icon.png");
        entry.put("bannerPic", "");
        entry.put("showTime", now - 24L * 60 * 60 * 1000);
        entry.put("hiddenTime", now + 7 * 24L * 60 * 60 * 1000);
        entry.put("showType", 1);
        synchronized (activityEntries) {
            activityEntries.computeIfAbsent(place, key -> new ArrayList<>()).add(entry);
            entranceVersion.incrementAndGet();
        }
    }

    /**
     * A station message for a user (StationMessageData.DataInfo), as the operators send them: messageType 1 text, 3 a
     * link (link the page it opens). Returns its id.
     */
    public String addStationMessage(String mobile, int messageType, String contents, String link) {
        Map<String, Object> message = new LinkedHashMap<>();
        String id = String.valueOf(nextMessageId.getAndIncrement());
        long now = System.currentTimeMillis();
        message.put("messageId", id);
        message.put("messageType", messageType);
        message.put("messageContents", contents);
        message.put("messageLink", link == null ? "" : link);
        message.put("messageImgUrl", "");
        message.put("title", "");
        message.put("secondTitle", "");
        message.put("secondTitleUrl", "");
        message.put("letterPaperBack", "");
        message.put("extendContents", "");
        message.put("remarks", "");
        message.put("isRead", 0);
        message.put("messageReceiver", String.valueOf(profile(mobile).user.userId));
        message.put("sendTime", now);
        message.put("createTime", String.valueOf(now));
        message.put("endSendTime", "");
        List<Map<String, Object>> mine = stationMessages.computeIfAbsent(profile(mobile).user.userId,
                userId -> Collections.synchronizedList(new ArrayList<>()));
        mine.add(message);
        return id;
    }

    public boolean shared(String mobile, String code) {
        return shares.getOrDefault(profile(mobile).user.userId, Collections.emptySet()).contains(code);
    }

    public Profile profile(String mobile) {
        return profileOf(accounts.user(mobile));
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
        List<RoomApi.Room> found = new ArrayList<>();
        if (keyword != null) {
            searchCounts.merge(keyword, 1, Integer::sum);
            for (RoomApi.Room room : recommendedRooms()) {
                if (room.name.contains(keyword) || String.valueOf(room.roomId).equals(keyword)) {
                    found.add(room);
                }
            }
        } else {
            for (RoomApi.Room room : recommendedRooms()) {
                if (tagId == null || tagId.isEmpty() || tagId.equals(room.tagId)) {
                    found.add(room);
                }
            }
        }
        return roomList(found, index, length);
    }

    /** The rooms, the fullest first, then the newest. */
    private List<RoomApi.Room> recommendedRooms() {
        List<RoomApi.Room> open = rooms.all();
        open.sort(Comparator.comparingInt((RoomApi.Room room) -> -room.members.size())
                .thenComparing(room -> -room.createTime).thenComparing(room -> -room.roomId));
        return open;
    }

    /** RoomListRespBean: total, index and the page's rooms. */
    private Map<String, Object> roomList(List<RoomApi.Room> all, int index, int length) {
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
    private Map<String, Object> roomJson(RoomApi.Room room) {
        AccountApi.User ownerUser = accounts.userById(room.ownerId);
        Profile owner = ownerUser == null ? null : profileOf(ownerUser);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("roomId", room.roomId);
        json.put("userId", room.ownerId);
        json.put("roomName", room.name);
        json.put("roomType", room.roomType);
        json.put("roomPic", room.pic);
        json.put("passwordState", passwordState(room));
        json.put("onlineNum", room.members.size());
        json.put("online", !room.members.isEmpty());
        json.put("createTime", room.createTime);
        json.put("maxNum", "0");
        json.put("tagIds", room.tagId.matches("\\d+") ? Collections.singletonList(Integer.parseInt(room.tagId))
                : new ArrayList<>());
        List<String> pics = new ArrayList<>();
        if (owner != null && !owner.user.headPic.isEmpty()) {
            pics.add(owner.user.headPic);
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
        List<RoomApi.Room> open = new ArrayList<>();
        for (RoomApi.Room room : recommendedRooms()) {
            if (!room.members.isEmpty() && passwordState(room) == 0) {
                open.add(room);
            }
        }
        if (open.isEmpty()) {
            throw new BackendServer.ApiError(CODE_NO_ONLINE_ROOM, "no room is open");
        }
        List<RoomApi.Room> fresh = new ArrayList<>();
        for (RoomApi.Room room : open) {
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
        for (RoomApi.Room room : recommendedRooms()) {
            if (room.gameId == game && !room.members.isEmpty() && passwordState(room) == 0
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
     * User search over every account by nickname or user id (content), optionally by sex and city; index is the offset
     * of the page (PageBean: index, total, list of UserSimpleInfoBean).
     */
    private Object searchUsers(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        String content = request.param("content");
        int sex = request.intParam("sex", 0);
        String city = request.param("city");
        int index = request.intParam("index", 0);
        int length = request.intParam("length", 30);
        List<Profile> found = new ArrayList<>();
        List<Profile> candidates = sortedProfiles();
        for (AccountApi.User user : accounts.all()) { // those not seen here yet come last, offline
            if (!profiles.containsKey(user.userId)) {
                Profile other = new Profile(user);
                other.sex = user.sex;
                other.online = false;
                other.lastActiveTime = user.lastOnline > 0 ? user.lastOnline : user.createTime;
                candidates.add(other);
            }
        }
        for (Profile profile : candidates) {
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

    /**
     * The recommended partners of the find-CP tab (RecommendLugBean): users other than the caller, those in an open
     * room now with the room to join (its name as the text), the others with room 0 (their intro), to add as friends.
     */
    private Object recommendPartners(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        List<Object> list = new ArrayList<>();
        for (Profile profile : sortedProfiles()) {
            RoomApi.Room room = roomOf(profile);
            if (profile == me) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userId", profile.user.userId);
            json.put("roomId", room == null ? 0 : room.roomId);
            json.put("roomType", room == null ? 0 : room.roomType);
            json.put("recommendText", room == null ? profile.intro : room.name);
            json.put("user", userJson(profile));
            list.add(json);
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
            to = Integer.parseInt(formField(request, "user_id"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad user_id");
        }
        synchronized (applications) {
            // FriendApi keeps the applications the receiver sees and answers (and checks them); the apply type is
            // kept here too.
            friendApi.applyAs(me.user.userId, to, request.param("message"));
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
                    pics.add(friend.user.headPic.isEmpty() ? "head/" + friend.user.userId + ".png" : friend.user.headPic);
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
            RoomApi.Room room = roomOf(friend);
            json.put("roomId", room == null ? 0 : room.roomId);
            json.put("roomType", room == null ? 0 : room.roomType);
            json.put("roomName", room == null ? "" : room.name);
            json.put("onlineNum", room == null ? 0 : room.members.size());
            json.put("passwordState", room == null ? 0 : passwordState(room));
            json.put("upMicro", room != null && room.seatOf(friend.user.userId) != null);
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

    // ---- leaderboards ----

    /**
     * LeaderBoardBean of a board (rankTagType) for the period (rankTimeType 3 week, 4 month), this one or, for the
     * history, the one before: the ranked users and the caller's own place, with the gap to the one above.
     */
    private Object leaderBoard(BackendServer.Request request, boolean previous) throws BackendServer.ApiError {
        Profile me = me(request);
        int tag = request.intParam("rankTagType", 0);
        int time = request.intParam("rankTimeType", RANK_WEEK);
        if (time != RANK_WEEK && time != RANK_MONTH) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad rankTimeType " + time);
        }
        String period = (previous ? "last" : "") + (time == RANK_WEEK ? "week" : "month");
        Map<Integer, Integer> scores = rankScores.getOrDefault(tag + "/" + period, Collections.emptyMap());
        List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(scores.entrySet());
        ranked.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey() - b.getKey() : b.getValue() - a.getValue());
        List<Object> list = new ArrayList<>();
        Map<String, Object> mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            Profile profile = profiles.get(ranked.get(i).getKey());
            int gap = i == 0 ? 0 : ranked.get(i - 1).getValue() - ranked.get(i).getValue();
            Map<String, Object> entry = rankEntry(profile, i + 1, ranked.get(i).getValue(), gap);
            list.add(entry);
            if (profile == me) {
                mine = entry;
            }
        }
        if (mine == null) {
            int last = ranked.isEmpty() ? 0 : ranked.get(ranked.size() - 1).getValue();
            mine = rankEntry(me, 0, 0, last);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("rankTargetInfoBean", mine);
        json.put("rankTargetInfoBeanList", list);
        return json;
    }

    private static Map<String, Object> rankEntry(Profile profile, int rank, int score, int gap) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("targetId", profile.user.userId);
        json.put("name", profile.user.nickName);
        json.put("pic", profile.user.headPic);
        json.put("rank", rank);
        json.put("score", score);
        json.put("gap", gap);
        json.put("levelInfoList", new ArrayList<>());
        return json;
    }

    // ---- daily sign-in ----

    private SignWeek weekOf(Profile me) {
        SignWeek week = signWeeks.get(me.user.userId);
        if (week == null || week.today() > 7) {
            week = new SignWeek(startOfDay());
            signWeeks.put(me.user.userId, week);
        }
        return week;
    }

    /** DailySignInfoBean: the seven days with their rewards and state, the boxes and the days signed. */
    private Object signInfo(Profile me) {
        SignWeek week = weekOf(me);
        int today = week.today();
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("goodsDays", day);
            json.put("isSign", week.signed.contains(day) ? 1 : day < today ? 2 : 0);
            json.put("checkHighlight", day == today ? 1 : 0);
            ShopApi.Goods goods = shop.goods(SIGN_GOODS[day - 1]);
            json.put("goldCoin", REPAIR_SIGN_PRICE);
            json.put("goodsName", goods.goodsName);
            json.put("goodsCount", 1);
            json.put("goodsType", goods.goodsType);
            json.put("goodsIoc", "goods/" + goods.goodsId + ".png");
            json.put("goodsExpirationTime", 0);
            days.add(json);
        }
        List<Object> boxes = new ArrayList<>();
        for (int i = 0; i < SIGN_BOX_DAYS.length; i++) {
            int boxDays = SIGN_BOX_DAYS[i];
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("signDays", boxDays);
            json.put("treasureBoxStatus", week.boxesOpened.contains(boxDays) ? BOX_OPENED
                    : week.signed.size() >= boxDays ? BOX_OPENABLE : BOX_NOT_REACHED);
            json.put("goods", Collections.singletonList(signGoods(shop.goods(SIGN_BOX_GOODS[i]))));
            boxes.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sign", days);
        json.put("box", boxes);
        json.put("signTotal", week.signed.size());
        return json;
    }

    /** Signs today in (days must be today's day of the week); gives the day's reward goods and answers them. */
    private Object signToday(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        SignWeek week = weekOf(me);
        int day = request.intParam("days", 0);
        if (week.signed.contains(day)) {
            throw new BackendServer.ApiError(CODE_SIGNED_ALREADY, "day " + day + " is signed already");
        }
        if (day != week.today()) {
            throw new BackendServer.ApiError(CODE_NOT_TODAY, "day " + day + " is not today");
        }
        week.signed.add(day);
        return Collections.singletonList(reward(me, SIGN_GOODS[day - 1]));
    }

    /**
     * Makes up a missed day for REPAIR_SIGN_PRICE green diamonds from the wallet (RepairSignInfoBean): the day's goods
     * and the diamonds left.
     */
    private Object repairSign(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        SignWeek week = weekOf(me);
        int day = request.intParam("days", 0);
        if (week.signed.contains(day)) {
            throw new BackendServer.ApiError(CODE_SIGNED_ALREADY, "day " + day + " is signed already");
        }
        if (day < 1 || day >= week.today()) {
            throw new BackendServer.ApiError(CODE_NOT_TODAY, "day " + day + " is not missed");
        }
        long left = shop.balance(me.user.userId, ShopApi.GREEN_DIAMONDS) - REPAIR_SIGN_PRICE;
        if (left < 0) {
            throw new BackendServer.ApiError(CODE_BALANCE_INSUFFICIENT, "not enough diamonds");
        }
        shop.setBalance(me.user.userId, ShopApi.GREEN_DIAMONDS, left);
        week.signed.add(day);
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("goodsType", ShopApi.GREEN_DIAMONDS);
        balance.put("goodsNum", left);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("signGoods", Collections.singletonList(reward(me, SIGN_GOODS[day - 1])));
        json.put("balance", Collections.singletonList(balance));
        return json;
    }

    /** Opens the box of sign_id days once that many days are signed this week. */
    private Object openSignBox(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        SignWeek week = weekOf(me);
        int boxDays = request.intParam("sign_id", 0);
        int box = -1;
        for (int i = 0; i < SIGN_BOX_DAYS.length; i++) {
            box = SIGN_BOX_DAYS[i] == boxDays ? i : box;
        }
        if (box < 0 || week.signed.size() < boxDays) {
            throw new BackendServer.ApiError(CODE_DAYS_NOT_REACHED, "box " + boxDays + " can't be opened yet");
        }
        if (!week.boxesOpened.add(boxDays)) {
            throw new BackendServer.ApiError(CODE_BOX_EMPTY, "box " + boxDays + " is opened already");
        }
        return Collections.singletonList(reward(me, SIGN_BOX_GOODS[box]));
    }

    /** Gives one of a catalogue goods into the user's backpack; answers it as a sign-in reward. */
    private Map<String, Object> reward(Profile me, int goodsId) {
        return signGoods(shop.give(me.user.userId, goodsId, 1).goods);
    }

    /** RepairSignInfoBean.SignGoodsInfoBean: one of the goods. */
    private static Map<String, Object> signGoods(ShopApi.Goods goods) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsName", goods.goodsName);
        json.put("goodsPic", "goods/" + goods.goodsId + ".png");
        json.put("goodsType", goods.goodsType);
        json.put("userGoodsNum", 1);
        json.put("userGoodsExpire", 0);
        return json;
    }

    // ---- tasks, first recharge, red dots, shares ----

    /** Sets up the caller's tasks (once): the room-list browsing task. */
    private Object initTasks(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        Map<String, Task> mine = tasks.computeIfAbsent(me.user.userId, id -> new ConcurrentHashMap<>());
        String id = me.user.userId + "-" + TASK_GROUP_BROWSE;
        mine.putIfAbsent(id, new Task(id, TASK_GROUP_BROWSE));
        return new LinkedHashMap<String, Object>();
    }

    /** UserTaskInfoBean list: the caller's tasks of groupId. */
    private Object tasksOfGroup(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        String group = required(request, "groupId");
        List<Object> list = new ArrayList<>();
        for (Task task : tasks.getOrDefault(me.user.userId, Collections.emptyMap()).values()) {
            if (task.groupId.equals(group)) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", task.id);
                json.put("groupId", task.groupId);
                json.put("state", task.state);
                list.add(json);
            }
        }
        return list;
    }

    /** TaskRewardGoodsBean list of a task group (user_task_id carries the group, as TaskRewardPresenter sends it). */
    private Object taskRewards(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        String group = required(request, "user_task_id");
        if (!TASK_GROUP_BROWSE.equals(group)) {
            return new ArrayList<>();
        }
        return Collections.singletonList(taskReward());
    }

    /** Receives a task's reward (user_task_id), once: its goods go into the backpack. */
    private Object receiveTask(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        Task task = tasks.getOrDefault(me.user.userId, Collections.emptyMap()).get(required(request, "user_task_id"));
        if (task == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such task");
        }
        synchronized (task) {
            if (task.state == TASK_RECEIVED) {
                throw new BackendServer.ApiError(CODE_NOT_AVAILABLE, "reward already received");
            }
            task.state = TASK_RECEIVED;
        }
        shop.give(me.user.userId, BROWSE_REWARD_GOODS_ID, 1);
        return Collections.singletonList(taskReward());
    }

    private Map<String, Object> taskReward() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsId", BROWSE_REWARD_GOODS_ID);
        json.put("goodsType", shop.goods(BROWSE_REWARD_GOODS_ID).goodsType);
        json.put("goodsNum", 1);
        json.put("goodsExpire", 0);
        return json;
    }

    // ---- timed room reward ----

    /** A user's timed room reward today (a new day starts afresh). */
    public RoomTime roomTime(int userId) {
        return roomTimes.compute(userId,
                (id, time) -> time == null || time.day != startOfDay() ? new RoomTime(startOfDay()) : time);
    }

    /** TimeConfigInfoBean list: the rules in order. */
    private Object timeConfig() {
        List<Object> list = new ArrayList<>();
        for (TimeRule rule : timeRules) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("ruleNo", rule.ruleNo);
            json.put("time", rule.time);
            json.put("goodsId", rule.goodsId);
            list.add(json);
        }
        return list;
    }

    /**
     * UserTimeDataInfoBean: the rule to run next (empty when the day's are done), the rewards earned and not claimed,
     * and the day's task count (0 once they are all done: the task is closed for the day).
     */
    private Object roomTimeInfo(Profile me) {
        RoomTime time = roomTime(me.user.userId);
        List<TimeRule> rules = timeRules;
        synchronized (time) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("currentRuleNo", time.done < rules.size() ? rules.get(time.done).ruleNo : "");
            json.put("availableNum", time.done - time.claimed);
            json.put("maxTaskNum", time.done < rules.size() ? rules.size() : 0);
            return json;
        }
    }

    /**
     * task_update_user_time: time 1 reports the rule in user_id started, 2 that it ran to its end (the app's own
     * countdown; the next rule then starts without a report). Only the day's current rule counts; answers the time.
     */
    private Object updateRoomTime(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        int type = request.intParam("time", 0);
        // The form's user_id (the rule) follows the caller's own, which every call carries in its query.
        String ruleNo = RoomApi.field(request, "user_id");
        RoomTime time = roomTime(me.user.userId);
        List<TimeRule> rules = timeRules;
        long now = System.currentTimeMillis();
        synchronized (time) {
            if (time.done >= rules.size() || !rules.get(time.done).ruleNo.equals(ruleNo) || type != 1 && type != 2) {
                throw new BackendServer.ApiError(CODE_NOT_AVAILABLE, "rule " + ruleNo + " is not the current one");
            }
            if (type == 2) {
                time.done++;
            }
            time.started = time.done < rules.size() ? rules.get(time.done).ruleNo : "";
            time.startedAt = now;
        }
        return now;
    }

    /**
     * Claims the rewards earned and not claimed: each finished rule's goods go into the backpack (GoodsNumInfoBean
     * list).
     */
    private Object receiveTimeReward(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        RoomTime time = roomTime(me.user.userId);
        List<TimeRule> rules = timeRules;
        Map<Integer, Integer> given = new LinkedHashMap<>();
        synchronized (time) {
            if (time.claimed >= time.done) {
                throw new BackendServer.ApiError(CODE_NOT_AVAILABLE, "nothing to claim");
            }
            for (int i = time.claimed; i < time.done; i++) {
                given.merge(rules.get(i).goodsId, 1, Integer::sum);
            }
            time.claimed = time.done;
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> goods : given.entrySet()) {
            ShopApi.Owned owned = shop.give(me.user.userId, goods.getKey(), goods.getValue());
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("goodsId", owned.goods.goodsId);
            json.put("goodsType", owned.goods.goodsType);
            json.put("goodsNum", owned.num);
            list.add(json);
        }
        return list;
    }

    /** FirstChargeTask list for task_ids: each offer's price in fen and whether the caller has used it. */
    private Object firstRechargeTasks(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        Set<String> used = firstRecharges.getOrDefault(me.user.userId, Collections.emptySet());
        List<Object> list = new ArrayList<>();
        for (String id : required(request, "task_ids").split(",")) {
            for (String offer : FIRST_RECHARGE_TASKS) {
                if (offer.equals(id.trim())) {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("taskId", offer);
                    json.put("money", Integer.parseInt(offer.substring("recharge_".length())));
                    json.put("state", used.contains(offer));
                    list.add(json);
                }
            }
        }
        return list;
    }

    /** The red dots of the activity entry: "1" is on while a task of the caller's has a reward to receive. */
    private Object redDots(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        boolean waiting = false;
        for (Task task : tasks.getOrDefault(me.user.userId, Collections.emptyMap()).values()) {
            waiting |= task.state != TASK_RECEIVED;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("1", waiting);
        return json;
    }

    /** Records that the caller shared an activity (code). */
    private Object share(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        shares.computeIfAbsent(me.user.userId, id -> ConcurrentHashMap.newKeySet()).add(required(request, "code"));
        return new LinkedHashMap<String, Object>();
    }

    // ---- activity entries ----

    /** The "entrance" static resource: its version and the entries by place; null (no such resource) while none is. */
    private Object activityEntrance() {
        Map<String, Object> item = new LinkedHashMap<>();
        synchronized (activityEntries) {
            if (activityEntries.isEmpty()) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, List<Map<String, Object>>> place : activityEntries.entrySet()) {
                data.put(place.getKey(), new ArrayList<>(place.getValue()));
            }
            item.put("version", String.valueOf(entranceVersion.get()));
            item.put("data", data);
        }
        return item;
    }

    /** The "banner" static resource: the home banners in their order. */
    private Object banners() {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, String> banner : BANNERS.entrySet()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", String.valueOf(data.size() + 1));
            json.put("index", data.size() + 1);
            json.put("pic", banner.getKey());
            json.put("state", 1);
            json.put("targetUrl", banner.getValue());
            json.put("time", BANNER_SECONDS);
            data.add(json);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", data);
        return item;
    }

    /** The week-star page (WeekStarDialog's default URL), a web page: each leaderboard's top user this week. */
    private Object weekStarPage(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        StringBuilder stars = new StringBuilder();
        for (Map.Entry<String, Map<Integer, Integer>> board : new java.util.TreeMap<>(rankScores).entrySet()) {
            if (!board.getKey().endsWith("/week") || board.getValue().isEmpty()) {
                continue;
            }
            Map.Entry<Integer, Integer> top = Collections.max(board.getValue().entrySet(), Map.Entry.comparingByValue());
            stars.append("Leaderboard ").append(board.getKey(), 0, board.getKey().indexOf('/')).append(": ")
                    .append(profiles.get(top.getKey()).user.nickName).append(", ").append(top.getValue()).append('\n');
        }
        return new BackendServer.Page("Week Star", stars.length() == 0 ? "No week star yet." : stars.toString().trim());
    }

    /**
     * StationMessageData: the caller's station messages sent after version (the sendTime of the newest one the app
     * has), and the new version; data is null when there is none new.
     */
    private Object stationMessages(BackendServer.Request request) throws BackendServer.ApiError {
        Profile me = me(request);
        long version = 0;
        String sent = request.param("version");
        if (sent != null && !sent.trim().isEmpty()) {
            try {
                version = Long.parseLong(sent.trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad version");
            }
        }
        List<Object> fresh = new ArrayList<>();
        long newest = version;
        List<Map<String, Object>> mine = stationMessages.getOrDefault(me.user.userId, Collections.emptyList());
        synchronized (mine) {
            for (Map<String, Object> message : mine) {
                long time = (Long) message.get("sendTime");
                if (time > version) {
                    fresh.add(message);
                    newest = Math.max(newest, time);
                }
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("data", fresh.isEmpty() ? null : fresh);
        json.put("version", newest);
        return json;
    }

    // ---- global notices ----

    /**
     * The global gift notices (PageBean of GlobalNotifyBean), newest first: global_type 1 all of them, 2 those worth
     * HIGH_NOTICE_WORTH or more; index is the offset.
     */
    private Object globalNotices(BackendServer.Request request) throws BackendServer.ApiError {
        me(request);
        int type = request.intParam("global_type", 1);
        int index = request.intParam("index", 0);
        int length = request.intParam("length", 30);
        List<Notice> chosen = new ArrayList<>();
        synchronized (notices) {
            for (Notice notice : notices) {
                if (type != 2 || notice.worth >= HIGH_NOTICE_WORTH) {
                    chosen.add(notice);
                }
            }
        }
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, index); i < chosen.size() && i < index + length; i++) {
            Notice notice = chosen.get(i);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("user", userJson(profiles.get(notice.fromUserId)));
            json.put("toUser", userJson(profiles.get(notice.toUserId)));
            // The app shows the gift of the goods catalogue (the static resource goods) by id and type.
            json.put("goodsId", notice.gift.goodsId);
            json.put("goodsType", notice.goodsType);
            json.put("goodsName", notice.gift.name);
            json.put("goodsPic", "");
            json.put("num", notice.num);
            json.put("goodsWorth", notice.worth);
            json.put("globalType", notice.worth >= HIGH_NOTICE_WORTH ? 2 : 1);
            json.put("roomId", notice.roomId);
            json.put("createTime", notice.createTime);
            page.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("index", index);
        json.put("total", chosen.size());
        json.put("list", page);
        return json;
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

    private void enter(Profile profile, RoomApi.Room room) {
        for (RoomApi.Room before : rooms.all()) {
            before.members.remove(profile.user.userId);
        }
        rooms.enter(room, profile.user);
    }

    /** The room the user is in, or null. */
    private RoomApi.Room roomOf(Profile profile) {
        for (RoomApi.Room room : rooms.all()) {
            if (room.members.contains(profile.user.userId)) {
                return room;
            }
        }
        return null;
    }

    /** 1 while the room is locked with a password. */
    private static int passwordState(RoomApi.Room room) {
        return room.password.isEmpty() ? 0 : 1;
    }

    /** UserSimpleInfoBean, with the SearchFriendBean and UserInfo names of the same fields. */
    private Map<String, Object> userJson(Profile profile) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", profile.user.userId);
        json.put("surfing", profile.user.userId);
        json.put("nickName", profile.user.nickName);
        json.put("headPic", profile.user.headPic);
        json.put("intro", profile.intro);
        json.put("userDesc", profile.intro);
        json.put("sex", profile.sex);
        json.put("labels", profile.labels);
        json.put("online", profile.online);
        json.put("inRoom", roomOf(profile) != null);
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

    /**
     * A form field that the app's request interceptor also sends in the query for the caller (user_id): the server
     * joins the two values with a comma, query first, so the form's value is the last one.
     */
    private static String formField(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = required(request, name);
        return value.substring(value.lastIndexOf(',') + 1);
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }
}
