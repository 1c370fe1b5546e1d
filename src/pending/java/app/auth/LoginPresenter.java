/*
 * Presenter for a verification screen that sends two requests through a MiscApi model and forwards
 * the results to the view. onVerifyClick reports a count, while onSkipClick loads a user and
 * routes most failure codes either to toasts or to onVerifyResult.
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
import app.util.Logger;

import login.VerifyContract.PostLoginModel;
import login.VerifyContract.VerifyPresenter;
import login.VerifyContract.VerifyView;
import login.api.MiscApi;

public class LoginPresenter extends BasePresenter<VerifyView>
        implements VerifyPresenter {

    public PostLoginModel model;

    public LoginPresenter(VerifyView view) {
        super(view);
        model = new MiscApi();
    }

    @Override
    public void onVerifyClick() {
        model.loadVerifyCount(new ApiObserver<Integer>() {
            @Override
            public void onFailure(ApiException e) {
                // Failure is only logged, and the view gets no callback.
                Logger.error(e);
            }

            @Override
            public void onSuccess(Integer integer) {
                forEachView(view -> view.onVerifyCountChanged(integer));
            }
        });
    }

    @Override
    public void onSkipClick() {
        model.loadVerifyState(new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // Error codes are matched exactly, and any code not listed falls to default and
                // reaches the view.
                switch (e.getCode()) {
                    case 20021:
                        // Code 20021 is handled as success: its data payload goes through
                        // onSuccess, so it is parsed into a User and sent to onVerifyUserLoaded.
                        onSuccess(e.getDataInfo());
                        break;
                    case 20074:
                        // Each of these four codes shows a toast from a string resource and stops
                        // there, with no view call.
                        Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
                        break;
                    case 20070:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    case 20075:
                        Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        // On this path the last two arguments are always null and 0.
                        forEachView(view ->
                                view.onVerifyResult(e.getCode(), e.getDataInfo(), null, 0)
                        );
                        break;
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The untyped result is serialized to JSON and parsed back into a User before it
                // reaches the view.
                User user = JsonUtil.parseObject(JsonUtil.toJson(o), User.class);
                forEachView(view -> view.onVerifyUserLoaded(user));
            }
        });
    }
}
