/*
 * Declares phone binding. The model, which extends BaseModel, binds a phone and reads the bind
 * state through raw ApiObservers. The presenter handles a click and a verify code, and the view
 * shows a countdown, success, retry times or a form reset.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

public interface PhoneBindContract {

    interface PhoneBindModel extends BaseModel {
        void bindPhone(String phone, ApiObserver apiObserver);

        void requestBindState(ApiObserver apiObserver);
    }

    interface PhoneBindPresenter {
        void onBindClick();

        void submitVerifyCode(String code);
    }

    interface PhoneBindView extends BaseView {
        void showCountdown(int second);

        void showBindSuccess();

        void showRetryTimes(int retryTime);

        void resetBindForm();
    }
}
