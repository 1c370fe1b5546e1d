/*
 * Declares the profile-submission roles: the presenter takes the ten form fields, the model saves
 * the same fields and reports through an ApiObserver, and the view hears of success or gets a
 * failure code.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface InfoSubmitContract {
    interface InfoSubmitPresenter {
        void submitProfile(String name, String idNumber, String phone, String accountType, String account, String signType, String infoPage, String emblemPage, String expiryStart, String expiryEnd);
    }

    interface InfoSubmitModel {
        void saveProfile(String name, String idNumber, String phone, String accountType, String account, String signType, String infoPage, String emblemPage, String expiryStart, String expiryEnd, ApiObserver<Object> observer);
    }

    interface InfoSubmitView extends BaseView {
        void showSubmitSuccess();

        void showSubmitError(int code);
    }
}
