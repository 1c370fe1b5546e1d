package mj;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user is to be invited onto a mic.
 */
public class InviteMicEvent {
    public final UserInfo userInfo;

    public InviteMicEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
