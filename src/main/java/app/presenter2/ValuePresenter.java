/*
 * Saves one profile field, given as a text value and an index, through the model, then updates
 * every attached view. On success the views get back the same value that was sent, not anything
 * from the server result. On failure they get the error code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.StringIntApiImpl;
import app.mvp.ProfileEditContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;

public class ValuePresenter extends BasePresenter<ProfileEditContract.ProfileEditView>
        implements ProfileEditContract.ProfileEditPresenter {

    public ProfileEditContract.ProfileEditModel model;

    public ValuePresenter(ProfileEditContract.ProfileEditView view) {
        super(view);
        model = new StringIntApiImpl();
    }

    @Override
    public void submitProfileField(String value, int index) {
        // value and index are forwarded as given; the index is not range-checked here.
        model.saveProfileField(value, index, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.showProfileText(value));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showProfileIndex(e.getCode()));
            }
        });
    }
}
