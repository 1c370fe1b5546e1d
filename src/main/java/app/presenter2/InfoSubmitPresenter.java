/*
 * Forwards the profile fields to the model's saveProfile in the order they arrive. It then calls
 * showSubmitSuccess on each view, or passes the failure code to showSubmitError.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.ConfigUtils;
import app.mvp.InfoSubmitContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

/**
 * Passes the signing fields to the model and tells the view whether the save worked.
 */
public class InfoSubmitPresenter extends BasePresenter<InfoSubmitContract.InfoSubmitView> implements InfoSubmitContract.InfoSubmitPresenter {
    public InfoSubmitContract.InfoSubmitModel model;

    public InfoSubmitPresenter(InfoSubmitContract.InfoSubmitView view) {
        super(view);
        this.model = new ConfigUtils();
    }

    @Override
    public void submitProfile(String inviter, String checkCode, String nickName, String gender, String mobile, String verifyCode, String age, String head, String birthday, String invite) {
        // The argument order must match saveProfile exactly: all ten values are Strings, so
        // swapping two of them would still compile.
        model.saveProfile(inviter, checkCode, nickName, gender, mobile, verifyCode, age, head, birthday, invite, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // Only the error code reaches the views; the exception message is dropped.
                forEachView(it -> it.showSubmitError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                forEachView(InfoSubmitContract.InfoSubmitView::showSubmitSuccess);
            }
        });
    }
}
