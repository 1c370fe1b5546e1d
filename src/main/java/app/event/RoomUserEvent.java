package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

public class RoomUserEvent {
    /**
     * Both references are stored as given, and either may be null.
     */
    public RoomUserEvent(UserInfo userInfo1, RoomInfo roomInfo1) {
        this.userInfo = userInfo1;
        this.roomInfo = roomInfo1;
    }
    public UserInfo userInfo;
    public RoomInfo roomInfo;
}
