/*
 * Profile-setup model whose one call, updateProfile, passes the observer straight to
 * UserApi.skipUserAttributes, so results arrive only through that call.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import login.ProfileContract;

/**
 * 跳过配置
 */
public class AccountApi implements ProfileContract.AuthSyncModel {

    /**
     * 跳过配置
     *
     * @param observer
     */
    @Override
    public void updateProfile(ApiObserver<Object> observer) {
        UserApi.skipUserAttributes(observer);
    }
}
