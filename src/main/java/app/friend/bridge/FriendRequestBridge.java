/*
 * Implements ActionContract.Model with no state. acceptFriend forwards the user id and observer to
 * FriendApi.setFriendSubByType, and rejectFriend forwards them to FriendApi.likeFriendApply.
 */
package app.friend.bridge;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.friend.contract.ActionContract;

/**
 * 好友申请操作 Request bridge。
 */
public class FriendRequestBridge implements ActionContract.Model {

    @Override
    public void acceptFriend(String userId, ApiObserver observer) {
        FriendApi.setFriendSubByType(userId, observer);
    }

    @Override
    public void rejectFriend(String userId, ApiObserver observer) {
        FriendApi.likeFriendApply(userId, observer);
    }
}
