package app.manager;

import com.brarito.guigui.login.bean.UserInfo;

import app.gift2.ContractManager2;

import java.util.List;

/**
 * The users now in the current room, as ContractManager2 keeps them.
 */
public class RoomUserManager {

    private static final RoomUserManager INSTANCE = new RoomUserManager();

    public static RoomUserManager getInstance() {
        return INSTANCE;
    }

    public List<UserInfo> getUserList() {
        return ContractManager2.getInstance().getUserList();
    }
}
