/*
 * Carries a user and an index; the constructor's index argument is stored in position.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserIndexEvent {
    public UserIndexEvent(UserInfo userInfo, int index) {
        this.userInfo = userInfo;
        this.position = index;
    }
    public UserInfo userInfo;
    public int position;
}
