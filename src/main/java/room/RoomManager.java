package room;

import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.session.UserSession;

/**
 * The user's own room, as the room management screens (create room, managers, background, mic
 * invitations) use it. It is the room the session keeps for the signed-in user.
 */
public class RoomManager {

    private static final RoomManager INSTANCE = new RoomManager();

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    /** The own room, or null before it was loaded or when the user has none. */
    public RoomInfo getRoomInfo() {
        return UserSession.getInstance().getRoomInfo();
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        UserSession.getInstance().setRoomInfo(roomInfo);
    }

    /** Id of the own room, 0 when there is none. */
    public int getRoomId() {
        RoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? 0 : roomInfo.getRoomId();
    }

    public int getRoomType() {
        RoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? 0 : roomInfo.getRoomType();
    }
}
