/*
 * Pairs a user with a room in one event; both references are stored as given.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

public class RoomUserEvent {
    public RoomUserEvent(UserInfo userInfo, RoomInfo roomInfo) {
        this.userInfo = userInfo;
        this.roomInfo = roomInfo;
    }
    public UserInfo userInfo;
    public RoomInfo roomInfo;
}
