package event;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user was picked from a room user list.
 */
public class UserSelectedEvent {
    public final UserInfo user;

    public UserSelectedEvent(UserInfo user) {
        this.user = user;
    }
}
