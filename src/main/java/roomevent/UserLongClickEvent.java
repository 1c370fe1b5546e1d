package roomevent;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user on a mic seat was long-pressed (to @ them).
 */
public class UserLongClickEvent {
    public final UserInfo user;

    public UserLongClickEvent(UserInfo user) {
        this.user = user;
    }
}
