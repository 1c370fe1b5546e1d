/*
 * Defines the registration contract, in which a RegisterInfo travels from presenter to model and
 * the view receives a User or an error.
 */
package login;

import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.User;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * <p>注册</p>
 */

public interface RegisterContract {

    interface RegisterView extends BaseView {
        void onRegisterSuccess(User user);
        /**
         * Errors carry an event code plus a message string.
         */
        void onRegisterError(int event, String msg);
    }

    interface RegisterPresenterContract {
        void submitRegister(RegisterInfo params);
    }

    interface RegisterModel {
        void register(RegisterInfo params, ApiObserver<Object> observer);
    }
}
