/*
 * Saves one on/off setting by sending the key and value to the model as a one-property JSON text.
 * Every attached view hears back with the same key and value. On failure the views also get the
 * error code. The view type here is ToggleContract.Presenter.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.StringRequestAdapter;
import app.mvp.LoginContract2;
import app.mvp.ToggleContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.google.gson.JsonObject;

public class ToggleSettingPresenter extends BasePresenter<ToggleContract.Presenter>
        implements ToggleContract.Api {

    public LoginContract2.Api model;

    public ToggleSettingPresenter(ToggleContract.Presenter view) {
        super(view);
        model = new StringRequestAdapter();
    }

    @Override
    public void checkToggle(String key, boolean value) {
        // The key and value go into an JsonObject. Its string form is sent through the model's login
        // call.
        JsonObject infoTable = new JsonObject();

        // The flag is stored as the string "true" or "false", not as a JSON boolean, so key "mute"
        // with true gives {"mute":"true"}.
        infoTable.addProperty(key, value ? "true" : "false");

        model.updateUserAttr(infoTable.toString(), new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.updateToggle(key, value));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.applyToggle(key, value,e.getCode()));
            }
        });
    }
}
