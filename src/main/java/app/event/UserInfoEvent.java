package app.event;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * Stores the given UserInfo reference as is; null is not rejected.
 */
public class UserInfoEvent {

    public UserInfoEvent(UserInfo userInfo1) {
        userInfo = userInfo1;
    }
    public UserInfo userInfo;
}
