/*
 * Wraps one user info object, set once by the constructor.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserDataEvent {

    public UserDataEvent(UserInfo info) {
        userInfo = info;
    }
    public UserInfo userInfo;
}
