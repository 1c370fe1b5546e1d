package callback;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A user card the plugin builds (createUserInfoCallback): it is given the user, may be asked to open
 * its gift panel on one gift, and is then shown; loadUser fetches a user by id instead.
 */
public interface UserInfoCallback {
    void setUserInfo(UserInfo userInfo);

    /** Opens the card's gift panel on the gift with this notice type and id; fromCollection for the collection page. */
    void showGiftDialog(int goodsNoticeType, int goodsId, boolean fromCollection);

    void show();

    /** Asks for the detail of the user with this id; the card shows it when it arrives. */
    void loadUser(int userId);
}
