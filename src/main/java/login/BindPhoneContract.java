/*
 * Defines the contract for binding a phone number: the presenter requests an SMS code and submits
 * the bind. The model does the network calls, and the view shows the countdown and the result.
 */
package login;

import com.brarito.guigui.login.bean.BindPhoneBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface BindPhoneContract {
    interface PhoneCodeView extends BaseView{
        void showCountdown(int time);
        void onBindSuccess(BindPhoneBean bindPhoneBean);

        void dismissDialog();

        void showBindError(int code, String msg);
    }

    interface BindPhonePresenter{
        void requestSmsCode(String phone);
        void bindPhoneRequest(String phone, String code, String msite, String field);
    }

    interface BindPhoneModel{
        void sendSmsCode(String phone,ApiObserver callback);
        /**
         * Delivers a BindPhoneBean of the same type that the view's onBindSuccess receives.
         */
        void bindPhone(String phone, String code, String msite, String field, ApiObserver<BindPhoneBean> callback);
    }
}
