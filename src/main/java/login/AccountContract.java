/*
 * Defines the view, presenter and model roles for the account and password flow, where the model
 * reports through ApiObserver callbacks.
 */
package login;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * <p>账号契约</p>
 */

public interface AccountContract {
    interface PhoneView extends BaseView{
        void onAccountSaved(String account);
        void onAccountError(int code);
    }

    interface PhonePresenterContract {
        void onAccountInput(String inputAccount);
        void onPasswordSubmit(String account, String password);
    }

    interface PhoneModelContract {
        void verifyAccount(String account, ApiObserver<Object> observer);
        /**
         * Takes a raw ApiObserver, while verifyAccount's observer is typed to Object.
         */
        void changePassword(String account, String password, ApiObserver observer);
    }
}
