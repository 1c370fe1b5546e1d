/*
 * Part of the stand-in for the app's backend server (see BackendServer): the matchmaking room's invitations (job 51).
 * The owner of a matchmaking room invites a user; the invitation reaches the room the user is in as room message 26
 * (RoomMessageDispatcher: InvitationUserMessage), and the first invited user to grab it (mx_room_owners_invitation)
 * gets it. Data in memory.
 */
package backend;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MatchApi {

    /** Room message command id of a matchmaking invitation (RoomMessageDispatcher case 26). */
    public static final int CMD_MX_INVITATION = 26;
    /** grabbingType of mx_room_owners_invitation when the caller got the invitation (RoomChatFragment.onInviteMxResult). */
    public static final int GRAB_WON = 1;
    /** The invitation was already taken by someone else (RoomChatFragment.onMxResultError marks the row too slow). */
    public static final int CODE_ALREADY_GRABBED = 20232;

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

        MatchRequest(String roomTag, String startTime) {
            this.roomTag = roomTag;
            this.startTime = startTime;
        }
    }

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
            waiting.put(accounts.registeredUser(request).userId,
                    new MatchRequest(RoomApi.field(request, "genders"), RoomApi.field(request, "start_time")));
            return true;
        });
        server.on("voice_match_out", request -> waiting.remove(accounts.registeredUser(request).userId) != null);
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
            throw new BackendServer.ApiError(AccountApi.CODE_BAD_REQUEST, "no such invitation");
        }
        synchronized (invitation) {
            if (invitation.grabbedBy != 0 && invitation.grabbedBy != me.userId) {
                throw new BackendServer.ApiError(CODE_ALREADY_GRABBED, "someone was faster");
            }
            invitation.grabbedBy = me.userId;
            invitation.grabbedFromRoomId = RoomApi.intField(request, "room_id");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("grabbingType", GRAB_WON);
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
