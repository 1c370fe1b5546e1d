/*
 * Part of the backend stand-in: the calls of the profile and personalisation screens (a user's detail, profile edits,
 * the photo wall, visits and visitors, levels, medals, achievements, collection cards, game cards, praise and charm
 * rankings), with their state in memory: each user's profile and attributes, photos, received gifts, levels, visits,
 * medals, achievements and collection cards, relations and the relation invitations relation cards send, and their
 * answers. Field names are those the app's api/service methods send; replies carry the fields its beans read. The
 * caller is the user its login token stands for. The logged-in user's own JSON (user_self, answered by AccountApi)
 * carries the profile fields kept here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileApi {

    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NO_SUCH_USER = 40001;

    /** Attribute ids of user_update_attr (UserSettingsPresenter): the profile fields they set. */
    public static final String ATTR_NICK_NAME = "1";
    public static final String ATTR_SEX = "2";
    public static final String ATTR_BIRTHDAY = "4";
    public static final String ATTR_DESC = "100";
    /** The bio as the bio editor sends it (UserDescEditFragment): a JSON array of text and mention pieces. */
    public static final String ATTR_DESC_PIECES = "259";
    public static final String ATTR_CITY = "101";
    public static final String ATTR_HEIGHT = "228";
    public static final String ATTR_WEIGHT = "229";
    public static final String ATTR_BLOOD_TYPE = "235";
    public static final String ATTR_LABELS = "236";
    public static final String ATTR_LABELS_I_LIKE = "237";

    /** Level types of level_all (UserLevelBean.levelType): wealth, charm, VIP, black gold. */
    public static final int LEVEL_WEALTH = 1;
    public static final int LEVEL_CHARM = 2;
    public static final int LEVEL_VIP = 6;
    public static final int LEVEL_BLACK_GOLD = 8;

    /**
     * The level tables (the level resource, LevelItemBean keyed by level type): type, name, how many levels, and the
     * points level l needs (step * l * l). Wealth and charm levels carry a badge (their levelResource zip).
     */
    public static final Object[][] LEVEL_TABLES = {
            {LEVEL_WEALTH, "Wealth", 6, 100, "grade_wealth_icon_%d.png"},
            {LEVEL_CHARM, "Charm", 6, 50, "grade_charm_icon_%d.png"},
            {LEVEL_VIP, "VIP", 7, 300, null},
            {LEVEL_BLACK_GOLD, "Black gold", 3, 1000, null}};

    /** footMarkType of list_user_foot_mark: the pages I visited, and the visitors of my pages. */
    public static final int FOOT_MARK_MINE = 1;
    public static final int FOOT_MARK_VISITORS = 2;

    /** visitType of user_visit (VisitTraceManager): home page, moments, photos, relations. */
    public static final int VISIT_HOME_PAGE = 1;
    public static final int VISIT_MOMENTS = 2;
    public static final int VISIT_PHOTOS = 4;
    public static final int VISIT_RELATION = 5;

    /** One photo of a user's wall; index 1 is the avatar. */
    public static final class Pic {
        public int index;
        public String picUrl;
        public int verifyState;

        Pic(int index, String picUrl) {
            this.index = index;
            this.picUrl = picUrl;
        }
    }

    /** One gift a user received, as the gift wall counts it. */
    public static final class ReceivedGift {
        public final int goodsId;
        public int goodsNum;
        public final long createTime = System.currentTimeMillis();
        public final int firstSenderId;
        public int maxSenderId;
        public int maxSendNum;
        public int lastSenderId;
        /** How many of its biographies the receiver unlocked (goods_unlock). */
        public int lockLevel;

        ReceivedGift(int goodsId, int senderId) {
            this.goodsId = goodsId;
            this.firstSenderId = senderId;
            this.maxSenderId = senderId;
        }
    }

    /** One visit of a user's page. */
    public static final class Visit {
        public final int visitorId;
        public final int visitedId;
        public final int visitType;
        public final boolean hidden;
        public final long time = System.currentTimeMillis();

        Visit(int visitorId, int visitedId, int visitType, boolean hidden) {
            this.visitorId = visitorId;
            this.visitedId = visitedId;
            this.visitType = visitType;
            this.hidden = hidden;
        }
    }

    /** One user's profile. */
    public static final class Profile {
        public final int userId;
        public String nickName;
        public String userDesc = "";
        /** The bio's pieces as the bio editor sent them (attribute 259), or "". */
        public String userDesc2 = "";
        public String city = "";
        public long birthday;
        public int sex = 1;
        public String height = "";
        public String weight = "";
        public String bloodType = "";
        public String labels = "";
        public String labelsILike = "";
        /** Every attribute sent through user_update_attr, by id, as sent. */
        public final Map<String, String> attrs = new ConcurrentHashMap<>();
        public final List<Pic> pics = Collections.synchronizedList(new ArrayList<>());
        /** levelType -> {level, levelScore}. */
        public final Map<Integer, int[]> levels = new ConcurrentHashMap<>();
        public final Map<Integer, ReceivedGift> gifts = new ConcurrentHashMap<>();
        /** The medals this user owns: goodsId -> MEDAL_WORN (shown on the profile), MEDAL_UNUSED or MEDAL_ACTIVATED. */
        public final Map<Integer, Integer> medals = new ConcurrentHashMap<>();
        /** Achievement value gathered so far, and the sub-achievements lit: subAchiId -> when. */
        public int achievementValue;
        public final Map<Integer, Long> litAchievements = new ConcurrentHashMap<>();
        /** Achievement levels whose reward was claimed: achiLevelIds. */
        public final java.util.Set<Integer> achievementRewardsClaimed = ConcurrentHashMap.newKeySet();
        /** Collection levels whose reward was taken: level type -> levels. */
        public final Map<Integer, List<Integer>> levelRewardsTaken = new ConcurrentHashMap<>();
        /** Game cards: gameId -> attribute key ("0" nickname, "1" level id, "2" zone id, "3" location ids) -> value. */
        public final Map<Integer, Map<String, String>> gameCards = new ConcurrentHashMap<>();
        /** The order the user put their relations in (user_relation_sort): contract ids. */
        public final List<Integer> contractOrder = Collections.synchronizedList(new ArrayList<>());
        /** senderId -> {gifts received from them, their worth}. */
        public final Map<Integer, int[]> senders = new ConcurrentHashMap<>();

        Profile(int userId) {
            this.userId = userId;
            this.nickName = "user" + userId;
        }
    }

    private final Gson gson = new Gson();
    private AccountApi accounts;
    private FriendApi friends;
    private ShopApi shop;
    /** Where the files served under /img/ are downloaded from. */
    private String imageHost;
    private final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    private final List<Visit> visits = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger nextPicId = new java.util.concurrent.atomic.AtomicInteger(1);
    private final List<Contract> contracts = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger nextContractId = new java.util.concurrent.atomic.AtomicInteger(1);

    /**
     * The contract types (contractType of a relation, as the relation tab groups them) and their names, and the contract
     * level table (user_relation_contract_level): every type has CONTRACT_LEVELS levels, level l full at
     * contractLevelScore(l) points of the relation's score, where it goes up to l + 1.
     */
    public static final Object[][] CONTRACT_TYPES = {{1, "CP"}, {2, "Buddies"}, {3, "Sisters"}, {4, "Master"},
            {5, "Apprentice"}, {6, "Guardian"}, {7, "True-love CP"}, {8, "Promised CP"}, {9, "Close friends"},
            {10, "Super sisters"}, {11, "Besties"}, {12, "Honoured master"}, {13, "Beloved apprentice"}};
    public static final int CONTRACT_LEVELS = 10;
    public static final int CONTRACT_STEP = 100;

    /** The score a relation's level needs to be full (CONTRACT_STEP * level * level). */
    public static int contractLevelScore(int level) {
        return CONTRACT_STEP * level * level;
    }

    /** A relation between two users (contractType: one of CONTRACT_TYPES) and its level and score. */
    public static final class Contract {
        public final int userContractId;
        public final int userA;
        public final int userB;
        public final int contractType;
        public int contractLevel = 1;
        public int contractScore;
        public final long createTime = System.currentTimeMillis();

        Contract(int userContractId, int userA, int userB, int contractType) {
            this.userContractId = userContractId;
            this.userA = userA;
            this.userB = userB;
            this.contractType = contractType;
        }

        int other(int userId) {
            return userId == userA ? userB : userA;
        }
    }

    /** Chat command of a relation invitation (ContractMessage2), and its state while unanswered. */
    public static final int COMMAND_RELATION_INVITATION = 50006;
    public static final int INVITATION_PENDING = 1;
    /**
     * Chat command of an invitation's answer (ContractMessage2 with the same drawKey), and the answers it carries as
     * contractApplyState: accepted, refused (the objective_condition of user_relation_contract_receive).
     */
    public static final int COMMAND_RELATION_ANSWER = 50007;
    public static final int INVITATION_ACCEPTED = 2;
    public static final int INVITATION_REFUSED = 4;
    /** BaseBean code of an answer to an invitation that is unknown or already answered (RelationHelper). */
    public static final int CODE_NO_SUCH_INVITATION = 130024;

    /** A relation invitation a relation card sent, waiting for the receiver's answer. */
    public static final class Invitation {
        public final String drawKey;
        public final int fromId;
        public final int toId;
        public final int contractType;
        public int state = INVITATION_PENDING;

        Invitation(String drawKey, int fromId, int toId, int contractType) {
            this.drawKey = drawKey;
            this.fromId = fromId;
            this.toId = toId;
            this.contractType = contractType;
        }
    }

    private final List<Invitation> invitations = Collections.synchronizedList(new ArrayList<>());

    ProfileApi() {
    }

    void register(BackendServer server) {
        accounts = server.accounts;
        friends = server.friends;
        shop = server.shop;
        imageHost = server.baseUrl() + "/img/";
        server.resource("personal_label", this::personalLabels);
        server.resource("achievement", this::achievementConfig);
        server.resource("collect_card", this::collectionCatalog);
        server.resource("game_certification", this::gameCatalog);
        server.resource("level", this::levelTables);
        server.resource("level_reward", this::levelRewardTable);
        server.resource("goods_wall", this::giftWallTable);
        server.resource("goods_lock", this::biographyTable);
        server.on("goods_unlock", this::unlockBiography);
        for (Object[] table : LEVEL_TABLES) {
            for (int level = 1; table[4] != null && level <= (Integer) table[2]; level++) {
                server.file(levelResource((Integer) table[0], level), zipOf(String.format((String) table[4], level)));
            }
        }
        server.on("user_relation_contract", request -> "POST".equals(request.method)
                ? relationGroups(firstInt(request, "id")) : contractsJson(firstInt(request, "user_id")));
        server.on("user_relation_sort", this::sortContracts);
        server.on("user_relation_contract_position", request -> contractPits(firstInt(request, "user_id")));
        server.on("user_contract_un_receive", request -> pendingInvitations(caller(request)));
        server.on("user_relation_contract_receive", this::answerInvitation);
        server.on("user_relation_contract_level", request -> contractLevels());
        server.on("list_user_game_certification", request -> gameCardsOf(profile(firstInt(request, "user_id"))));
        server.on("list_user_game_certification_not_auth", request -> uncertifiedGames(profile(caller(request))));
        server.on("modify_user_game_certification", this::saveGameCard);
        server.on("del_user_game_certification", request -> {
            profile(caller(request)).gameCards.remove(firstInt(request, "game_id"));
            return new LinkedHashMap<String, Object>();
        });
        server.on("collect_card_list", request -> collectionCards(profile(firstInt(request, "userId"))));
        server.on("collect_card_detail", request -> collectionCardDetail(profile(firstInt(request, "userId")),
                firstInt(request, "goodsId")));
        server.on("user_collect_level", request -> collectionLevel(profile(firstInt(request, "user_id"))));
        server.on("collect_card_unreceived", request -> hasUntakenLevelReward(profile(caller(request))));
        server.on("list_level_reward", request -> levelRewards(profile(caller(request)), firstInt(request, "level_type")));
        server.on("receive_level_reward", this::takeLevelReward);
        server.on("user_achievement_info", request -> userAchievements(profile(firstInt(request, "toUserId"))));
        server.on("achievement_rank_list", request -> achievementRanking(caller(request)));
        server.on("global_sub_achievement_finished", request -> gson.toJson(finishedCounts()));
        server.on("user_achi_level_reward_receive_info", request -> achievementRewardStates(profile(caller(request))));
        server.on("receive_user_achi_level_reward", this::claimAchievementReward);
        server.template("cache_user_detail", "userId=%s");
        server.on("cache_user_detail", this::userDetail);
        server.alsoOn("user_update_attr", this::updateAttributes);
        server.on("level_all", this::levels);
        server.on("user_visit", this::visit);
        server.on("list_user_visited_num", this::visitedTotals);
        server.on("get_total_user_visited_num", request -> visitsOf(caller(request), 0).size());
        server.on("list_user_foot_mark", this::footMarks);
        server.on("goods_medal_list", request -> medalList(profile(caller(request))));
        server.on("goods_medal_card_list", request -> medalsOf(profile(firstInt(request, "user_id"))));
        // A medal is worn and taken off through goods_state by its userGoodsId; other goods are the shop's.
        BackendServer.Handler goodsState = server.handler("goods_state");
        server.on("goods_state", request -> profile(caller(request)).medals.containsKey(request.intParam("user_goods_id", 0))
                ? wearMedal(profile(caller(request)), request) : goodsState.handle(request));
        server.on("user_room_card", request -> roomCard(profile(firstInt(request, "user_id"))));
        server.on("user_relation_revenue_worth_top", request -> senderRanking(profile(firstInt(request, "user_id")), 1));
        server.on("user_relation_lick_top", this::praiseRanking);
        // Refreshes where the user is (the server reads it from the connection); the app then reloads itself.
        server.on("user_pic_modify_location", request -> {
            profile(caller(request));
            return new LinkedHashMap<String, Object>();
        });
        server.on("user_pic_upload", this::uploadPic);
        server.on("user_pic_del", this::deletePic);
        server.on("user_pic_move", this::movePic);
    }

    /** System message of a picture's review (PictureMessage), and its validateState when the review passed. */
    public static final int COMMAND_PIC_REVIEW = 301;
    public static final int PIC_REVIEW_PASSED = 3;
    /** verifyState of a picture that passed its review (User.PicListData). */
    public static final int PIC_VERIFIED = 2;

    /**
     * user_pic_upload: the picture (file part user_pic) at user_pic_index (1 the avatar, 2 and up the photos), kept
     * under the image host in place of any picture at that index; answers its path. The review passes at once: an
     * avatar becomes the user's headPic, and the user is told (system message 301, the index in messageExtern).
     */
    private Object uploadPic(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        Map<String, String> parts = FriendApi.multipart(request.body);
        String name = parts.get("user_pic@name");
        if (name == null || parts.get("user_pic").isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing user_pic");
        }
        int index = intValue(parts.getOrDefault("user_pic_index", ""));
        if (index < 1) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad user_pic_index " + index);
        }
        String path = "upload/" + profile.userId + "/pic_" + nextPicId.getAndIncrement() + "_" + name;
        synchronized (profile.pics) {
            profile.pics.removeIf(pic -> pic.index == index);
            Pic pic = new Pic(index, path);
            pic.verifyState = PIC_VERIFIED;
            profile.pics.add(pic);
            profile.pics.sort(java.util.Comparator.comparingInt(each -> each.index));
        }
        if (index == 1) {
            AccountApi.User account = accounts.userById(profile.userId);
            if (account != null) {
                account.headPic = path;
            }
        }
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("userId", profile.userId);
        review.put("picUrl", path);
        review.put("validateState", PIC_REVIEW_PASSED);
        review.put("messageExtern", gson.toJson(Collections.singletonMap("index", index)));
        RongIMClient.publish(MatchApi.SYSTEM_SENDER, Conversation.ConversationType.SYSTEM, String.valueOf(profile.userId),
                BackendServer.systemMessage(COMMAND_PIC_REVIEW, review), null);
        return path;
    }

    /** user_pic_del: pic_add_type, the index of the photo to delete. */
    private Object deletePic(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int index = firstInt(request, "pic_add_type");
        if (!profile.pics.removeIf(pic -> pic.index == index)) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no picture at " + index);
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * user_pic_move: the photo at index pic_add_type moves to index pos (photos count from 2, in the wall's order); the
     * photos are numbered again from 2 in their new order.
     */
    private Object movePic(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int from = firstInt(request, "pic_add_type");
        int to = firstInt(request, "pos");
        synchronized (profile.pics) {
            List<Pic> photos = new ArrayList<>();
            Pic moved = null;
            for (Pic pic : profile.pics) {
                if (pic.index == from && from >= 2) {
                    moved = pic;
                } else if (pic.index >= 2) {
                    photos.add(pic);
                }
            }
            if (moved == null || to < 2) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "cannot move " + from + " to " + to);
            }
            photos.add(Math.min(to - 2, photos.size()), moved);
            for (int i = 0; i < photos.size(); i++) {
                photos.get(i).index = i + 2;
            }
            profile.pics.sort(java.util.Comparator.comparingInt(each -> each.index));
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * Label groups a profile picks from (labelType: 1 role, 2 body type, 3 looking for (purpose of friends), 9 hobbies,
     * 10 personality), by id.
     */
    public static final int[][] LABEL_GROUPS = {{100, 1}, {200, 2}, {300, 3}, {900, 9}, {1000, 10}};
    public static final String[][] LABEL_NAMES = {
            {"Role", "Leader", "Supporter", "Either"},
            {"Body type", "Slim", "Sporty", "Curvy"},
            {"Looking for", "Friends", "Partner", "Gaming buddies"},
            {"Hobbies", "Music", "Travel", "Cooking"},
            {"Personality", "Gentle", "Cheerful", "Calm", "Witty"}};

    /** The personal_label resource: each group with its labels (dataId group + 1, + 2, ...), version 1. */
    private Object personalLabels() {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int g = 0; g < LABEL_GROUPS.length; g++) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 1; i < LABEL_NAMES[g].length; i++) {
                children.add(label(LABEL_GROUPS[g][0] + i, LABEL_NAMES[g][i], LABEL_GROUPS[g][1], new ArrayList<>()));
            }
            groups.add(label(LABEL_GROUPS[g][0], LABEL_NAMES[g][0], LABEL_GROUPS[g][1], children));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", groups);
        return item;
    }

    private static Map<String, Object> label(int dataId, String name, int type, List<Map<String, Object>> children) {
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("dataId", dataId);
        label.put("labelName", name);
        label.put("labelType", type);
        label.put("childrenList", children);
        return label;
    }

    /** The level resource: each level type's levels with the points they need, version 1. */
    private Object levelTables() {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Object[] table : LEVEL_TABLES) {
            int type = (Integer) table[0];
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int level = 1; level <= (Integer) table[2]; level++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("level", level);
                item.put("levelType", type);
                item.put("levelScore", (Integer) table[3] * level * level);
                item.put("levelName", table[1] + " " + level);
                // The full address: the app names the unpacked badge by the address it downloads.
                item.put("levelResource", table[4] == null ? "" : imageHost + levelResource(type, level));
                levels.add(item);
            }
            data.put(String.valueOf(type), levels);
        }
        // The collection levels (LevelCache's collection-card table): level l is l cards collected, their scores.
        List<Map<String, Object>> cardLevels = new ArrayList<>();
        int score = 0;
        for (int level = 1; level <= COLLECTION_CARDS.length; level++) {
            score += (Integer) COLLECTION_CARDS[level - 1][2];
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("level", level);
            item.put("levelType", COLLECTION_LEVEL_TYPE);
            item.put("levelScore", score);
            item.put("levelName", "Collector " + level);
            item.put("levelResource", "");
            cardLevels.add(item);
        }
        data.put(String.valueOf(COLLECTION_LEVEL_TYPE), cardLevels);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", data);
        return item;
    }

    /** The zip of a level's badge (the image the level's resource unpacks to), served under /img/. */
    private static String levelResource(int levelType, int level) {
        return "level/" + levelType + "_" + level + ".zip";
    }

    /** A zip holding one placeholder image under this name. */
    private static byte[] zipOf(String name) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(name));
            zip.write(BackendServer.PLACEHOLDER_PNG);
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * The level_reward resource: what each black-gold level allows (group 3, the club's privileges): changing digits
     * of the ID number (receiveType 4) and signing it (receiveType 3), each under the privilege key ShopApi keeps.
     */
    private Object levelRewardTable() {
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Object[] table : LEVEL_TABLES) {
            for (int level = 1; (Integer) table[0] == LEVEL_BLACK_GOLD && level <= (Integer) table[2]; level++) {
                rewards.add(levelReward(level, 4, "Change ID", ShopApi.PRIVILEGE_ID_UPDATE));
                rewards.add(levelReward(level, 3, "ID sign", ShopApi.PRIVILEGE_ID_SIGN));
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", rewards);
        return item;
    }

    private static Map<String, Object> levelReward(int level, int receiveType, String title, String rewardKey) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("level", level);
        reward.put("levelType", LEVEL_BLACK_GOLD);
        reward.put("group", 3);
        reward.put("receiveType", receiveType);
        reward.put("titlePic", "privilege/" + rewardKey + ".png");
        reward.put("titleText", title);
        reward.put("subTitleText", "");
        reward.put("contentTitlePic", "");
        reward.put("contentPic", "");
        reward.put("rewardKey", rewardKey);
        return reward;
    }

    /** The bio's text from its pieces (attribute 259): text pieces (type 1) as they are, mentions as "@name ". */
    private static String descText(String pieces) throws BackendServer.ApiError {
        StringBuilder text = new StringBuilder();
        try {
            for (JsonElement piece : JsonParser.parseString(pieces).getAsJsonArray()) {
                JsonObject json = piece.getAsJsonObject();
                String pieceText = json.get("tempText").getAsString();
                text.append(json.get("type").getAsInt() == 1 ? pieceText : "@" + pieceText + " ");
            }
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "attribute 259 is not a list of bio pieces");
        }
        return text.toString();
    }

    /** A user's JSON (as AccountApi answers it) with the profile fields of that user added. */
    public Map<String, Object> withProfile(Map<String, Object> user) {
        Profile profile = profile(((Number) user.get("userId")).intValue());
        user.put("nickName", profile.nickName);
        user.put("headPic", headPic(profile.userId));
        user.put("sex", profile.sex);
        user.put("userDesc", profile.userDesc);
        user.put("userDesc2", profile.userDesc2);
        user.put("city", profile.city);
        user.put("birthday", profile.birthday);
        user.put("height", profile.height);
        user.put("weight", profile.weight);
        user.put("bloodType", profile.bloodType);
        user.put("labels", profile.labels);
        user.put("labelsILike", profile.labelsILike);
        user.put("picList", picsJson(profile));
        return user;
    }

    /** The profile of a user, made on first use. */
    public Profile profile(int userId) {
        return profiles.computeIfAbsent(userId, id -> {
            // A profile begins with the nickname its account has.
            Profile profile = new Profile(id);
            AccountApi.User account = accounts.userById(id);
            if (account != null) {
                profile.nickName = account.nickName;
            }
            return profile;
        });
    }

    /** A user's avatar: the account's picture (user_pic_upload at index 1 sets it), "" for none. */
    private String headPic(int userId) {
        AccountApi.User account = accounts.userById(userId);
        return account == null ? "" : account.headPic;
    }

    /** Sets a user's level of a type (LEVEL_WEALTH, LEVEL_CHARM, LEVEL_VIP) and its score. */
    public void setLevel(int userId, int levelType, int level, int levelScore) {
        profile(userId).levels.put(levelType, new int[]{level, levelScore});
    }

    /** Achievement levels: achiLevelId, level, name, value needed to pass it. */
    public static final Object[][] ACHIEVEMENT_LEVELS = {
            {1, 1, "Newcomer", 100}, {2, 2, "Rising Star", 300}, {3, 3, "Veteran", 600}};
    /**
     * The reward of reaching an achievement level: achiLevelId, then a panel gift (goods type 2, which the backpack
     * holds: five Roses, two Rockets) and how many. The first level, where every user begins, has none.
     */
    public static final int[][] ACHIEVEMENT_LEVEL_REWARDS = {{2, 9101, 5}, {3, 9102, 2}};
    /** BaseBean codes of a refused level reward: the level is not reached, or its reward was claimed already. */
    public static final int CODE_LEVEL_NOT_REACHED = 70003;
    public static final int CODE_REWARD_CLAIMED = 70004;
    /** Achievements: id, name, then their sub-achievements: id, name, goal. */
    public static final Object[][] ACHIEVEMENTS = {
            {8001, "Chatterbox", new Object[][]{{8101, "First words", 10}, {8102, "Storyteller", 50}}},
            {8002, "Gift Giver", new Object[][]{{8201, "First gift", 1}, {8202, "Patron", 20}}}};

    /** Lights a sub-achievement for a user and adds its value, as finishing it in the app leaves it. */
    public void finishAchievement(int userId, int subAchiId, int value) {
        Profile profile = profile(userId);
        if (profile.litAchievements.putIfAbsent(subAchiId, System.currentTimeMillis()) == null) {
            profile.achievementValue += value;
        }
    }

    /** The achievement resource: the levels and the achievements with their sub-achievements, version 1. */
    private Object achievementConfig() {
        List<Map<String, Object>> levels = new ArrayList<>();
        for (Object[] level : ACHIEVEMENT_LEVELS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("achiLevelId", level[0]);
            item.put("level", level[1]);
            item.put("name", level[2]);
            item.put("icon", "achievement/level" + level[1] + ".png");
            item.put("goal", level[3]);
            item.put("achievementRewardInfoBeanList", achievementLevelRewards((Integer) level[0]));
            levels.add(item);
        }
        List<Map<String, Object>> achievements = new ArrayList<>();
        for (Object[] main : ACHIEVEMENTS) {
            List<Map<String, Object>> subs = new ArrayList<>();
            int subLevel = 1;
            for (Object[] sub : (Object[][]) main[2]) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("achiId", sub[0]);
                item.put("level", subLevel++);
                item.put("name", sub[1]);
                item.put("desc", sub[1]);
                item.put("icon", "achievement/" + sub[0] + ".png");
                item.put("goal", sub[2]);
                item.put("bigAchName", main[1]);
                item.put("achievementRewardInfoBeanList", new ArrayList<>());
                subs.add(item);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("achiId", main[0]);
            item.put("name", main[1]);
            item.put("icon", "achievement/" + main[0] + ".png");
            item.put("achiShowType", 0);
            item.put("subAchievementInfoList", subs);
            achievements.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("achievementInfoBeanList", achievements);
        data.put("achievementLevelInfoBeanList", levels);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", data);
        return item;
    }

    /**
     * {achiLevelId, value gathered within that level, the level's number}: each level's value must be passed to reach
     * the next.
     */
    private static int[] achievementLevel(int value) {
        int levelIndex = 0;
        int rest = value;
        while (levelIndex < ACHIEVEMENT_LEVELS.length - 1 && rest >= (Integer) ACHIEVEMENT_LEVELS[levelIndex][3]) {
            rest -= (Integer) ACHIEVEMENT_LEVELS[levelIndex][3];
            levelIndex++;
        }
        return new int[]{(Integer) ACHIEVEMENT_LEVELS[levelIndex][0], rest, (Integer) ACHIEVEMENT_LEVELS[levelIndex][1]};
    }

    /** The rewards of an achievement level (AchievementRewardInfoBeanList, whereabouts 3: a level's); none, empty. */
    private static List<Map<String, Object>> achievementLevelRewards(int achiLevelId) {
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (int[] reward : ACHIEVEMENT_LEVEL_REWARDS) {
            if (reward[0] == achiLevelId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsType", RoomApi.GIFT_GOODS_TYPE);
                item.put("goodsId", reward[1]);
                item.put("num", reward[2]);
                item.put("expiredTime", 0);
                item.put("whereabouts", 3);
                rewards.add(item);
            }
        }
        return rewards;
    }

    /** Whether the user's achievement value has reached this level. */
    private static boolean achievementLevelReached(Profile profile, int achiLevelId) {
        int current = achievementLevel(profile.achievementValue)[2];
        for (Object[] level : ACHIEVEMENT_LEVELS) {
            if ((Integer) level[0] == achiLevelId) {
                return (Integer) level[1] <= current;
            }
        }
        return false;
    }

    /** Each reached level with a reward (UserRewardReceiveInfoBean, achiId the level's): 1 reward waits, 2 claimed. */
    private List<Map<String, Object>> achievementRewardStates(Profile profile) {
        List<Map<String, Object>> states = new ArrayList<>();
        for (int[] reward : ACHIEVEMENT_LEVEL_REWARDS) {
            if (achievementLevelReached(profile, reward[0])) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("achiId", reward[0]);
                state.put("receiveState", profile.achievementRewardsClaimed.contains(reward[0]) ? 2 : 1);
                states.add(state);
            }
        }
        return states;
    }

    /** achiLevelId: that level's reward into the caller's backpack, once, if the level is reached. */
    private Object claimAchievementReward(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int achiLevelId = firstInt(request, "achiLevelId");
        if (!achievementLevelReached(profile, achiLevelId)) {
            throw new BackendServer.ApiError(CODE_LEVEL_NOT_REACHED, "level " + achiLevelId + " not reached");
        }
        for (int[] reward : ACHIEVEMENT_LEVEL_REWARDS) {
            if (reward[0] == achiLevelId) {
                if (!profile.achievementRewardsClaimed.add(achiLevelId)) {
                    throw new BackendServer.ApiError(CODE_REWARD_CLAIMED, "reward already claimed");
                }
                shop.give(profile.userId, reward[1], reward[2]);
                return new LinkedHashMap<String, Object>();
            }
        }
        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "achievement level " + achiLevelId + " has no reward");
    }

    private Object userAchievements(Profile profile) {
        int[] level = achievementLevel(profile.achievementValue);
        Map<String, Object> userLevel = new LinkedHashMap<>();
        userLevel.put("curlevelId", level[0]);
        userLevel.put("curValue", level[1]);
        userLevel.put("totalValue", profile.achievementValue);
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Object[] main : ACHIEVEMENTS) {
            List<Map<String, Object>> subs = new ArrayList<>();
            int lit = 0;
            Long finished = null;
            for (Object[] sub : (Object[][]) main[2]) {
                Long time = profile.litAchievements.get((Integer) sub[0]);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("subAchiId", sub[0]);
                item.put("state", time != null ? 3 : 1);
                item.put("finishTime", time);
                subs.add(item);
                if (time != null) {
                    lit++;
                    finished = time;
                }
            }
            Map<String, Object> mainAchieve = new LinkedHashMap<>();
            mainAchieve.put("mainAchiId", main[0]);
            mainAchieve.put("curValue", lit);
            mainAchieve.put("finishTime", finished);
            Map<String, Object> element = new LinkedHashMap<>();
            element.put("mainAchieve", mainAchieve);
            element.put("subAchieves", subs);
            element.put("lightSubCount", lit);
            element.put("totalSubCount", subs.size());
            elements.add(element);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userAchieveLevel", userLevel);
        info.put("userAchievements", elements);
        int rank = achievers().indexOf(profile) + 1;
        info.put("userRankIndex", rank > 0 ? rank : null);
        return info;
    }

    /** The users with achievement value, most first. */
    private List<Profile> achievers() {
        List<Profile> achievers = new ArrayList<>();
        for (Profile profile : profiles.values()) {
            if (profile.achievementValue > 0) {
                achievers.add(profile);
            }
        }
        achievers.sort((a, b) -> Integer.compare(b.achievementValue, a.achievementValue));
        return achievers;
    }

    private Map<String, Object> achievementRankRow(Profile profile, int rank, int gap) {
        int[] level = achievementLevel(profile.achievementValue);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", profile.userId);
        row.put("name", profile.nickName);
        row.put("pic", headPic(profile.userId));
        row.put("rank", rank);
        row.put("level", level[2]);
        row.put("levelId", level[0]);
        row.put("gap", gap);
        return row;
    }

    /** The ranking by achievement value, and the caller's own row (rank 0 when unranked; gap to the one above). */
    private Object achievementRanking(int userId) {
        List<Profile> achievers = achievers();
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> mine = null;
        for (int i = 0; i < achievers.size(); i++) {
            int gap = i == 0 ? 0 : achievers.get(i - 1).achievementValue - achievers.get(i).achievementValue;
            Map<String, Object> row = achievementRankRow(achievers.get(i), i + 1, gap);
            rows.add(row);
            if (achievers.get(i).userId == userId) {
                mine = row;
            }
        }
        if (mine == null) {
            mine = achievementRankRow(profile(userId), 0, achievers.isEmpty() ? 0 : achievers.get(achievers.size() - 1).achievementValue);
        }
        Map<String, Object> ranking = new LinkedHashMap<>();
        ranking.put("achievementRankInfoBean", mine);
        ranking.put("achievementRankInfoBeanList", rows);
        return ranking;
    }

    /** How many users lit each sub-achievement, by id. */
    private Map<String, Integer> finishedCounts() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Profile profile : profiles.values()) {
            for (Integer subAchiId : profile.litAchievements.keySet()) {
                counts.merge(String.valueOf(subAchiId), 1, Integer::sum);
            }
        }
        return counts;
    }

    /** Makes two users a relation of this type, as an accepted relation card leaves them; returns its id. */
    public int makeContract(int userA, int userB, int contractType) {
        Contract contract = new Contract(nextContractId.getAndIncrement(), userA, userB, contractType);
        contracts.add(contract);
        profile(userA);
        profile(userB);
        return contract.userContractId;
    }

    /**
     * A relation card given (ShopApi.sendGoods): the receiver is asked into a relation of this type. Both see it in
     * their chat as the relation message (command 50006: applicant, receiver, type, drawKey, state), each from the
     * other; extern is the applicant's user JSON the app sent. Returns the invitation.
     */
    public Invitation inviteRelation(int fromId, int toId, int contractType, String extern) {
        Invitation invitation = new Invitation(java.util.UUID.randomUUID().toString(), fromId, toId, contractType);
        invitations.add(invitation);
        String push = profile(fromId).nickName + " asks you into a relation";
        for (int[] side : new int[][]{{fromId, toId}, {toId, fromId}}) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("commandId", COMMAND_RELATION_INVITATION);
            json.put("userId", fromId);
            json.put("toUserId", toId);
            json.put("contractType", contractType);
            json.put("drawKey", invitation.drawKey);
            json.put("contractApplyState", invitation.state);
            json.put("uuid", java.util.UUID.randomUUID().toString());
            json.put("message_extern", extern);
            RongIMClient.publish(String.valueOf(side[0]), Conversation.ConversationType.PRIVATE,
                    String.valueOf(side[1]), new FriendApi.ChatPayload(gson.toJson(json)), push);
        }
        return invitation;
    }

    /**
     * user_relation_contract_receive: the caller answers the invitation of contract_id (the inviter) whose drawKey is
     * relation_name, objective_condition 2 accepting (the two become a relation of its type) or 4 refusing. Both chats
     * are told (command 50007 with the answer as contractApplyState), which marks the invitation's message answered.
     */
    private Object answerInvitation(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        int fromId = firstInt(request, "contract_id");
        String drawKey = required(request, "relation_name");
        int answer = firstInt(request, "objective_condition");
        if (answer != INVITATION_ACCEPTED && answer != INVITATION_REFUSED) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "objective_condition is 2 or 4");
        }
        Invitation invitation = null;
        synchronized (invitations) {
            for (Invitation each : invitations) {
                if (each.drawKey.equals(drawKey) && each.toId == userId && each.fromId == fromId
                        && each.state == INVITATION_PENDING) {
                    invitation = each;
                    each.state = answer;
                }
            }
        }
        if (invitation == null) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_INVITATION, "no such invitation waiting for an answer");
        }
        if (answer == INVITATION_ACCEPTED) {
            makeContract(fromId, userId, invitation.contractType);
        }
        for (int[] side : new int[][]{{fromId, userId}, {userId, fromId}}) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("commandId", COMMAND_RELATION_ANSWER);
            json.put("userId", fromId);
            json.put("toUserId", userId);
            json.put("contractType", invitation.contractType);
            json.put("drawKey", drawKey);
            json.put("contractApplyState", answer);
            json.put("uuid", java.util.UUID.randomUUID().toString());
            RongIMClient.publish(String.valueOf(side[0]), Conversation.ConversationType.PRIVATE,
                    String.valueOf(side[1]), new FriendApi.ChatPayload(gson.toJson(json)), null);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** The relation invitations a user has not answered (ContractWaitProcessBean), oldest first. */
    private List<Map<String, Object>> pendingInvitations(int userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (invitations) {
            for (Invitation invitation : invitations) {
                if (invitation.toId == userId && invitation.state == INVITATION_PENDING) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userInfoBean", simpleUser(profile(invitation.fromId)));
                    item.put("contractType", invitation.contractType);
                    item.put("drawKey", invitation.drawKey);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** The gifts' biographies (goods_lock): level l of a gift unlocks once its receiver got BIOGRAPHY_NUMS[l-1]. */
    public static final int[] BIOGRAPHY_NUMS = {1, 10, 100};

    /** The goods_wall resource (GiftWallItemBean): every panel gift on the wall, in panel order, as base gifts. */
    private Object giftWallTable() {
        List<Map<String, Object>> base = new ArrayList<>();
        for (RoomApi.Gift gift : RoomApi.GIFTS.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", gift.goodsId);
            item.put("order", gift.sendId);
            item.put("showStatus", 1);
            item.put("needActiveStatus", 0);
            item.put("customizableStatus", 0);
            base.add(item);
        }
        Map<String, Object> wall = new LinkedHashMap<>();
        wall.put("0", base);
        wall.put("1", new ArrayList<>());
        wall.put("2", new ArrayList<>());
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", wall);
        return resource;
    }

    /** The goods_lock resource (GiftBiographyItem): each wall gift's biographies by level, and what unlocks them. */
    private Object biographyTable() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomApi.Gift gift : RoomApi.GIFTS.values()) {
            for (int level = 1; level <= BIOGRAPHY_NUMS.length; level++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsId", gift.goodsId);
                item.put("lockLevel", level);
                item.put("lockNum", BIOGRAPHY_NUMS[level - 1]);
                item.put("lockDesc", biography(gift, level));
                list.add(item);
            }
        }
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", list);
        return resource;
    }

    /** The text of a gift's biography of one level. */
    public static String biography(RoomApi.Gift gift, int level) {
        return "The " + gift.name + " story, part " + level + ".";
    }

    /**
     * goods_id (a wall gift), goods_type (the gift's goods type) and num_type (the biography level): the caller unlocks
     * the next biography of a gift once they received enough of it.
     */
    private Object unlockBiography(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int goodsId = firstInt(request, "goods_id");
        int level = firstInt(request, "num_type");
        boolean wallGift = false;
        for (RoomApi.Gift gift : RoomApi.GIFTS.values()) {
            wallGift |= gift.goodsId == goodsId;
        }
        if (!wallGift || firstInt(request, "goods_type") != RoomApi.GIFT_GOODS_TYPE) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such gift on the wall");
        }
        ReceivedGift received = profile.gifts.get(goodsId);
        if (received == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "gift not received");
        }
        synchronized (received) {
            if (level != received.lockLevel + 1 || level > BIOGRAPHY_NUMS.length) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "biographies unlock in order");
            }
            if (received.goodsNum < BIOGRAPHY_NUMS[level - 1]) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not enough of the gift received");
            }
            received.lockLevel = level;
        }
        return new LinkedHashMap<String, Object>();
    }

    /** A user's relations, in the order the user put them (new ones last). */
    public List<Contract> contractsOf(int userId) {
        List<Contract> mine = new ArrayList<>();
        synchronized (contracts) {
            for (Contract contract : contracts) {
                if (contract.userA == userId || contract.userB == userId) {
                    mine.add(contract);
                }
            }
        }
        List<Integer> order = new ArrayList<>(profile(userId).contractOrder);
        mine.sort((a, b) -> {
            int ia = order.indexOf(a.userContractId);
            int ib = order.indexOf(b.userContractId);
            return Integer.compare(ia < 0 ? Integer.MAX_VALUE : ia, ib < 0 ? Integer.MAX_VALUE : ib);
        });
        return mine;
    }

    private List<Map<String, Object>> contractsJson(int userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Contract contract : contractsOf(userId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            Map<String, Object> other = simpleUser(profile(contract.other(userId)));
            other.put("levelList", levelsJson(profile(contract.other(userId))));
            item.put("userContractId", contract.userContractId);
            item.put("user", other);
            item.put("contractType", contract.contractType);
            item.put("contractLevel", contract.contractLevel);
            item.put("contractScore", contract.contractScore);
            item.put("createTime", contract.createTime);
            item.put("contractTime", contract.createTime);
            item.put("expireTime", 0);
            item.put("sort", sort++);
            item.put("ringTokenNum", 0);
            item.put("ringTokenGoodsId", 0);
            list.add(item);
        }
        return list;
    }

    /** user_relation_contract_level: each contract type's levels (ContractLevelInfoBean) keyed by its type. */
    private Object contractLevels() {
        Map<String, Object> levelMap = new LinkedHashMap<>();
        for (Object[] type : CONTRACT_TYPES) {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int level = 1; level <= CONTRACT_LEVELS; level++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contractName", type[1]);
                item.put("contractLevel", level);
                item.put("contractLevelScore", contractLevelScore(level));
                levels.add(item);
            }
            levelMap.put(String.valueOf(type[0]), levels);
        }
        return Collections.singletonMap("levelMap", levelMap);
    }

    /** Adds points to a relation's score; its level goes up past each full one (CONTRACT_LEVELS at most). */
    private void addContractScore(Contract contract, int points) {
        synchronized (contract) {
            contract.contractScore += points;
            while (contract.contractLevel < CONTRACT_LEVELS
                    && contract.contractScore >= contractLevelScore(contract.contractLevel)) {
                contract.contractLevel++;
            }
        }
    }

    /**
     * A user's relations grouped as the relation tab shows them, each contract type under the list whose adapter draws
     * it (UserRelationAdapter): CP 1, 7, 8; guard 6; master and apprentice 4, 5, 12, 13; buddies 2, 9; sisters 3, 10;
     * the rest (11) lug; and all of them in one list (userContractInfoList).
     */
    private Object relationGroups(int userId) {
        String[] groups = {"cpList", "guardList", "masterAndApprentice", "gayFriendList", "sistersList", "lugList"};
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String group : groups) {
            bean.put(group, new ArrayList<>());
        }
        List<Map<String, Object>> contracts = contractsJson(userId);
        for (Map<String, Object> contract : contracts) {
            int type = (Integer) contract.get("contractType");
            String group = type == 1 || type == 7 || type == 8 ? "cpList" : type == 6 ? "guardList"
                    : type == 4 || type == 5 || type == 12 || type == 13 ? "masterAndApprentice"
                    : type == 2 || type == 9 ? "gayFriendList" : type == 3 || type == 10 ? "sistersList" : "lugList";
            castList(bean.get(group)).add(contract);
        }
        bean.put("shopGoodsMap", new LinkedHashMap<>());
        bean.put("reverseTypeMap", new LinkedHashMap<>());
        bean.put("userContractInfoList", contracts);
        return bean;
    }

    /** user_contract_ids: the caller's relations in their new order. */
    private Object sortContracts(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        List<Integer> mine = new ArrayList<>();
        for (Contract contract : contractsOf(userId)) {
            mine.add(contract.userContractId);
        }
        List<Integer> order = new ArrayList<>();
        String ids = request.param("user_contract_ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            int contractId = intValue(id);
            if (!mine.contains(contractId)) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not your relation: " + contractId);
            }
            order.add(contractId);
        }
        List<Integer> stored = profile(userId).contractOrder;
        synchronized (stored) {
            stored.clear();
            stored.addAll(order);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** Relation places of a user: three, the first ones taken by the user's relations. */
    private Object contractPits(int userId) {
        int taken = contractsOf(userId).size();
        List<Map<String, Object>> pits = new ArrayList<>();
        for (int i = 0; i < Math.max(3, taken); i++) {
            Map<String, Object> pit = new LinkedHashMap<>();
            pit.put("positionId", i + 1);
            pit.put("positionWorth", 0);
            pit.put("status", i < taken ? 1 : 0);
            pits.add(pit);
        }
        return pits;
    }

    /** Games a card certifies: gameId, name, levels (id, name), zones (id, name), positions (id, name). */
    public static final Object[][] GAMES = {
            {601, "Honor of Kings", new Object[][]{{1, "Bronze"}, {2, "Gold"}, {3, "King"}},
                    new Object[][]{{11, "WeChat zone"}, {12, "QQ zone"}},
                    new Object[][]{{21, "Top lane"}, {22, "Jungle"}, {23, "Mid lane"}, {24, "Farm lane"}, {25, "Support"}}},
            {602, "Peace Elite", new Object[][]{{4, "Silver"}, {5, "Ace"}}, new Object[][]{{13, "Android"}, {14, "iOS"}},
                    new Object[][]{}}};
    /** certificationType of a game's levels, of its zones and of its positions (the game_certification resource). */
    public static final int GAME_LEVEL_TYPE = 1;
    public static final int GAME_ZONE_TYPE = 2;
    public static final int GAME_LOCATION_TYPE = 3;

    private static List<Map<String, Object>> gameTypeInfos(Object[][] infos, int certificationType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] info : infos) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", info[0]);
            item.put("value", info[1]);
            item.put("certificationType", certificationType);
            list.add(item);
        }
        return list;
    }

    /** The game_certification resource: the games with their levels, zones and positions, version 1. */
    private Object gameCatalog() {
        List<Map<String, Object>> games = new ArrayList<>();
        for (Object[] game : GAMES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gameId", game[0]);
            item.put("gameName", game[1]);
            item.put("gameTopImg", "game/" + game[0] + "_top.png");
            item.put("gameBackgroundImg", "game/" + game[0] + "_bg.png");
            item.put("gameEntranceIcon", "game/" + game[0] + ".png");
            item.put("gameLevelInfos", gameTypeInfos((Object[][]) game[2], GAME_LEVEL_TYPE));
            item.put("gameZoneInfos", gameTypeInfos((Object[][]) game[3], GAME_ZONE_TYPE));
            item.put("gameLocationInfos", gameTypeInfos((Object[][]) game[4], GAME_LOCATION_TYPE));
            games.add(item);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", games);
        return item;
    }

    private static Integer intOrNull(String value) {
        try {
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A user's game cards. */
    private Object gameCardsOf(Profile profile) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, String>> card : new java.util.TreeMap<>(profile.gameCards).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gameId", card.getKey());
            item.put("gameNickName", card.getValue().get("0"));
            item.put("gameLevelId", intOrNull(card.getValue().get(String.valueOf(GAME_LEVEL_TYPE))));
            item.put("gameZoneId", intOrNull(card.getValue().get(String.valueOf(GAME_ZONE_TYPE))));
            item.put("gameLocationId", card.getValue().getOrDefault("3", ""));
            item.put("userGamePartnerPositions", new ArrayList<>());
            cards.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userGameCertifications", cards);
        data.put("userId", profile.userId);
        return data;
    }

    /** The games the user has no card for yet. */
    private Object uncertifiedGames(Profile profile) {
        List<Integer> ids = new ArrayList<>();
        for (Object[] game : GAMES) {
            if (!profile.gameCards.containsKey((Integer) game[0])) {
                ids.add((Integer) game[0]);
            }
        }
        return ids;
    }

    /** user_game_certification_infos: "0" the nickname (required), then the chosen level, zone and locations. */
    private Object saveGameCard(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int gameId = firstInt(request, "game_id");
        boolean known = false;
        for (Object[] game : GAMES) {
            known |= (Integer) game[0] == gameId;
        }
        if (!known) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such game " + gameId);
        }
        JsonObject infos;
        try {
            infos = gson.fromJson(required(request, "user_game_certification_infos"), JsonObject.class);
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "user_game_certification_infos is not JSON");
        }
        if (infos == null || !infos.has("0") || infos.get("0").getAsString().trim().isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing game nickname");
        }
        Map<String, String> card = new ConcurrentHashMap<>();
        for (Map.Entry<String, JsonElement> entry : infos.entrySet()) {
            card.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
        }
        profile.gameCards.put(gameId, card);
        return new LinkedHashMap<String, Object>();
    }

    /** goodsType of a collection card. */
    public static final int CARD_GOODS_TYPE = 30;
    /**
     * Collection cards: goodsId, name, score, then the gifts (goodsId, name) whose receipt lights it, gifts the gift panel
     * offers (RoomApi.GIFTS).
     */
    public static final Object[][] COLLECTION_CARDS = {
            {9001, "Rose Garden", 50, new Object[][]{{9101, "Rose"}}},
            {9002, "Night Sky", 80, new Object[][]{{9102, "Rocket"}}}};
    /** The reward of collection level l: l of this gift (a Rocket), into the backpack. */
    public static final int COLLECTION_REWARD_GOODS_ID = 9102;
    /** Collection level types of list_level_reward; collection levels (one per card collected). */
    public static final int COLLECTION_LEVEL_TYPE = 9;

    /** The collect_card resource: the card catalogue, version 1. */
    private Object collectionCatalog() {
        List<Map<String, Object>> cards = new ArrayList<>();
        int sort = 0;
        for (Object[] card : COLLECTION_CARDS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", card[0]);
            item.put("goodsType", CARD_GOODS_TYPE);
            item.put("pic", "card/" + card[0] + ".png");
            item.put("bgPic", "card/" + card[0] + "_bg.png");
            item.put("disableBgPic", "card/" + card[0] + "_off.png");
            item.put("collectScore", card[2]);
            item.put("sort", sort++);
            cards.add(item);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("version", "1");
        item.put("data", cards);
        return item;
    }

    /** How many of a card's gifts the user has received. */
    private static int cardProgress(Profile profile, Object[] card) {
        int got = 0;
        for (Object[] gift : (Object[][]) card[3]) {
            ReceivedGift received = profile.gifts.get((Integer) gift[0]);
            if (received != null && received.goodsNum > 0) {
                got++;
            }
        }
        return got;
    }

    private static boolean cardCollected(Profile profile, Object[] card) {
        return cardProgress(profile, card) == ((Object[][]) card[3]).length;
    }

    private Map<String, Object> cardJson(Profile profile, Object[] card) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", card[0]);
        item.put("goodsType", CARD_GOODS_TYPE);
        item.put("goodsName", card[1]);
        item.put("current", cardProgress(profile, card));
        item.put("total", ((Object[][]) card[3]).length);
        item.put("collectionScore", card[2]);
        item.put("status", cardCollected(profile, card) ? 2 : 1);
        return item;
    }

    /** A user's cards: the ones whose gifts they all received, and the rest. */
    private Object collectionCards(Profile profile) {
        List<Map<String, Object>> collected = new ArrayList<>();
        List<Map<String, Object>> uncollected = new ArrayList<>();
        for (Object[] card : COLLECTION_CARDS) {
            (cardCollected(profile, card) ? collected : uncollected).add(cardJson(profile, card));
        }
        Map<String, Object> cards = new LinkedHashMap<>();
        cards.put("collected", collected);
        cards.put("uncollected", uncollected);
        return cards;
    }

    /** One card of a user: its progress and its gift conditions (status 2: received, 1: not yet). */
    private Object collectionCardDetail(Profile profile, int goodsId) throws BackendServer.ApiError {
        for (Object[] card : COLLECTION_CARDS) {
            if ((Integer) card[0] != goodsId) {
                continue;
            }
            Map<String, Object> detail = cardJson(profile, card);
            detail.put("userTaskId", profile.userId + "-" + goodsId);
            detail.put("goodsWorth", card[2]);
            detail.put("collectedNums", 0);
            detail.put("rewardGoodsList", new ArrayList<>());
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Object[] gift : (Object[][]) card[3]) {
                ReceivedGift received = profile.gifts.get((Integer) gift[0]);
                Map<String, Object> condition = new LinkedHashMap<>();
                condition.put("goodsId", gift[0]);
                condition.put("goodsType", 2);
                condition.put("goodsName", gift[1]);
                condition.put("goodsPic", "gift/" + gift[0] + ".png");
                condition.put("getNum", received == null ? 0 : received.goodsNum);
                condition.put("status", received != null && received.goodsNum > 0 ? 2 : 1);
                gifts.add(condition);
            }
            detail.put("giftConditions", gifts);
            detail.put("decorateConditions", new ArrayList<>());
            detail.put("medalConditions", new ArrayList<>());
            return detail;
        }
        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such card " + goodsId);
    }

    private static int collectedCount(Profile profile) {
        int count = 0;
        for (Object[] card : COLLECTION_CARDS) {
            if (cardCollected(profile, card)) {
                count++;
            }
        }
        return count;
    }

    /** The collection level: one per collected card, its score their scores, with what the user holds. */
    private Object collectionLevel(Profile profile) {
        long score = 0;
        for (Object[] card : COLLECTION_CARDS) {
            if (cardCollected(profile, card)) {
                score += (Integer) card[2];
            }
        }
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("level", collectedCount(profile));
        level.put("levelScore", score);
        level.put("collectCardCount", collectedCount(profile));
        level.put("decorateCount", 0);
        level.put("goodsWallCount", profile.gifts.size());
        level.put("medalCount", profile.medals.size());
        level.put("ringTokenCount", 0);
        level.put("userId", profile.userId);
        return level;
    }

    /** The rewards of each collection level: status 1 to take, 2 taken, 0 not reached. */
    private List<Map<String, Object>> levelRewards(Profile profile, int levelType) {
        List<Integer> taken = profile.levelRewardsTaken.getOrDefault(levelType, Collections.emptyList());
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (int level = 1; level <= COLLECTION_CARDS.length; level++) {
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("level", level);
            reward.put("levelType", levelType);
            reward.put("status", taken.contains(level) ? 2 : level <= collectedCount(profile) ? 1 : 0);
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("goodsType", RoomApi.GIFT_GOODS_TYPE);
            goods.put("goodsId", COLLECTION_REWARD_GOODS_ID);
            goods.put("goodsNum", level);
            goods.put("expireTime", 0);
            reward.put("rewardInfos", List.of(goods));
            rewards.add(reward);
        }
        return rewards;
    }

    private boolean hasUntakenLevelReward(Profile profile) {
        for (Map<String, Object> reward : levelRewards(profile, COLLECTION_LEVEL_TYPE)) {
            if (Integer.valueOf(1).equals(reward.get("status"))) {
                return true;
            }
        }
        return false;
    }

    private Object takeLevelReward(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        int levelType = firstInt(request, "level_type");
        int level = firstInt(request, "level");
        if (level > collectedCount(profile)) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "level " + level + " not reached");
        }
        List<Integer> taken = profile.levelRewardsTaken.computeIfAbsent(levelType, type -> Collections.synchronizedList(new ArrayList<>()));
        if (taken.contains(level)) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "reward already taken");
        }
        taken.add(level);
        shop.give(profile.userId, COLLECTION_REWARD_GOODS_ID, level);
        return new LinkedHashMap<String, Object>();
    }

    /** The medals there are: goodsId, name, description. */
    public static final Object[][] MEDALS = {
            {7001, "Night Owl", "Chatted past midnight seven nights running"},
            {7002, "Big Heart", "Sent a hundred gifts"},
            {7003, "Star Singer", "Sang on the mic for ten hours"}};

    /** A medal's state (MedalItem.medalState): worn, owned but never used, used and taken off since. */
    public static final int MEDAL_WORN = 1;
    public static final int MEDAL_UNUSED = 2;
    public static final int MEDAL_ACTIVATED = 3;

    /** Gives a user a medal, worn or kept unused, as a finished task or a purchase leaves it. */
    public void awardMedal(int userId, int goodsId, boolean worn) {
        profile(userId).medals.put(goodsId, worn ? MEDAL_WORN : MEDAL_UNUSED);
    }

    /** goods_state of an owned medal (user_goods_id its userGoodsId): ShopApi.STATE_WORN wears it, STATE_OFF takes it off. */
    private Object wearMedal(Profile profile, BackendServer.Request request) throws BackendServer.ApiError {
        int state = request.intParam("goods_state", 0);
        if (state != ShopApi.STATE_WORN && state != ShopApi.STATE_OFF) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_state");
        }
        profile.medals.put(request.intParam("user_goods_id", 0), state == ShopApi.STATE_WORN ? MEDAL_WORN : MEDAL_ACTIVATED);
        return new LinkedHashMap<String, Object>();
    }

    /** A medal as MedalItem reads it; state is its MEDAL_* state, 0 for one not owned. */
    private static Map<String, Object> medalJson(Object[] medal, int state) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", medal[0]);
        item.put("userGoodsId", medal[0]);
        item.put("goodsName", medal[1]);
        item.put("medalDesc", medal[2]);
        item.put("goodsIoc", "medal/" + medal[0] + ".png");
        item.put("goodsNum", state > 0 ? 1 : 0);
        item.put("stateGoted", state > 0 ? 1 : 0);
        item.put("medalState", state);
        return item;
    }

    /** My medals (goods_medal_list): worn or activated, owned but unused, the rest not owned. */
    private Map<String, Object> medalList(Profile profile) {
        List<Map<String, Object>> active = new ArrayList<>();
        List<Map<String, Object>> unused = new ArrayList<>();
        List<Map<String, Object>> unHad = new ArrayList<>();
        for (Object[] medal : MEDALS) {
            Integer state = profile.medals.get((Integer) medal[0]);
            if (state == null) {
                unHad.add(medalJson(medal, 0));
            } else if (state == MEDAL_UNUSED) {
                unused.add(medalJson(medal, state));
            } else {
                active.add(medalJson(medal, state));
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("activeMedalList", active);
        list.put("unUsedMedalList", unused);
        list.put("unHadMedalList", unHad);
        list.put("hadMedalCount", active.size() + unused.size());
        list.put("userMedalWithGroupInfoList", new ArrayList<>());
        return list;
    }

    /** The medals a profile shows (goods_medal_card_list): the ones the user owns, worn first. */
    private List<Map<String, Object>> medalsOf(Profile profile) {
        Map<String, Object> list = medalList(profile);
        List<Map<String, Object>> owned = new ArrayList<>();
        owned.addAll(castList(list.get("activeMedalList")));
        owned.addAll(castList(list.get("unUsedMedalList")));
        return owned;
    }

    /**
     * A user's room card locker (user_room_card, UserCardLockerBean) from what the user owns: the achievement level
     * reached and the sub-achievements lit, the wall gifts priciest first (how many the user received, the last
     * sender's picture, the gift a visitor sends for it), and the medals the user owns.
     */
    private Map<String, Object> roomCard(Profile profile) {
        Map<String, Object> honour = new LinkedHashMap<>();
        honour.put("curlevelId", achievementLevel(profile.achievementValue)[0]);
        honour.put("finishSubAchiCount", profile.litAchievements.size());
        List<RoomApi.Gift> gifts = new ArrayList<>(RoomApi.GIFTS.values());
        gifts.sort((a, b) -> Long.compare(b.price, a.price));
        List<Map<String, Object>> wall = new ArrayList<>();
        for (RoomApi.Gift gift : gifts) {
            ReceivedGift received = profile.gifts.get(gift.goodsId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", gift.goodsId);
            item.put("receiveGiftCnt", received == null ? 0 : received.goodsNum);
            item.put("lastGoodsIoc", "goods/" + gift.goodsId + ".png");
            item.put("sendUserIoc", received == null ? "" : headPic(received.lastSenderId));
            item.put("sendGoodsId", gift.goodsId);
            item.put("sendGoodsIoc", "goods/" + gift.goodsId + ".png");
            item.put("sendGoodsName", gift.name);
            item.put("sendGoodsType", RoomApi.GIFT_GOODS_TYPE);
            item.put("sendGoodsWorth", gift.price);
            wall.add(item);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("achievementList", List.of(honour));
        card.put("giftWallList", wall);
        card.put("medalList", medalsOf(profile));
        return card;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> castList(Object list) {
        return (List<Map<String, Object>>) list;
    }

    /**
     * Records gifts the receiver got from the sender (count of one goods, their total worth), as a finished gift sending
     * leaves it: their worth adds to the receiver's charm score, the sender's wealth score and the score of each
     * relation of the two.
     */
    public void receiveGift(int receiverId, int senderId, int goodsId, int count, int worth) {
        Profile receiver = profile(receiverId);
        ReceivedGift gift = receiver.gifts.computeIfAbsent(goodsId, id -> new ReceivedGift(id, senderId));
        synchronized (gift) {
            gift.goodsNum += count;
            gift.lastSenderId = senderId;
            if (count > gift.maxSendNum) {
                gift.maxSendNum = count;
                gift.maxSenderId = senderId;
            }
        }
        receiver.senders.merge(senderId, new int[]{count, worth}, (a, b) -> new int[]{a[0] + b[0], a[1] + b[1]});
        profile(senderId);
        addLevelScore(receiverId, LEVEL_CHARM, worth);
        addLevelScore(senderId, LEVEL_WEALTH, worth);
        for (Contract contract : contractsOf(receiverId)) {
            if (contract.other(receiverId) == senderId) {
                addContractScore(contract, worth);
            }
        }
    }

    /**
     * Adds points to a user's score of a level type (LEVEL_TABLES); the level is the highest of its table whose points
     * (step * l * l) the score reaches.
     */
    private void addLevelScore(int userId, int levelType, int points) {
        for (Object[] table : LEVEL_TABLES) {
            if ((Integer) table[0] == levelType) {
                profile(userId).levels.compute(levelType, (type, old) -> {
                    int score = (old == null ? 0 : old[1]) + points;
                    int level = 0;
                    while (level < (Integer) table[2] && score >= (Integer) table[3] * (level + 1) * (level + 1)) {
                        level++;
                    }
                    return new int[]{level, score};
                });
            }
        }
    }

    /** The visits recorded of a user's pages (visitType 0: all), oldest first. */
    public List<Visit> visitsOf(int visitedId, int visitType) {
        List<Visit> result = new ArrayList<>();
        synchronized (visits) {
            for (Visit visit : visits) {
                if (visit.visitedId == visitedId && (visitType == 0 || visit.visitType == visitType)) {
                    result.add(visit);
                }
            }
        }
        return result;
    }

    private Object userDetail(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = firstInt(request, "userId");
        if (userId <= 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing userId");
        }
        Map<String, Object> json = detailJson(profile(userId));
        // The friend and black-list state FriendApi keeps for the same key.
        AccountApi.User self = accounts.userByToken(request.token);
        if (self != null) {
            friends.putRelation(self.userId, userId, json);
        }
        return json;
    }

    /** params is a JSON object of attribute id -> value (InfoTable); each known id sets its profile field. */
    private Object updateAttributes(BackendServer.Request request) throws BackendServer.ApiError {
        Profile profile = profile(caller(request));
        JsonObject attrs;
        try {
            attrs = gson.fromJson(required(request, "params"), JsonObject.class);
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "params is not JSON");
        }
        if (attrs == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "params is not JSON");
        }
        for (Map.Entry<String, JsonElement> entry : attrs.entrySet()) {
            String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
            profile.attrs.put(entry.getKey(), value);
            switch (entry.getKey()) {
                case ATTR_NICK_NAME:
                    if (value.trim().isEmpty()) {
                        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "empty nickname");
                    }
                    profile.nickName = value;
                    AccountApi.User account = accounts.userByToken(request.token);
                    if (account != null) {
                        account.nickName = value;
                    }
                    break;
                case ATTR_SEX:
                    profile.sex = Integer.parseInt(value);
                    break;
                case ATTR_BIRTHDAY:
                    profile.birthday = parseDate(value);
                    break;
                case ATTR_DESC:
                    profile.userDesc = value;
                    break;
                case ATTR_DESC_PIECES:
                    profile.userDesc = descText(value);
                    profile.userDesc2 = value;
                    break;
                case ATTR_CITY:
                    profile.city = value;
                    break;
                case ATTR_HEIGHT:
                    profile.height = value;
                    break;
                case ATTR_WEIGHT:
                    profile.weight = value;
                    break;
                case ATTR_BLOOD_TYPE:
                    profile.bloodType = value;
                    break;
                case ATTR_LABELS:
                    profile.labels = value;
                    break;
                case ATTR_LABELS_I_LIKE:
                    profile.labelsILike = value;
                    break;
                default:
                    break;
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /** user_id names the user whose levels are asked for (the app's own user_id follows it). */
    private Object levels(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = firstInt(request, "user_id");
        return levelsJson(profile(userId));
    }

    private Object visit(BackendServer.Request request) throws BackendServer.ApiError {
        int visitor = caller(request);
        int visited = intValue(required(request, "toUserId"));
        if (visited == visitor) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "a user does not visit their own page");
        }
        profile(visited);
        visits.add(new Visit(visitor, visited, request.intParam("visitType", VISIT_HOME_PAGE),
                Boolean.parseBoolean(request.param("accessHidden"))));
        return new LinkedHashMap<String, Object>();
    }

    private Object visitedTotals(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("homePageVisitNum", visitsOf(userId, VISIT_HOME_PAGE).size());
        totals.put("momentsVisitNum", visitsOf(userId, VISIT_MOMENTS).size());
        totals.put("photosVisitNum", visitsOf(userId, VISIT_PHOTOS).size());
        totals.put("relationVisitNum", visitsOf(userId, VISIT_RELATION).size());
        return totals;
    }

    /**
     * One row per other user, newest visit first: the visitors of my pages (footMarkType 2; hidden visits left out),
     * or the pages I visited (footMarkType 1). index is the offset, length the page size.
     */
    private Object footMarks(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        int type = request.intParam("footMarkType", FOOT_MARK_VISITORS);
        if (type != FOOT_MARK_MINE && type != FOOT_MARK_VISITORS) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown footMarkType " + type);
        }
        int index = Math.max(0, request.intParam("index", 0));
        int length = request.intParam("length", 20);
        Map<Integer, Visit> latest = new LinkedHashMap<>();
        Map<Integer, Integer> times = new LinkedHashMap<>();
        synchronized (visits) {
            for (int i = visits.size() - 1; i >= 0; i--) {
                Visit visit = visits.get(i);
                boolean mine = type == FOOT_MARK_MINE && visit.visitorId == userId;
                boolean ofMe = type == FOOT_MARK_VISITORS && visit.visitedId == userId && !visit.hidden;
                if (!mine && !ofMe) {
                    continue;
                }
                int other = mine ? visit.visitedId : visit.visitorId;
                latest.putIfAbsent(other, visit);
                times.merge(other, 1, Integer::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Visit> entry : latest.entrySet()) {
            Profile other = profile(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", other.userId);
            row.put("nickName", other.nickName);
            row.put("headPic", headPic(other.userId));
            row.put("sex", other.sex);
            row.put("birthday", other.birthday);
            row.put("height", other.height);
            row.put("weight", other.weight);
            row.put("labels", other.labels);
            row.put("online", true);
            row.put("visitTime", entry.getValue().time);
            row.put("totalTimes", times.get(entry.getKey()));
            rows.add(row);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", rows.subList(Math.min(index, rows.size()), Math.min(index + Math.max(length, 0), rows.size())));
        page.put("total", rows.size());
        return page;
    }

    /** The users who sent this user gifts, by what they sent (index 0: how many, 1: worth), most first. */
    private List<Map<String, Object>> senderRanking(Profile profile, int by) {
        List<Map.Entry<Integer, int[]>> senders = new ArrayList<>(profile.senders.entrySet());
        senders.sort((a, b) -> Integer.compare(b.getValue()[by], a.getValue()[by]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, int[]> sender : senders) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user", simpleUser(profile(sender.getKey())));
            row.put("worth", sender.getValue()[by]);
            rows.add(row);
        }
        return rows;
    }

    /** One page (index: offset, length) of the users who praised me with gifts, by how many they sent. */
    private Object praiseRanking(BackendServer.Request request) throws BackendServer.ApiError {
        List<Map<String, Object>> rows = senderRanking(profile(firstInt(request, "user_id")), 0);
        int index = Math.max(0, request.intParam("index", 0));
        int length = Math.max(0, request.intParam("length", 20));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("index", index);
        page.put("total", rows.size());
        page.put("list", new ArrayList<>(rows.subList(Math.min(index, rows.size()), Math.min(index + length, rows.size()))));
        return page;
    }

    List<Map<String, Object>> levelsJson(Profile profile) {
        List<Map<String, Object>> levels = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : new java.util.TreeMap<>(profile.levels).entrySet()) {
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("levelType", entry.getKey());
            level.put("level", entry.getValue()[0]);
            level.put("levelScore", entry.getValue()[1]);
            levels.add(level);
        }
        return levels;
    }

    private Map<String, Object> detailJson(Profile profile) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", profile.userId);
        AccountApi.User account = accounts.userById(profile.userId);
        json.put("surfing", account != null ? account.surfing : String.valueOf(profile.userId));
        json.put("nickName", profile.nickName);
        json.put("headPic", headPic(profile.userId));
        json.put("sex", profile.sex);
        json.put("userDesc", profile.userDesc);
        json.put("userDesc2", profile.userDesc2);
        json.put("city", profile.city);
        json.put("birthday", profile.birthday);
        json.put("height", profile.height);
        json.put("weight", profile.weight);
        json.put("bloodType", profile.bloodType);
        json.put("labels", profile.labels);
        json.put("labelsILike", profile.labelsILike);
        // Intimacy: the gifts the praise ranking (user_relation_lick_top) counts, from every sender.
        json.put("clickNum", profile.senders.values().stream().mapToInt(sent -> sent[0]).sum());
        json.put("online", true);
        // When the account was last active (the private chat's header): its last online report, else its creation.
        json.put("lastActiveTime", account == null ? 0 : Math.max(account.lastOnline, account.createTime));
        json.put("levelList", levelsJson(profile));
        json.put("picList", picsJson(profile));
        // The membership (User and UserDetailBean): whether it runs now, and when it ends (0: never paid).
        json.put("vipState", shop.isVip(profile.userId));
        json.put("vipExpireTime", shop.vipUntil(profile.userId));
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (ReceivedGift gift : profile.gifts.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", gift.goodsId);
            item.put("goodsNum", gift.goodsNum);
            item.put("createTime", gift.createTime);
            item.put("user", simpleUser(profile(gift.firstSenderId)));
            item.put("maxSendUserInfo", simpleUser(profile(gift.maxSenderId)));
            item.put("maxSendNum", gift.maxSendNum);
            item.put("lockLevel", gift.lockLevel);
            gifts.add(item);
        }
        json.put("userRevenueGoodsList", gifts);
        return json;
    }

    private static List<Map<String, Object>> picsJson(Profile profile) {
        List<Map<String, Object>> pics = new ArrayList<>();
        synchronized (profile.pics) {
            for (Pic pic : profile.pics) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", profile.userId);
                item.put("index", pic.index);
                item.put("picUrl", pic.picUrl);
                item.put("verifyState", pic.verifyState);
                pics.add(item);
            }
        }
        return pics;
    }

    private Map<String, Object> simpleUser(Profile profile) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", profile.userId);
        user.put("nickName", profile.nickName);
        user.put("headPic", headPic(profile.userId));
        user.put("sex", profile.sex);
        // When the account was last active: its last online report, else its creation.
        AccountApi.User account = accounts.userById(profile.userId);
        user.put("lastActiveTime", account == null ? 0 : Math.max(account.lastOnline, account.createTime));
        return user;
    }

    /** The calling user: the registered user of the call's login token. */
    int caller(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.userByToken(request.token);
        if (user == null) {
            throw new BackendServer.ApiError(AccountApi.CODE_LOGIN_EXPIRED, "login expired");
        }
        return user.userId;
    }

    /** The first value of a parameter the app may also send as a common one (user_id). */
    static int firstInt(BackendServer.Request request, String name) throws BackendServer.ApiError {
        return intValue(required(request, name).split(",")[0]);
    }

    private static int intValue(String value) throws BackendServer.ApiError {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not a number: " + value);
        }
    }

    /** TimeUtils.formatDate's yyyy-MM-dd, as milliseconds at the start of that day. */
    private static long parseDate(String value) throws BackendServer.ApiError {
        try {
            return java.time.LocalDate.parse(value.trim()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not a date: " + value);
        }
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }
}
