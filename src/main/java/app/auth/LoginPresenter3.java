/*
 * Requests a profile update from AccountApi and turns the loosely typed result into a User for the
 * views. On failure, two error codes are shown directly as toasts and every other code is reported
 * to the views.
 */
package app.auth;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.JsonUtil;

import login.ProfileContract;
import login.api.AccountApi;

public class LoginPresenter3 extends BasePresenter<ProfileContract.LoginView>
        implements ProfileContract.LoginPresenterContract {

    public AccountApi loginModel = new AccountApi();

    public LoginPresenter3(ProfileContract.LoginView view) {
        super(view);
    }

    @Override
    public void onProfileClick() {
        loginModel.updateProfile(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The result arrives as a plain Object, so it is serialized to JSON and then
                // parsed back as User to convert it into the typed bean.
                User user = JsonUtil.parseObject(JsonUtil.toJson(result), User.class);
                forEachView(v -> v.onProfileLoaded(user));
            }

            @Override
            public void onFailure(ApiException e) {
                // Codes 20070 and 20071 only show a toast, and the views are not notified. Any
                // other code reaches onProfileError with just the code.
                switch (e.getCode()) {
                    case 20070:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        forEachView(v -> v.onProfileError(e.getCode()));
                        break;
                }
            }
        });
    }
}
