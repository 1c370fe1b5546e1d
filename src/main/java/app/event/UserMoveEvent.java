package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserMoveEvent {
    /**
     * index is stored in position without any check.
     */
    public UserMoveEvent(UserInfo userInfo, int index) {
        this.userInfo = userInfo;
        this.position = index;
    }
    public UserInfo userInfo;
    public int position;
}
