/*
 * Sends account verification and password changes to a phone model and relays each asynchronous
 * result to every attached view through forEachView. On success, both methods report a string back
 * through onAccountSaved. On failure, both pass only the error code to onAccountError.
 */
package app.auth;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import login.AccountContract;
import login.api.AccountBindApi;

public class CodeVerifyPresenter extends BasePresenter<AccountContract.PhoneView>
        implements AccountContract.PhonePresenterContract {

    /**
     * This is a public field, so it can be swapped for another PhoneModelContract implementation
     * before any request is made.
     */
    public AccountContract.PhoneModelContract phoneModel = new AccountBindApi();

    public CodeVerifyPresenter(AccountContract.PhoneView view) {
        super(view);
    }

    @Override
    public void onPasswordSubmit(final String password, String repeat) {
        // repeat is passed through unchanged. On success, the submitted password is handed to
        // onAccountSaved rather than the server result, through the same callback used by
        // onAccountInput.
        phoneModel.changePassword(password, repeat, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onAccountSaved(password));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.onAccountError(e.getCode()));
            }
        });
    }

    @Override
    public void onAccountInput(final String account) {
        phoneModel.verifyAccount(account, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onAccountSaved(account));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.onAccountError(e.getCode()));
            }
        });
    }
}
