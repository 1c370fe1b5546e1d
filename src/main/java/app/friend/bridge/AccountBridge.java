/*
 * Implements FriendOperationContract.Model without any state of its own. Each method passes its
 * arguments and the raw observer unchanged to a static FriendApi call, so results and errors reach
 * the caller only through that observer.
 */
package app.friend.bridge;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.friend.contract.FriendOperationContract;

/**
 * 账户与设置 Request bridge，直接委托给 {@link FriendApi}。
 */
public class AccountBridge implements FriendOperationContract.Model {

    @Override
    public void fetchAccount(String key, ApiObserver observer) {
        FriendApi.cleanFriendApply(key, observer);
    }

    @Override
    public void updateAccount(String key, String value, ApiObserver observer) {
        FriendApi.agreeFriend(key, value, observer);
    }

    @Override
    public void fetchSettings(ApiObserver observer) {
        FriendApi.cleanAllFriendApplies(observer);
    }
}
