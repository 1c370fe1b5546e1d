/*
 * Wraps one user info object; the constructor's book argument is what gets stored.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserProfileEvent {
    public UserProfileEvent(UserInfo book) {
        userInfo = book;
    }

    public UserInfo userInfo;
}
