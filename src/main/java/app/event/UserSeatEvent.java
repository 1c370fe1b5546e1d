package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserSeatEvent {

    /**
     * index is stored unchecked, and userInfo may be null.
     */
    public UserSeatEvent(UserInfo userInfo1, int index1) {
        this.userInfo = userInfo1;
        this.index = index1;
    }
    public UserInfo userInfo;
    public int index;
}
