package mvp;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.callback3.Callbacks;
import app.callback3.SecondaryCallbacks;
import app.mvp3.BasePresenter;
import app.password.PasswordApiImpl;

/**
 * Switches young mode on: the confirmed password is set on the server, which turns the mode on.
 * Success reaches the view as onDismiss, a failed request as onIndexChanged with the server's
 * code.
 */
public class YoungOpenPresenter extends BasePresenter<SecondaryCallbacks.ToggleListener> {

    public final Callbacks.ValueListener passwordApi = new PasswordApiImpl();

    public YoungOpenPresenter(SecondaryCallbacks.ToggleListener view) {
        super(view);
    }

    public void submitPassword(String password) {
        passwordApi.onResult(password, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                forEachView(SecondaryCallbacks.ToggleListener::onDismiss);
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onIndexChanged(exception.getCode()));
            }
        });
    }
}
