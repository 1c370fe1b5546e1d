/*
 * Enum of ADD and DELETE; setUser stores a user on the shared constant, then posts that same
 * constant on the default EventBus, so every holder of it sees the latest user.
 */
package app.event2;

import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

public enum FriendAction {
    ADD,
    DELETE;

    public UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
        EventBus.getDefault().post(this);
    }
}
