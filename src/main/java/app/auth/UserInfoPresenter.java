/*
 * Loads the current user, checks an account and logs out through UserApi, passing each result or
 * error code to every attached view. checkAccount turns four account-restriction codes into toasts
 * and forwards any other code to the views. The logout request is sent from onDestroyed.
 */
package app.auth;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.mvp3.BasePresenter;

import app.util.GuiHelper;

import login.UserContract;
import login.api.UserApi;
import app.api.ApiObserver;

public class UserInfoPresenter extends BasePresenter<UserContract.UserInfoView> implements UserContract.UserInfoPresenterApi {

    /**
     * Created in the constructor and used by all three calls. Each of them reports back
     * asynchronously.
     */
    public UserContract.UserInfoModel apiUser;

    public UserInfoPresenter(UserContract.UserInfoView mView) {
        super(mView);
        apiUser = new UserApi();
    }

    @Override
    public void loadUser() {
        apiUser.fetchCurrentUser(new ApiObserver<User>() {
            @Override
            public void onSuccess(User data) {
                forEachView(view -> view.onUserLoaded(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                // The failure code is delivered through the view's onCountdownTick callback.
                forEachView(view -> view.onCountdownTick(exception.getCode()));
            }
        });
    }

    @Override
    public void checkAccount(String account) {
        apiUser.loginUser(account, new ApiObserver<User>() {
            @Override
            public void onSuccess(User data) {
                forEachView(view -> view.onUserUpdated(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                int errCode = exception.getCode();
                // Codes 20070, 20071, 20074 and 20075 only show a toast and the views are not
                // told. Any other code reaches them through onErrorCode.
                switch (errCode) {
                    case 20070:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20074:
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    case 20075:
                        Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        forEachView(view -> view.onErrorCode(errCode));

                }

            }
        });
    }

    @Override
    public void onDestroyed() {
        // Success calls onLogoutSuccess on each view. Failure passes the error code to
        // onRetryCode.
        apiUser.logout(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                forEachView(UserContract.UserInfoView::onLogoutSuccess);
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onRetryCode(exception.getCode()));
            }
        });
    }
}
