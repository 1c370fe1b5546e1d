package repository;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.api.ApiObserver;
import app.gift2.BlackListManager3;
import app.gift2.FriendManager2;

/**
 * Adds this user's relation to each user of a search page, from the local friend list and
 * blacklist, before the page is shown.
 */
public class UserRepository {

    /**
     * Sets each user's friend state (0 when not a friend) and blacklist flag, then hands the same
     * list on.
     */
    public void fillRelations(List<UserInfo> users, ApiObserver<List<UserInfo>> observer) {
        for (UserInfo user : users) {
            int userId = user.getUserId();
            FriendInfoBean friend = FriendManager2.getInstance().hasFriend(userId)
                    ? FriendManager2.getInstance().getFriend(userId) : null;
            user.setFriendState(friend != null ? friend.getFriendState() : 0);
            user.setBlack(BlackListManager3.getInstance().isBlocked(userId));
        }
        observer.onSuccess(users);
    }
}
