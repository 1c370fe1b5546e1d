/*
 * Handles phone binding through the model inherited from ModelPresenter. One call submits a verify
 * code; the other asks for the bind state. On each failure the error code is shown as a toast and
 * also passed to every attached view.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.SelfApiImpl;
import app.mvp.PhoneBindContract;
import app.util.GuiHelper;
import com.brarito.guigui.base.request.exception.ApiException;

public class SimplePresenter extends ModelPresenter<SelfApiImpl,PhoneBindContract.PhoneBindView>
        implements PhoneBindContract.PhoneBindPresenter {

    @Override
    public void submitVerifyCode(String code) {
        model.bindPhone(code, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.resetBindForm());
            }

            @Override
            public void onFailure(ApiException e) {
                // The toast is shown before the views are called, and it does not depend on any
                // view being attached.
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(view -> view.showCountdown(e.getCode()));
            }
        });
    }

    @Override
    public void onBindClick() {
        model.requestBindState(new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.showBindSuccess());
            }

            @Override
            public void onFailure(ApiException e) {
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(view -> view.showRetryTimes(e.getCode()));
            }
        });
    }
}
