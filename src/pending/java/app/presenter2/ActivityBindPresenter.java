/*
 * Handles login callbacks by asking a model built around the supplied Activity for the login state
 * or a logout, then forwarding the outcome to the views. onLoginSuccess triggers requestLoginState
 * and onLoginCancel triggers requestLogout. A success passes the payload's text to a view method,
 * and a failure shows or hides the login page.
 */
package app.presenter2;

import android.app.Activity;

import app.api.ApiObserver;
import app.api.impl.ActivityBindModel;
import app.mvp.LoginContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class ActivityBindPresenter extends BasePresenter<LoginContract.View2>
        implements LoginContract.LoginListener {
    public final LoginContract.LoginModel model;

    public ActivityBindPresenter(LoginContract.View2 rootView, Activity activity) {
        super(rootView);
        // The Activity is handed only to the ActivityBindModel; the presenter keeps no reference
        // of its own.
        model = new ActivityBindModel(activity);
    }

    @Override
    public void onLoginSuccess() {
        // A raw ApiObserver, so the payload arrives as Object and is turned into text with
        // toString; a null payload would throw a NullPointerException there.
        model.requestLoginState(new ApiObserver() {
            @Override
            public void onSuccess(Object successData) {
                // 成功：显示登录错误
                forEachView(view -> view.showLoginError(successData.toString()));
            }

            @Override
            public void onFailure(ApiException exception) {
                // 失败：显示登录页面
                forEachView(LoginContract.View2::showLoginPage);
            }
        });
    }

    @Override
    public void onLoginCancel() {
        model.requestLogout(new ApiObserver() {
            // As in onLoginSuccess, the payload reaches the view only as its toString text.
            @Override
            public void onSuccess(Object successData) {
                // 成功：显示账户名称
                forEachView(view -> view.showAccountName(successData.toString()));
            }

            @Override
            public void onFailure(ApiException exception) {
                // 失败：隐藏登录页面
                forEachView(LoginContract.View2::hideLoginPage);
            }
        });
    }
}
