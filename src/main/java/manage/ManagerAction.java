package manage;

import com.brarito.guigui.login.bean.UserInfo;

import app.event2.FriendAction;

/**
 * A change to the current room's manager list: a user was made a manager (ADD) or removed
 * (DELETE). Applying it posts the matching FriendAction, which RoomManagerStore and the
 * manager pages follow.
 */
public enum ManagerAction {
    ADD(FriendAction.ADD),
    DELETE(FriendAction.DELETE);

    private final FriendAction action;

    ManagerAction(FriendAction action) {
        this.action = action;
    }

    public void apply(UserInfo user) {
        action.setUser(user);
    }
}
