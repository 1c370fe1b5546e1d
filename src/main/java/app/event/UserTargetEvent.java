/*
 * Wraps one user info object, set once by the constructor.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserTargetEvent {
    public UserInfo userInfo;

    public UserTargetEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
