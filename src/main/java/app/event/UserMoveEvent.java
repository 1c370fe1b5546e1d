package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserMoveEvent {
    /**
     * index1 is stored in position without any check.
     */
    public UserMoveEvent(UserInfo userInfo1, int index1) {
        this.userInfo = userInfo1;
        this.position = index1;
    }
    public UserInfo userInfo;
    public int position;
}
