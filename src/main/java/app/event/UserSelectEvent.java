/*
 * Wraps one user info object as an event payload.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserSelectEvent {
    public UserInfo userInfo;

    public UserSelectEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
