/*
 * Presenter for phone binding that hands each request to a BindPhoneApi model and relays the
 * callbacks to the view through forEachView. Both request methods only start a call and return,
 * and results arrive later in an anonymous ApiObserver that maps failure and success to separate
 * view methods.
 */
package app.auth;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.BindPhoneBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import login.BindPhoneContract;
import login.BindPhoneContract.BindPhoneModel;
import login.BindPhoneContract.PhoneCodeView;
import login.api.BindPhoneApi;

public class BindPhonePresenter extends BasePresenter<PhoneCodeView>
        implements BindPhoneContract.BindPhonePresenter {

    public BindPhoneModel model;

    public BindPhonePresenter(PhoneCodeView view) {
        super(view);
        model = new BindPhoneApi();
    }

    @Override
    public void bindPhoneRequest(String phone, String nation, String genderTag, String verificationCode) {
        // Failure passes both the error code and the message to the view, while success hands over
        // the returned BindPhoneBean unchanged.
        model.bindPhone(phone, nation, genderTag, verificationCode, new ApiObserver<BindPhoneBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view ->
                        view.showBindError(e.getCode(), e.getMessage())
                );
            }

            @Override
            public void onSuccess(BindPhoneBean bindPhoneBean) {
                forEachView(view -> view.onBindSuccess(bindPhoneBean));
            }
        });
    }

    @Override
    public void requestSmsCode(String nation) {
        // This observer is untyped, so success carries an Object that is ignored; a failure sends
        // its code to showCountdown rather than to an error method.
        model.sendSmsCode(nation, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showCountdown(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                forEachView(view -> view.dismissDialog());
            }
        });
    }
}
