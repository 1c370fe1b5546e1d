/*
 * Submits registration details to RegisterApi and reports the outcome to the attached views. A
 * successful result is converted to a User through the same JSON round trip that LoginPresenter3
 * uses. Failures follow the same two toast-only codes, and every other failure goes to the views
 * with both its code and its message.
 */
package app.auth;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.JsonUtil;

import login.RegisterContract;
import login.api.RegisterApi;

/**
 * 名称: RegisterPresenter
 * 描述: 注册 Presenter
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenterContract {
    public RegisterContract.RegisterModel registerModel = new RegisterApi();

    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);
    }

    @Override
    public void submitRegister(RegisterInfo info) {
        registerModel.register(info, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // data is untyped, so it is written to JSON and read back as User.
                User user = JsonUtil.parseObject(JsonUtil.toJson(data),User.class);
                forEachView(view -> view.onRegisterSuccess(user));
            }

            @Override
            public void onFailure(ApiException e) {
                // Codes 20070 and 20071 end with a toast and no view callback. Other codes pass
                // both the code and the message to onRegisterError.
                switch (e.getCode()) {
                    case 20070:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                        break;
                    case 20071:
                        Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                        break;
                    default:
                        forEachView(view -> view.onRegisterError(e.getCode(),e.getMessage()));
                        break;

                }
            }
        });
    }


}
