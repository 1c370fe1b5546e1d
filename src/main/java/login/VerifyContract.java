/*
 * Defines the contract for the verification step after login: the model loads the verify state and
 * count, and the presenter handles verify and skip taps.
 */
package login;

import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface VerifyContract {
    interface VerifyView extends BaseView {
        void onVerifyCountChanged(int count);
        void onVerifyUserLoaded(User userInfo);
        /**
         * A single callback carries the action, data, token and a delay flag, so the view branches
         * on the action.
         */
        void onVerifyResult(int action, Object data, TokenBean tokenInfo, int shouldDelay);
    }

    interface PostLoginModel {
        void loadVerifyState(ApiObserver<Object> observer);
        void loadVerifyCount(ApiObserver<Integer> observer);
    }

    interface VerifyPresenterContract {
        void onVerifyClick();
        void onSkipClick();
    }
}
