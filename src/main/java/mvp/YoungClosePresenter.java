package mvp;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.callback3.Callbacks;
import app.callback3.SecondaryCallbacks;
import app.password.PasswordChangeApiImpl;
import app.verify.PasswordPresenter;

/**
 * Password checks of the young-mode pages: verifyPassword (inherited) for logging out or passing
 * the late-night tip, verifyClosePassword for switching young mode off. The server switches the
 * mode off when it accepts the password; the view then hears onCancel.
 */
public class YoungClosePresenter extends PasswordPresenter {

    public final SecondaryCallbacks.ResultListener closeApi = new PasswordChangeApiImpl();

    public YoungClosePresenter(Callbacks.ActionListener view) {
        super(view);
    }

    public void verifyClosePassword(String password) {
        closeApi.onResult(password, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                forEachView(Callbacks.ActionListener::onCancel);
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onPositionChanged(exception.getCode()));
            }
        });
    }
}
