/*
 * Carries a user together with an integer index, both set by the constructor.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserSeatEvent {

    public UserSeatEvent(UserInfo userInfo, int index) {
        this.userInfo = userInfo;
        this.index = index;
    }
    public UserInfo userInfo;
    public int index;
}
