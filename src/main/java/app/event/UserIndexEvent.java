package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserIndexEvent {
    /**
     * The index parameter lands in position, stored without checks.
     */
    public UserIndexEvent(UserInfo userInfo1, int index) {
        this.userInfo = userInfo1;
        this.position = index;
    }
    public UserInfo userInfo;
    public int position;
}
