/*
 * Requests an identity string from a CacheCleaner, which serves as the identity model, and passes
 * the outcome to the attached views. Each callback wraps its view call in a lambda. A static
 * helper then hands that lambda to forEachView.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CacheCleaner;
import app.mvp.IdentityContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class AccountPresenter extends BasePresenter<IdentityContract.IdentityView> implements IdentityContract.IdentityPresenter {

    /**
     * The constructor fills this. It is public and non-final, so another IdentityModel can replace
     * it after construction.
     */
    public IdentityContract.IdentityModel repository;

    public AccountPresenter(IdentityContract.IdentityView view) {
        super(view);
        repository = new CacheCleaner();
    }

    @Override
    public void loadIdentity() {
        repository.requestIdentity(new ApiObserver<String>() {
            @Override
            public void onFailure(ApiException e) {
                // A failure passes both the error code and the message from the ApiException.
                dispatchError(AccountPresenter.this, view -> view.showIdentityStatus(e.getCode(), e.getMessage()));
            }

            @Override
            public void onSuccess(String data) {
                dispatchSuccess(AccountPresenter.this, view -> view.showIdentityError());
            }
        });
    }

    /**
     * Both dispatch helpers have the same body. They differ only in name, which labels each call
     * site as success or error.
     */
    public static void dispatchSuccess(AccountPresenter p, ViewAction<IdentityContract.IdentityView> action) {
        p.forEachView(action);
    }

    public static void dispatchError(AccountPresenter p, ViewAction<IdentityContract.IdentityView> action) {
        p.forEachView(action);
    }
}
