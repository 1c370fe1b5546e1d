package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

public interface LoginContract2 {
    interface View2 extends BaseView {
        void showLoginSuccess();
        void showLoginError(ApiException exception);
    }

    /**
     * There is one callback per input field, and onAccountPasswordInput reports both fields
     * together, apart from onAccountInput and onPasswordInput.
     */
    interface Presenter {
        void saveUserInfo(UserInfo bean);
        void onAccountPasswordInput(String account, String password);
        void onAccountInput(String account);
        void onPasswordInput(String password);
        void setRememberPassword(boolean remember);
        void setAgreementChecked(boolean agreed);
        void onTokenInput(String token);
        void onCodeInput(String code);
        void onNicknameInput(String nickname);
        void onPhoneInput(String phone);
        void onEmailInput(String email);

    }

    interface Api {
        /**
         * Login takes only the token, so account and password are not parameters here.
         */
        void login(String token, ApiObserver observer);
    }
}
