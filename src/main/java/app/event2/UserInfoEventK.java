/*
 * Wraps one UserInfo like UserInfoEvent, as a separate type.
 */
package app.event2;

import com.brarito.guigui.login.bean.UserInfo;

public class UserInfoEventK {
    public UserInfo userInfo;

    public UserInfoEventK(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
