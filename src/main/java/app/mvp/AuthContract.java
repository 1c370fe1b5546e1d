/*
 * Declares the presenter, model and view roles for an auth step. The model answers through an
 * untyped ApiObserver<Object>, and the view gets ints or, for errors, the ApiException itself.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.base.request.exception.ApiException;

public interface AuthContract {

    interface AuthPresenter {
        void submitAuth(int id, int num);

        void startAuth(int step);
    }

    interface AuthModel {
        void requestAuth(int id, int num, ApiObserver<Object> observer);

        void requestAuthStatus(int num, ApiObserver<Object> observer);
    }

    interface AuthView extends BaseView {
        /**
         * The ApiException is passed whole, so a view can read its details instead of a bare code.
         */
        void showAuthError(int id, ApiException statusCode);

        void showAuthState(int id);

        void showAuthProgress(int id, int num);

        void showAuthResult(int id, int num);
    }
}
