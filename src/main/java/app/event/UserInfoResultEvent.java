/*
 * Wraps one user info object, which can be read through the field or through getUserInfo.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoResultEvent {

    public UserInfo userInfo;

    public UserInfoResultEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
