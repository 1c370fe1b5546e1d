/*
 * Part of the stand-in for the app's backend server (see BackendServer): the matchmaking room's invitations.
 * The owner of a matchmaking room invites a user; the invitation reaches the room the user is in as room message 26
 * (RoomMessageDispatcher: InvitationUserMessage), and the first invited user to grab it (mx_room_owners_invitation)
 * gets it. A random room match (voice_match) waits for an open room of the asked tag; the result reaches the user's app
 * as system message 20001 (matched, with the room) or 20002 (timed out) through the RongCloud stand-in
 * (SystemMessageHandler posts it as a RoomAction). Data in memory.
 */
package backend;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class MatchApi {

    /** Room message command id of a matchmaking invitation (RoomMessageDispatcher case 26). */
    public static final int CMD_MX_INVITATION = 26;
    /** grabbingType of mx_room_owners_invitation when the caller got the invitation (RoomChatFragment.onInviteMxResult). */
    public static final int GRAB_WON = 1;
    /**
     * grabbingType when someone else was faster: the row turns "Slow hand" and, with the room id, a "Look who got it"
     * row offers "Step over" into the owner's matchmaking room (RoomChatFragment.onInviteMxResult).
     */
    public static final int GRAB_LOST = 2;
    /** The invitation is gone (withdrawn): RoomChatFragment.onMxResultError marks the row too slow, with no room. */
    public static final int CODE_INVITATION_GONE = 20232;
    /** System message command ids of a room match's result (BaseSystemMessage.MATCH_ROOM_SUCCESS / _TIME_OUT). */
    public static final int CMD_MATCH_SUCCESS = 20001;
    public static final int CMD_MATCH_TIME_OUT = 20002;
    /** The sender of system messages (the same system account as the moment notices). */
    public static final String SYSTEM_SENDER = MomentApi.NOTICE_SENDER;

    /** An invitation of a matchmaking room's owner. */
    public static final class Invitation {
        public final int ownerId;
        /** The owner's matchmaking room. */
        public final int roomId;
        /** Who got it, 0 while open. */
        public volatile int grabbedBy;
        /** The room the grabber was in when they grabbed it. */
        public volatile int grabbedFromRoomId;

        Invitation(int ownerId, int roomId) {
            this.ownerId = ownerId;
            this.roomId = roomId;
        }
    }

    /** A user waiting for a room match (voice_match): the room type tag and the start time their app sent. */
    public static final class MatchRequest {
        public final String roomTag;
        public final String startTime;
        /** When the stand-in took the request (ms). */
        final long since = System.currentTimeMillis();

        MatchRequest(String roomTag, String startTime) {
            this.roomTag = roomTag;
            this.startTime = startTime;
        }
    }

    /** How long a match request waits for a room before it times out (ms). */
    public volatile long timeoutMs = 30_000;

    /** The room each matched user was sent to, by user id. */
    public final Map<Integer, Integer> matched = new ConcurrentHashMap<>();

    /** Users waiting for a room match, by user id; voice_match_out takes them out. */
    public final Map<Integer, MatchRequest> waiting = new ConcurrentHashMap<>();

    /** Open and taken invitations by owner id (an owner has one at a time). */
    public final Map<Integer, Invitation> invitations = new ConcurrentHashMap<>();

    private final Gson gson = new Gson();
    private AccountApi accounts;
    private RoomApi rooms;

    void register(BackendServer server) {
        accounts = server.accounts;
        rooms = server.rooms;
        server.on("mx_room_owners_invitation", this::grab);
        server.on("mx_get_invitation_room_info", this::invitationRoom);
        // RoomMatchActivity: waiting for a random room of a type, and giving up.
        server.on("voice_match", request -> {
            int userId = accounts.registeredUser(request).userId;
            waiting.put(userId, new MatchRequest(RoomApi.field(request, "genders"), RoomApi.field(request, "start_time")));
            matchWaiting();
            return true;
        });
        server.on("voice_match_out", request -> waiting.remove(accounts.registeredUser(request).userId) != null);
        // Waiting users get a room as soon as one of their tag is open, or the time-out once it has passed.
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "match-ticker");
            thread.setDaemon(true);
            return thread;
        });
        ticker.scheduleWithFixedDelay(this::matchWaiting, 500, 500, TimeUnit.MILLISECONDS);
    }

    /** Sends each waiting user to an open room of their tag, or tells them it timed out. */
    synchronized void matchWaiting() {
        for (Map.Entry<Integer, MatchRequest> entry : waiting.entrySet()) {
            int userId = entry.getKey();
            MatchRequest request = entry.getValue();
            RoomApi.Room room = openRoom(userId, request.roomTag);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("actionId", request.startTime);
            if (room != null) {
                result.put("roomId", room.roomId);
                result.put("roomType", room.roomType);
                matched.put(userId, room.roomId);
            } else if (System.currentTimeMillis() - request.since < timeoutMs) {
                continue;
            }
            waiting.remove(userId, request);
            sendSystem(userId, room != null ? CMD_MATCH_SUCCESS : CMD_MATCH_TIME_OUT, result);
        }
    }

    /** The fullest room of this tag the user may go into: not locked, not kicked from, not the user's own. */
    private RoomApi.Room openRoom(int userId, String tag) {
        RoomApi.Room best = null;
        for (RoomApi.Room room : rooms.all()) {
            if (tag == null || !tag.equals(room.tagId) || !room.password.isEmpty() || room.ownerId == userId
                    || RoomApi.Room.active(room.kicked, userId)) {
                continue;
            }
            if (best == null || room.members.size() > best.members.size()) {
                best = room;
            }
        }
        return best;
    }

    private void sendSystem(int userId, int commandId, Map<String, Object> fields) {
        RongIMClient.publish(SYSTEM_SENDER, Conversation.ConversationType.SYSTEM, String.valueOf(userId),
                BackendServer.systemMessage(commandId, fields), null);
    }

    // ---- for tests: what users of other devices would have done ----

    /** The owner of ownerRoom invites this user, who is in room where: the invitation is pushed into that room. */
    public Invitation invite(RoomApi.Room ownerRoom, AccountApi.User owner, RoomApi.Room where, AccountApi.User invited) {
        Invitation invitation = new Invitation(owner.userId, ownerRoom.roomId);
        invitations.put(owner.userId, invitation);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("userId", owner.userId);
        fields.put("nickName", owner.nickName);
        fields.put("sex", owner.sex);
        fields.put("invitationUserId", invited.userId);
        fields.put("message_extern", gson.toJson(rooms.userJson(owner.userId)));
        rooms.push(where, CMD_MX_INVITATION, fields);
        return invitation;
    }

    /** Another invited user grabs the invitation from their own room, as their app's mx_room_owners_invitation would. */
    public void grabElsewhere(Invitation invitation, AccountApi.User user, RoomApi.Room from) {
        synchronized (invitation) {
            invitation.grabbedBy = user.userId;
            invitation.grabbedFromRoomId = from.roomId;
        }
    }

    // ---- handlers ----

    /**
     * mx_room_owners_invitation (user_id: the inviting owner, room_id: the caller's room; the common parameters carry
     * another user_id, the caller's, so the form field is the last value): grab the invitation.
     */
    private Object grab(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User me = accounts.registeredUser(request);
        Invitation invitation = invitations.get(RoomApi.intField(request, "user_id"));
        if (invitation == null) {
            throw new BackendServer.ApiError(CODE_INVITATION_GONE, "no such invitation");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (invitation) {
            if (invitation.grabbedBy != 0 && invitation.grabbedBy != me.userId) {
                data.put("grabbingType", GRAB_LOST);
            } else {
                invitation.grabbedBy = me.userId;
                invitation.grabbedFromRoomId = RoomApi.intField(request, "room_id");
                data.put("grabbingType", GRAB_WON);
            }
        }
        data.put("roomId", invitation.roomId);
        return data;
    }

    /** mx_get_invitation_room_info: the matchmaking room of the invitation the caller got (roomId 0: none). */
    private Object invitationRoom(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User me = accounts.registeredUser(request);
        int roomId = 0;
        for (Invitation invitation : invitations.values()) {
            if (invitation.grabbedBy == me.userId) {
                roomId = invitation.roomId;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        return data;
    }
}
