/*
 * User model that shares its simple name with api.service.UserApi, so each call spells out that
 * fully qualified class: loginUser selects a user by id, fetchCurrentUser calls createAccount, and
 * logout calls resetUser.
 */
package login.api;

import app.api.ApiObserver;
import com.brarito.guigui.login.bean.User;
import login.UserContract;

public class UserApi implements UserContract.UserInfoModel {
    @Override
    public void loginUser(String userId, ApiObserver<User> observer) {
        api.service.UserApi.selectUser(userId, observer);
    }

    /**
     * 获取当前用户信息
     *
     * @param observer
     */
    @Override
    public void fetchCurrentUser(ApiObserver<User> observer) {
        api.service.UserApi.createAccount(observer);
    }

    /**
     * 退出当前用户
     */
    @Override
    public void logout(ApiObserver<Object> observer) {
        api.service.UserApi.resetUser(observer);
    }
}
