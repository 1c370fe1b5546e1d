/*
 * Sends authentication requests through an ApiImpl2 model and forwards each outcome to every
 * attached view. startAuth and submitAuth each pass an anonymous ApiObserver to the model. Each
 * callback wraps the matching view call in a lambda and hands it to one of the static post
 * helpers, which run it through forEachView.
 */
package app.presenter2;

import app.mvp.AuthContract;

import app.api.ApiObserver;
import app.api.impl.ApiImpl2;
import app.mvp3.BasePresenter;
import app.session.UserSession;

import com.brarito.guigui.base.request.exception.ApiException;

public class ItemPresenter extends BasePresenter<AuthContract.AuthView> implements AuthContract.AuthPresenter {
    /**
     * Created with the presenter and public, so replacing it before calling startAuth or
     * submitAuth changes where both requests go.
     */
    public AuthContract.AuthModel model = new ApiImpl2();

    public ItemPresenter(AuthContract.AuthView view) {
        super(view);
    }

    /**
     * The four post helpers differ only in name; each runs the given action on every view through
     * forEachView.
     */
    public static void postGoodsSuccess(ItemPresenter presenter, BasePresenter.ViewAction<AuthContract.AuthView> action) {
        presenter.forEachView(action);
    }

    public static void postGoodsError(ItemPresenter presenter, BasePresenter.ViewAction<AuthContract.AuthView> action) {
        presenter.forEachView(action);
    }

    public static void postCountSuccess(ItemPresenter presenter, BasePresenter.ViewAction<AuthContract.AuthView> action) {
        presenter.forEachView(action);
    }

    public static void postCountError(ItemPresenter presenter, BasePresenter.ViewAction<AuthContract.AuthView> action) {
        presenter.forEachView(action);
    }

    @Override
    public void startAuth(int type) {
        model.requestAuthStatus(type, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The session's user info is refreshed before the view is told, and only on
                // success; a failed status request leaves the session untouched.
                UserSession.getInstance().refreshUserInfoSilently();
                postGoodsSuccess(ItemPresenter.this, view -> view.showAuthState(type));
            }

            @Override
            public void onFailure(ApiException exception) {
                postGoodsError(ItemPresenter.this, view -> view.showAuthError(type, exception));
            }
        });
    }

    @Override
    public void submitAuth(int type, int planId) {
        model.requestAuth(type, planId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                postCountSuccess(ItemPresenter.this, view -> view.showAuthResult(type, planId));
            }

            @Override
            public void onFailure(ApiException exception) {
                // This failure path passes only the numeric error code, through showAuthProgress,
                // while startAuth's failure path hands the whole exception to showAuthError.
                postCountError(ItemPresenter.this, view -> view.showAuthProgress(type, exception.getCode()));
            }
        });
    }
}
