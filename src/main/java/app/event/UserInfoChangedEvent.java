package app.event;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * EventBus message: The profile of a user was loaded again; it carries the new user info.
 */
public class UserInfoChangedEvent {
    public final UserInfo user;

    public UserInfoChangedEvent(UserInfo user) {
        this.user = user;
    }
}
