package app.verify;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.callback3.Callbacks;
import app.mvp3.BasePresenter;
import app.password.PasswordApiImpl;

/**
 * Checks the young-mode password with the server. A correct password reaches the view as
 * onConfirm; a wrong one as onPositionChanged(ERROR_WRONG_PASSWORD), a failed request as
 * onPositionChanged with the server's code.
 */
public class PasswordPresenter extends BasePresenter<Callbacks.ActionListener> {

    /** Code the pages treat as "wrong password". */
    public static final int ERROR_WRONG_PASSWORD = 10003;

    public final Callbacks.ValueListener passwordApi = new PasswordApiImpl();

    public PasswordPresenter(Callbacks.ActionListener view) {
        super(view);
    }

    public void verifyPassword(String password) {
        passwordApi.onBooleanResult(password, new ApiObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean correct) {
                if (correct != null && correct) {
                    forEachView(Callbacks.ActionListener::onConfirm);
                } else {
                    forEachView(view -> view.onPositionChanged(ERROR_WRONG_PASSWORD));
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onPositionChanged(exception.getCode()));
            }
        });
    }
}
