/*
 * Declares login roles. A model makes two requests, each through a raw ApiObserver; a view shows
 * the account name or an error and opens or closes the login page. A listener is told of success
 * or cancellation.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface LoginContract {

    interface LoginModel {
        void requestLoginState(ApiObserver apiObserver);

        void requestLogout(ApiObserver apiObserver);
    }

    interface LoginView extends BaseView {
        void showAccountName(String name);

        void showLoginError(String msg);

        void showLoginPage();

        void hideLoginPage();
    }

    interface LoginListener {
        void onLoginSuccess();

        void onLoginCancel();
    }
}
