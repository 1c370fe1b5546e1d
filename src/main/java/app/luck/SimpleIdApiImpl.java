/*
 * Fetches a user's contract by forwarding the int user id to ContractApi.getUserContract with the
 * caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.ContractApi;
import contract.FriendRequestContract.FriendRequestModel;

public class SimpleIdApiImpl implements FriendRequestModel {
    @Override
    public void getUserContract(int userId, ApiObserver<Object> callback) {
        ContractApi.getUserContract(userId, callback);
    }
}
