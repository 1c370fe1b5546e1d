/*
 * Implements ChatPresenterContract.BlockAction with no state. unblockUser forwards the user id and
 * observer to FriendApi.refuseFriendLike, and blockUser forwards them to
 * FriendApi.agreeFriendLike, so outcomes come back only through the observer.
 */
package app.friend.bridge;

import api.service.FriendApi;
import app.api.ApiObserver;
import contract.ChatPresenterContract;

/**
 * 好友拉黑/解拉黑操作 Request bridge。
 */
public class FriendBlockBridge implements ChatPresenterContract.BlockAction {

    @Override
    public void unblockUser(String userId, ApiObserver observer) {
        FriendApi.refuseFriendLike(userId, observer);
    }

    @Override
    public void blockUser(String userId, ApiObserver observer) {
        FriendApi.agreeFriendLike(userId, observer);
    }
}
