/*
 * Wraps one user info object as an event payload.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserOpenEvent {
    public UserOpenEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
    public UserInfo userInfo;
}
