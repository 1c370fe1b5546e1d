package events;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user's info was fetched anew and saved.
 */
public class UserInfoUpdatedEvent {
    public final UserInfo userInfo;

    public UserInfoUpdatedEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
