/*
 * Defines the current-user contract: the presenter checks an account and loads the user, the model
 * logs in, fetches or logs out, and the view gets the results.
 */
package login;

import com.brarito.guigui.login.bean.User;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface UserContract {
    interface UserInfoPresenterApi {

        void checkAccount(String account);

        void loadUser();
        void onDestroyed();
    }

    interface UserInfoModel {

        /**
         * The parameter named event is a String here, while the view's codes are ints.
         */
        void loginUser(String event, ApiObserver<User> observer);

        void fetchCurrentUser(ApiObserver<User> observer);

        void logout(ApiObserver<Object> observer);

    }

    interface UserInfoView extends BaseView {

        void onErrorCode(int pullCode);

        void onRetryCode(int event);

        void onUserLoaded(User userInfo);

        void onLogoutSuccess();

        /**
         * Pushes a countdown value to the view as an int.
         */
        void onCountdownTick(int count);

        void onUserUpdated(User user);
    }
}
