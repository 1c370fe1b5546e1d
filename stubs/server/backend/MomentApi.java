/*
 * Part of the backend stand-in: moments (posts with pictures, the feed, a user's own post list, post detail, likes,
 * comments and replies, picture uploads, visibility changes, deleting, staff review, staff deletes and moment bans,
 * and each user's moment settings), with their state in memory. Field names are those the app's api/service
 * MomentApi methods send (query and form fields, JSON bodies of the request beans); replies carry the fields the
 * moment beans read. The caller is the user_id the app sends with every call (RequestInterceptor) with its _token.
 * Likes and comments are announced to the post's author, the user replied to and the users the app lists in
 * pushUserIds, as the server's IM account does: an IM message "YT:IM" with command 90001 through the in-process IM
 * stand-in (io.rong.imlib), which the app's client receives when it is connected as that user.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MomentApi {

    public static final int CODE_BAD_REQUEST = 400;

    /** A post the caller may not see, or one that is gone (MomentDetailActivity shows "post invisible"). */
    public static final int CODE_POST_INVISIBLE = 200003;

    /** An action on someone else's post or comment. */
    public static final int CODE_NOT_ALLOWED = 200004;

    /** A staff action by a user who is not staff. */
    public static final int CODE_NOT_STAFF = 200006;

    /** The caller's moments are banned (for a ban request: the user is banned already). */
    public static final int CODE_BANNED = 200007;

    /** Posts per page of the feed and of a user's post list. */
    public static final int PAGE_SIZE = 10;

    /** publish_post status of a cover picture (PostSendModel.uploadPhotos) instead of a post. */
    public static final int STATUS_COVER = 1;

    /** Post limits (MomentPostBean.limit). */
    public static final int LIMIT_PUBLIC = 0;
    public static final int LIMIT_PRIVATE = 1;
    public static final int LIMIT_BLOCKED = 2;
    public static final int LIMIT_ONLY_LISTED = 3;
    public static final int LIMIT_NOT_LISTED = 4;

    /** Post states: a new post waits for review, staff pass it. */
    public static final int STATE_PASSED = 1;
    public static final int STATE_REVIEWING = 2;

    /** Setting keys (MomentSettingBean). */
    public static final int KEY_SHOW_NOTICE = 1;
    public static final int KEY_STRANGE_PERMISSION = 2;
    public static final int KEY_SEE_TIME_RANGE = 3;
    public static final int KEY_NO_SEE_TA = 4;
    public static final int KEY_NO_SEE_ME = 5;
    public static final int KEY_PHOTOS_PROTECTED = 6;

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** IM command of a like or comment notice (PushMessageHandler), and its types (PostMessageBean). */
    public static final int COMMAND_POST_NOTICE = 90001;
    public static final int NOTICE_LIKE = 0;
    public static final int NOTICE_COMMENT = 1;

    /** The IM account the server sends its notices from. */
    public static final String NOTICE_SENDER = "10000";

    /** The body of the app's IM messages ("YT:IM", a JSON object), as the IM server carries it. */
    @MessageTag(value = "YT:IM", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
    static final class ImNotice extends MessageContent {
        private final byte[] json;

        ImNotice(byte[] json) {
            this.json = json;
        }

        @Override
        public byte[] encode() {
            return json;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(json);
        }
    }

    /** One post. */
    public static final class Post {
        public final String postId;
        public final int userId;
        public final String contentText;
        public final List<String> contentMedias;
        public final long createTime;
        public final int momentType;
        public final String location;
        public final double longitude;
        public final double latitude;
        public volatile int limit;
        public final String userIdInRange;
        public volatile int postState = STATE_REVIEWING;
        public final List<Like> likes = Collections.synchronizedList(new ArrayList<>());
        public final List<Comment> comments = Collections.synchronizedList(new ArrayList<>());

        Post(String postId, int userId, String contentText, List<String> contentMedias, long createTime,
             int momentType, int limit, String userIdInRange, String location, double longitude, double latitude) {
            this.postId = postId;
            this.userId = userId;
            this.contentText = contentText;
            this.contentMedias = contentMedias;
            this.createTime = createTime;
            this.momentType = momentType;
            this.limit = limit;
            this.userIdInRange = userIdInRange;
            this.location = location;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        /** The user ids a limit of 3 or 4 lists. */
        Set<Integer> listed() {
            return ids(userIdInRange);
        }

        public List<Integer> likerIds() {
            List<Integer> ids = new ArrayList<>();
            synchronized (likes) {
                for (Like like : likes) {
                    ids.add(like.userId);
                }
            }
            return ids;
        }
    }

    public static final class Like {
        public final int likeId;
        public final int userId;
        public final long createTime;

        Like(int likeId, int userId, long createTime) {
            this.likeId = likeId;
            this.userId = userId;
            this.createTime = createTime;
        }
    }

    /** A comment; toUserId 0 for a comment on the post, else the user replied to. */
    public static final class Comment {
        public final String commentId;
        public final int userId;
        public final int toUserId;
        public final String commentText;
        public final long createTime;

        Comment(String commentId, int userId, int toUserId, String commentText, long createTime) {
            this.commentId = commentId;
            this.userId = userId;
            this.toUserId = toUserId;
            this.commentText = commentText;
            this.createTime = createTime;
        }
    }

    /** A moment ban. */
    public static final class Ban {
        public final String banId;
        public final int userId;
        public final int operateId;
        public final String reason;
        public final long startTime;
        public final long endTime;

        Ban(String banId, int userId, int operateId, String reason, long startTime, long endTime) {
            this.banId = banId;
            this.userId = userId;
            this.operateId = operateId;
            this.reason = reason;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /** A cover picture (the "top post" above the feed and a user's post list). */
    private static final class Cover {
        final long postId;
        final List<String> contentMedias;

        Cover(long postId, List<String> contentMedias) {
            this.postId = postId;
            this.contentMedias = contentMedias;
        }
    }

    private final Gson gson = new Gson();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final AtomicLong lastCreateTime = new AtomicLong();
    private final Map<String, Post> posts = new ConcurrentHashMap<>();
    private final Map<Integer, Cover> covers = new ConcurrentHashMap<>();
    private final Map<Integer, Map<Integer, String>> settings = new ConcurrentHashMap<>();
    private final Map<Integer, Ban> bans = new ConcurrentHashMap<>();
    /** The accounts, whose staff type (userType, RoomEventsApi.makeStaff) says who is staff here too. */
    private AccountApi accounts;
    private final Map<String, String> uploads = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());
    private RongIMClient noticeClient;

    MomentApi() {
    }

    void register(BackendServer server) {
        accounts = server.accounts;
        server.on("get_user_config", request -> settingsJson(caller(request), null));
        server.on("set_user_config", this::saveSettings);
        server.on("get_other_config", request -> settingsJson(intParam(request, "userId"), request.param("attrKeys")));
        server.on("user_posts_stream", this::feed);
        server.on("user_posts_stream_host", this::userPosts);
        server.on("recently_post", this::recentPost);
        server.on("user_post_detail", this::detail);
        server.on("post_entrance", this::entrance);
        server.on("publish_post", this::publish);
        server.on("upload_post_media", this::upload);
        server.on("publish_comment", this::comment);
        server.on("delete_comment", this::deleteComment);
        server.on("like", this::like);
        server.on("update_post", this::updateLimit);
        server.on("delete_post", this::deletePost);
        server.on("admin_pass_post", this::passPost);
        server.on("admin_delete_post", this::staffDelete);
        server.on("get_user_moments_banned_info", this::banInfo);
        server.on("add_user_moments_banned_info", this::addBan);
    }

    // ---- what tests read and set up ----

    /** The posts stored now (deleted ones are gone), newest first. */
    public List<Post> posts() {
        List<Post> list = new ArrayList<>(posts.values());
        list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return list;
    }

    public Post post(String postId) {
        return posts.get(postId);
    }

    /** A post another user made (through their own app), as the server stores it: passed review unless said. */
    public Post publishAs(int userId, String text, String... medias) {
        Post post = newPost(userId, text, new ArrayList<>(Arrays.asList(medias)), 0, LIMIT_PUBLIC, "", "", 0, 0);
        post.postState = STATE_PASSED;
        return post;
    }

    /** A comment another user makes on a post (toUserId 0: on the post itself), announced as the app's would be. */
    public Comment commentAs(int userId, String postId, int toUserId, String text) {
        return addComment(userId, posts.get(postId), toUserId, text, Collections.emptyList());
    }

    /** A like another user gives a post, announced as the app's would be. */
    public void likeAs(int userId, String postId) {
        addLike(userId, posts.get(postId), Collections.emptyList());
    }

    /** The like and comment notices sent, each with the user it went to ("to") and its JSON fields. */
    public List<Map<String, Object>> notices() {
        synchronized (notices) {
            return new ArrayList<>(notices);
        }
    }

    /** Makes a user's account staff (userType 1 in the app), who may review, delete any post and ban. */
    public void addStaff(int userId) {
        accounts.userById(userId).userType = 1;
    }

    /** A user's value of one setting key. */
    public String setting(int userId, int key) {
        return settingsOf(userId).get(key);
    }

    public Ban ban(int userId) {
        return bans.get(userId);
    }

    /** A ban staff gave a user earlier (through their own app). */
    public void banUser(int staffId, int userId, long millis, String reason) {
        long now = System.currentTimeMillis();
        bans.put(userId, new Ban(String.valueOf(nextId.incrementAndGet()), userId, staffId, reason, now, now + millis));
    }

    /** The part names and file names of the pictures uploaded, by the path returned. */
    public Map<String, String> uploads() {
        return new LinkedHashMap<>(uploads);
    }

    // ---- settings ----

    private Map<Integer, String> settingsOf(int userId) {
        return settings.computeIfAbsent(userId, id -> {
            Map<Integer, String> values = new ConcurrentHashMap<>();
            values.put(KEY_SHOW_NOTICE, "1");
            values.put(KEY_STRANGE_PERMISSION, "1");
            values.put(KEY_SEE_TIME_RANGE, "0");
            values.put(KEY_NO_SEE_TA, "");
            values.put(KEY_NO_SEE_ME, "");
            values.put(KEY_PHOTOS_PROTECTED, "0");
            return values;
        });
    }

    /** The settings of a user as MomentSettingBean items, all keys or only those listed (comma separated). */
    private List<Map<String, Object>> settingsJson(int userId, String keys) {
        Set<Integer> wanted = keys == null ? null : ids(keys);
        List<Map<String, Object>> items = new ArrayList<>();
        Map<Integer, String> values = settingsOf(userId);
        for (int key = KEY_SHOW_NOTICE; key <= KEY_PHOTOS_PROTECTED; key++) {
            if (wanted == null || wanted.contains(key)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("configKey", key);
                item.put("configValue", values.get(key));
                item.put("operateType", 0);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The body is a list of MomentSettingBean. Keys 4 and 5 hold user id lists: operateType 1 adds the ids given,
     * 0 removes them. The other keys take the value given.
     */
    private Object saveSettings(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        JsonArray items = parse(request.body, JsonArray.class);
        Map<Integer, String> values = settingsOf(userId);
        synchronized (values) {
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                int key = item.get("configKey").getAsInt();
                String value = string(item, "configValue");
                if (key < KEY_SHOW_NOTICE || key > KEY_PHOTOS_PROTECTED) {
                    throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown config key " + key);
                }
                if (key == KEY_NO_SEE_TA || key == KEY_NO_SEE_ME) {
                    Set<Integer> listed = ids(values.get(key));
                    if (item.get("operateType").getAsInt() == 1) {
                        listed.addAll(ids(value));
                    } else {
                        listed.removeAll(ids(value));
                    }
                    values.put(key, join(listed));
                } else {
                    values.put(key, value);
                }
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    // ---- reading posts ----

    /** Whether this viewer may see this post: the post's limit, both users' block lists and the author's range. */
    private boolean visible(Post post, int viewerId) {
        if (post.userId == viewerId) {
            return true;
        }
        switch (post.limit) {
            case LIMIT_PRIVATE:
            case LIMIT_BLOCKED:
                return false;
            case LIMIT_ONLY_LISTED:
                if (!post.listed().contains(viewerId)) {
                    return false;
                }
                break;
            case LIMIT_NOT_LISTED:
                if (post.listed().contains(viewerId)) {
                    return false;
                }
                break;
            default:
                break;
        }
        if (ids(settingsOf(post.userId).get(KEY_NO_SEE_ME)).contains(viewerId)
                || ids(settingsOf(viewerId).get(KEY_NO_SEE_TA)).contains(post.userId)) {
            return false;
        }
        long range;
        switch (String.valueOf(settingsOf(post.userId).get(KEY_SEE_TIME_RANGE))) {
            case "1":
                range = 3 * DAY;
                break;
            case "2":
                range = 30 * DAY;
                break;
            case "3":
                range = 180 * DAY;
                break;
            default:
                range = Long.MAX_VALUE;
                break;
        }
        return System.currentTimeMillis() - post.createTime <= range;
    }

    /** The feed: posts the caller may see, newest first, those older than time (0: from the newest). */
    private Object feed(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        long before = longParam(request, "time", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post post : posts()) {
            if (items.size() == PAGE_SIZE) {
                break;
            }
            if ((before == 0 || post.createTime < before) && visible(post, userId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("post", postJson(post));
                item.put("likes", likesJson(post));
                item.put("comments", commentsJson(post));
                items.add(item);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("posts", items);
        bean.put("topPost", coverJson(userId));
        return bean;
    }

    /** One user's posts as the caller may see them, PAGE_SIZE per page from pageNum 0. */
    private Object userPosts(BackendServer.Request request) throws BackendServer.ApiError {
        int viewerId = caller(request);
        int userId = intParam(request, "userId");
        int page = request.intParam("pageNum", 0);
        List<Post> own = new ArrayList<>();
        for (Post post : posts()) {
            if (post.userId == userId && visible(post, viewerId)) {
                own.add(post);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < own.size() && i < (page + 1) * PAGE_SIZE; i++) {
            Post post = own.get(i);
            Map<String, Object> detail = new LinkedHashMap<>(postJson(post));
            detail.put("type", post.momentType);
            detail.put("location", post.location);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("post", detail);
            item.put("likes", likesJson(post));
            item.put("comments", commentsJson(post));
            item.put("commentsCount", post.comments.size());
            items.add(item);
        }
        Map<String, Object> user = new LinkedHashMap<>(userJson(userId));
        user.put("userDesc", "");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("publicPosts", items);
        bean.put("privatePosts", new ArrayList<>());
        bean.put("topPost", coverJson(userId));
        bean.put("user", user);
        bean.put("configs", settingsJson(userId, String.valueOf(KEY_SEE_TIME_RANGE)));
        return bean;
    }

    /** The newest post by someone else that the caller may see, made after lastPostTime; no data when none. */
    private Object recentPost(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        long after = longParam(request, "lastPostTime", 0);
        for (Post post : posts()) {
            if (post.createTime > after && post.userId != userId && visible(post, userId)) {
                return postJson(post);
            }
        }
        // Code 0 with no dataInfo: nothing newer (the app reads a missing dataInfo as no result).
        throw new BackendServer.ApiError(0, "");
    }

    private Object detail(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        Post post = visiblePost(request.param("postId"), userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("post", postJson(post));
        bean.put("likes", likesJson(post));
        bean.put("comments", commentsJson(post));
        return bean;
    }

    /** The pictures of a user's newest posts that the caller may see, at most four. */
    private Object entrance(BackendServer.Request request) throws BackendServer.ApiError {
        int viewerId = caller(request);
        int userId = intParam(request, "userId");
        List<String> pictures = new ArrayList<>();
        for (Post post : posts()) {
            if (post.userId == userId && visible(post, viewerId)) {
                for (String media : post.contentMedias) {
                    if (pictures.size() < 4) {
                        pictures.add(media);
                    }
                }
            }
        }
        return pictures;
    }

    // ---- writing ----

    /**
     * PostPublishRequestBean. Status 1 sets the cover picture; else a post whose postType is its limit and whose
     * topic lists the users of limits 3 and 4. A post needs text or pictures.
     */
    private Object publish(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = notBanned(request);
        JsonObject body = parse(request.body, JsonObject.class);
        String content = string(body, "content");
        List<String> medias = new ArrayList<>();
        if (body.has("mediaUrls") && body.get("mediaUrls").isJsonArray()) {
            for (JsonElement media : body.getAsJsonArray("mediaUrls")) {
                medias.add(media.getAsString());
            }
        }
        for (String media : medias) {
            if (!uploads.containsKey(media)) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "picture not uploaded: " + media);
            }
        }
        if (body.get("status").getAsInt() == STATUS_COVER) {
            if (medias.isEmpty()) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no cover picture");
            }
            covers.put(userId, new Cover(nextId.incrementAndGet(), medias));
            return new LinkedHashMap<String, Object>();
        }
        if (content.trim().isEmpty() && medias.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "empty post");
        }
        int limit = body.get("postType").getAsInt();
        if (limit != LIMIT_PUBLIC && limit != LIMIT_PRIVATE && limit != LIMIT_ONLY_LISTED && limit != LIMIT_NOT_LISTED) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown postType " + limit);
        }
        newPost(userId, content, medias, body.get("momentType").getAsInt(), limit, string(body, "topic"),
                string(body, "location"), body.get("longitude").getAsDouble(), body.get("latitude").getAsDouble());
        return new LinkedHashMap<String, Object>();
    }

    /** One picture as the multipart part "media_file"; answers the path the app later publishes. */
    private Object upload(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        String body = request.body == null ? "" : request.body;
        int header = body.indexOf("name=\"media_file\"");
        if (header < 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing media_file");
        }
        String fileName = "";
        int nameAt = body.indexOf("filename=\"", header);
        if (nameAt >= 0) {
            fileName = body.substring(nameAt + "filename=\"".length(), body.indexOf('"', nameAt + "filename=\"".length()));
        }
        String path = "moment/" + userId + "/" + nextId.incrementAndGet() + ".jpg";
        uploads.put(path, fileName);
        return path;
    }

    /** CommentRequestBean: postId, toUserId (0 or the user replied to), contentText, postUserId. */
    private Object comment(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = notBanned(request);
        JsonObject body = parse(request.body, JsonObject.class);
        Post post = visiblePost(string(body, "postId"), userId);
        String text = string(body, "contentText");
        if (text.trim().isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "empty comment");
        }
        Comment comment = addComment(userId, post, body.get("toUserId").getAsInt(), text, ids(body, "pushUserIds"));
        return commentJson(comment);
    }

    /** DelCommentRequestBean: the comment's writer or the post's author may delete it. */
    private Object deleteComment(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        JsonObject body = parse(request.body, JsonObject.class);
        Post post = visiblePost(string(body, "postId"), userId);
        String commentId = string(body, "commentId");
        synchronized (post.comments) {
            for (Comment comment : post.comments) {
                if (comment.commentId.equals(commentId)) {
                    if (comment.userId != userId && post.userId != userId) {
                        throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "not your comment");
                    }
                    post.comments.remove(comment);
                    return new LinkedHashMap<String, Object>();
                }
            }
        }
        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such comment");
    }

    /** LikeRequestBean: state 1 likes the post (once), 0 takes the like back. */
    private Object like(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = notBanned(request);
        JsonObject body = parse(request.body, JsonObject.class);
        Post post = visiblePost(string(body, "postId"), userId);
        int state = body.get("state").getAsInt();
        if (state == 1) {
            addLike(userId, post, ids(body, "pushUserIds"));
        } else if (state == 0) {
            post.likes.removeIf(like -> like.userId == userId);
        } else {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown state " + state);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** Form moment_id, moment_type (the author), operation_type: the author sets 0 public or 1 private, staff 2 block. */
    private Object updateLimit(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        Post post = existing(request.param("moment_id"));
        int operation = intParam(request, "operation_type");
        if (operation == LIMIT_BLOCKED) {
            if (!isStaff(userId)) {
                throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "staff only");
            }
        } else if (operation == LIMIT_PUBLIC || operation == LIMIT_PRIVATE) {
            if (post.userId != userId) {
                throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "not your post");
            }
        } else {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown operation_type " + operation);
        }
        post.limit = operation;
        return new LinkedHashMap<String, Object>();
    }

    /** Form postId: the author deletes the post. */
    private Object deletePost(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        Post post = existing(request.param("postId"));
        if (post.userId != userId) {
            throw new BackendServer.ApiError(CODE_NOT_ALLOWED, "not your post");
        }
        posts.remove(post.postId);
        return new LinkedHashMap<String, Object>();
    }

    /** Staff pass a post in review (query postId, userId: its author). */
    private Object passPost(BackendServer.Request request) throws BackendServer.ApiError {
        requireStaff(request);
        Post post = existing(request.param("postId"));
        if (post.userId != intParam(request, "userId")) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not this user's post");
        }
        post.postState = STATE_PASSED;
        return post.postId;
    }

    /** SupperDelMomentRequest: staff delete posts of a user (operateTye 1) or reset the user's cover (2). */
    private Object staffDelete(BackendServer.Request request) throws BackendServer.ApiError {
        requireStaff(request);
        JsonObject body = parse(request.body, JsonObject.class);
        int userId = body.get("userId").getAsInt();
        int type = body.get("operateTye").getAsInt();
        List<String> ids = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("postIds")) {
            ids.add(String.valueOf(id.getAsLong()));
        }
        if (type == 1) {
            for (String id : ids) {
                Post post = existing(id);
                if (post.userId != userId) {
                    throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not this user's post: " + id);
                }
            }
            for (String id : ids) {
                posts.remove(id);
            }
        } else if (type == 2) {
            Cover cover = covers.get(userId);
            if (cover == null || !ids.contains(String.valueOf(cover.postId))) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such cover");
            }
            covers.remove(userId);
        } else {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown operateTye " + type);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** The caller's own ban while it lasts; no data when there is none. */
    private Object banInfo(BackendServer.Request request) throws BackendServer.ApiError {
        Ban ban = activeBan(caller(request));
        if (ban == null) {
            throw new BackendServer.ApiError(0, "");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("banId", ban.banId);
        bean.put("endTime", ban.endTime);
        bean.put("operateId", ban.operateId);
        bean.put("reason", ban.reason);
        bean.put("startTime", ban.startTime);
        bean.put("userId", ban.userId);
        return bean;
    }

    /** Staff ban a user's moments: query userId, banTime (how long, ms) and reason. */
    private Object addBan(BackendServer.Request request) throws BackendServer.ApiError {
        int staffId = requireStaff(request);
        int userId = intParam(request, "userId");
        long banTime = longParam(request, "banTime", 0);
        String reason = request.param("reason");
        if (banTime <= 0 || reason == null || reason.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing banTime or reason");
        }
        if (activeBan(userId) != null) {
            throw new BackendServer.ApiError(CODE_BANNED, "already banned");
        }
        long now = System.currentTimeMillis();
        bans.put(userId, new Ban(String.valueOf(nextId.incrementAndGet()), userId, staffId, reason, now, now + banTime));
        return new LinkedHashMap<String, Object>();
    }

    // ---- likes, comments and their notices ----

    private Comment addComment(int userId, Post post, int toUserId, String text, List<Integer> pushUserIds) {
        Comment comment = new Comment(String.valueOf(nextId.incrementAndGet()), userId, toUserId, text, nextCreateTime());
        post.comments.add(comment);
        Map<String, Object> notice = notice(NOTICE_COMMENT, userId, post, comment.createTime);
        notice.put("commentId", comment.commentId);
        notice.put("commentContent", text);
        if (toUserId != 0) {
            notice.put("toUserInfo", userJson(toUserId));
        }
        List<Integer> to = new ArrayList<>(pushUserIds);
        to.add(0, toUserId);
        to.add(0, post.userId);
        announce(userId, to, notice);
        return comment;
    }

    /** A like, once per user; a repeated like changes nothing and announces nothing. */
    private void addLike(int userId, Post post, List<Integer> pushUserIds) {
        Like like;
        synchronized (post.likes) {
            for (Like given : post.likes) {
                if (given.userId == userId) {
                    return;
                }
            }
            like = new Like((int) nextId.incrementAndGet(), userId, nextCreateTime());
            post.likes.add(like);
        }
        List<Integer> to = new ArrayList<>(pushUserIds);
        to.add(0, post.userId);
        announce(userId, to, notice(NOTICE_LIKE, userId, post, like.createTime));
    }

    /** The fields of a 90001 notice (CommentPostParser). */
    private Map<String, Object> notice(int type, int userId, Post post, long createTime) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("commandId", COMMAND_POST_NOTICE);
        notice.put("userId", userId);
        notice.put("type", type);
        notice.put("postId", post.postId);
        notice.put("postContent", post.contentText);
        notice.put("postPic", post.contentMedias.isEmpty() ? "" : post.contentMedias.get(0));
        notice.put("postUserId", post.userId);
        notice.put("createTime", createTime);
        notice.put("userInfo", userJson(userId));
        return notice;
    }

    /** Sends the notice to each user listed once, never to the one who acted. */
    private void announce(int actorId, List<Integer> to, Map<String, Object> notice) {
        Set<Integer> receivers = new LinkedHashSet<>(to);
        receivers.remove(actorId);
        receivers.remove(0);
        for (int receiver : receivers) {
            Map<String, Object> sent = new LinkedHashMap<>(notice);
            sent.put("to", receiver);
            notices.add(sent);
            byte[] json = gson.toJson(notice).getBytes(StandardCharsets.UTF_8);
            noticeClient().sendMessage(Conversation.ConversationType.SYSTEM, String.valueOf(receiver),
                    new ImNotice(json), null, null, null);
        }
    }

    private synchronized RongIMClient noticeClient() {
        if (noticeClient == null) {
            noticeClient = RongIMClient.createPeer();
            noticeClient.open(NOTICE_SENDER + ":moments", null);
        }
        return noticeClient;
    }

    // ---- helpers ----

    private Post newPost(int userId, String text, List<String> medias, int momentType, int limit, String listed,
                         String location, double longitude, double latitude) {
        Post post = new Post(String.valueOf(nextId.incrementAndGet()), userId, text, medias, nextCreateTime(),
                momentType, limit, limit == LIMIT_ONLY_LISTED || limit == LIMIT_NOT_LISTED ? listed : "",
                location, longitude, latitude);
        posts.put(post.postId, post);
        return post;
    }

    /** Create times strictly increase, so the feed's time cursor never skips or repeats a post. */
    private long nextCreateTime() {
        return lastCreateTime.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    private Ban activeBan(int userId) {
        Ban ban = bans.get(userId);
        return ban != null && ban.endTime > System.currentTimeMillis() ? ban : null;
    }

    private Post existing(String postId) throws BackendServer.ApiError {
        Post post = postId == null ? null : posts.get(postId);
        if (post == null) {
            throw new BackendServer.ApiError(CODE_POST_INVISIBLE, "no such post");
        }
        return post;
    }

    /** A post the caller may see; staff see every post. */
    private Post visiblePost(String postId, int userId) throws BackendServer.ApiError {
        Post post = existing(postId);
        if (!visible(post, userId) && !isStaff(userId)) {
            throw new BackendServer.ApiError(CODE_POST_INVISIBLE, "post invisible");
        }
        return post;
    }

    private Map<String, Object> postJson(Post post) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("postId", post.postId);
        json.put("user", userJson(post.userId));
        json.put("contentText", post.contentText);
        json.put("contentMedias", new ArrayList<>(post.contentMedias));
        json.put("createTime", post.createTime);
        json.put("limit", post.limit);
        json.put("userIdInRange", post.userIdInRange);
        json.put("postState", post.postState);
        return json;
    }

    private List<Map<String, Object>> likesJson(Post post) {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (post.likes) {
            for (Like like : post.likes) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("likeId", like.likeId);
                item.put("createTime", like.createTime);
                item.put("user", userJson(like.userId));
                items.add(item);
            }
        }
        return items;
    }

    private List<Map<String, Object>> commentsJson(Post post) {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (post.comments) {
            for (Comment comment : post.comments) {
                items.add(commentJson(comment));
            }
        }
        return items;
    }

    private Map<String, Object> commentJson(Comment comment) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("commentId", comment.commentId);
        json.put("createTime", comment.createTime);
        json.put("commentText", comment.commentText);
        json.put("state", 1);
        json.put("user", userJson(comment.userId));
        json.put("toUser", comment.toUserId == 0 ? null : userJson(comment.toUserId));
        return json;
    }

    private Map<String, Object> coverJson(int userId) {
        Cover cover = covers.get(userId);
        if (cover == null) {
            return null;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("contentMedias", new ArrayList<>(cover.contentMedias));
        json.put("postId", cover.postId);
        return json;
    }

    /** A moment user (MomentUserBean, PostUserBean): the account's own name and picture (AccountApi). */
    private Map<String, Object> userJson(int userId) {
        AccountApi.User account = accounts.userById(userId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", userId);
        json.put("nickName", account == null ? "user" + userId : account.nickName);
        json.put("headPath", account == null ? "" : account.headPic);
        json.put("useRedName", false);
        return json;
    }

    /** The calling user: the user_id the app sends with every call, which needs its login token. */
    private static int caller(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = request.intParam("user_id", 0);
        if (request.token == null || request.token.isEmpty() || userId <= 0) {
            throw new BackendServer.ApiError(AccountApi.CODE_LOGIN_EXPIRED, "login expired");
        }
        return userId;
    }

    private int notBanned(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        if (activeBan(userId) != null) {
            throw new BackendServer.ApiError(CODE_BANNED, "moments banned");
        }
        return userId;
    }

    private int requireStaff(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = caller(request);
        if (!isStaff(userId)) {
            throw new BackendServer.ApiError(CODE_NOT_STAFF, "staff only");
        }
        return userId;
    }

    /** Whether the user's account is a staff account (any staff type, as the room's staff calls take it). */
    private boolean isStaff(int userId) {
        AccountApi.User user = accounts.userById(userId);
        return user != null && user.userType != 0;
    }

    private <T> T parse(String body, Class<T> type) throws BackendServer.ApiError {
        try {
            T value = gson.fromJson(body, type);
            if (value == null) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing body");
            }
            return value;
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "body is not JSON");
        }
    }

    /** A JSON array of user ids in the body, or none. */
    private static List<Integer> ids(JsonObject object, String name) {
        List<Integer> ids = new ArrayList<>();
        if (object.has(name) && object.get(name).isJsonArray()) {
            for (JsonElement id : object.getAsJsonArray(name)) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int intParam(BackendServer.Request request, String name) throws BackendServer.ApiError {
        try {
            return Integer.parseInt(request.param(name));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
    }

    private static long longParam(BackendServer.Request request, String name, long fallback) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad " + name);
        }
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return ids;
    }

    private static String join(Set<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(id);
        }
        return text.toString();
    }
}
