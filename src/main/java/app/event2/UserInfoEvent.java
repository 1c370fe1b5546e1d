/*
 * Wraps one UserInfo given at construction, stored without checks.
 */
package app.event2;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoEvent {
    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
