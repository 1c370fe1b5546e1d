/*
 * Sends a name and data pair to the model's createSession and reports back to the views. On
 * success they get showSessionError with the original name; on failure they get showSessionStatus
 * with the error code.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.chat.impl.ServiceRequest;
import app.mvp3.BasePresenter;

import contract.SessionContract;

public class NicknamePresenter extends BasePresenter<SessionContract.SessionView> implements SessionContract.SessionCallback {
    /**
     * The field is public and not final, so it can be replaced after construction.
     */
    public SessionContract.SessionPresenter nicknameModel = new ServiceRequest();

    @Override
    public void onSessionCreated(String name, String data) {
        nicknameModel.createSession(name, data, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                postSuccess(NicknamePresenter.this, view -> {
                    // The name comes from the captured argument; the response object is ignored.
                    view.showSessionError(name);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postError(NicknamePresenter.this, view -> {
                    view.showSessionStatus(e.getCode());
                });
            }
        });
    }

    public static void postSuccess(NicknamePresenter presenter, BasePresenter.ViewAction<SessionContract.SessionView> action) {
        presenter.forEachView(action);
    }

    public static void postError(NicknamePresenter presenter, BasePresenter.ViewAction<SessionContract.SessionView> action) {
        presenter.forEachView(action);
    }

    public NicknamePresenter(SessionContract.SessionView view) {
        super(view);
    }
}
