package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserOpenEvent {
    /**
     * Stores the UserInfo reference as given; null is accepted.
     */
    public UserOpenEvent(UserInfo userInfo1) {
        this.userInfo = userInfo1;
    }
    public UserInfo userInfo;
}
