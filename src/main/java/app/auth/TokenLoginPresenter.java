/*
 * Requests a token for an account and password from MobileLoginApi and passes the outcome to every
 * attached view.
 */
package app.auth;

import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.login.bean.TokenBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import login.TokenContract;
import login.api.MobileLoginApi;

public class TokenLoginPresenter extends BasePresenter<TokenContract.TokenView>
        implements TokenContract.TokenPresenterContract {

    public TokenContract.TokenModelContract tokenModel = new MobileLoginApi();

    public TokenLoginPresenter(TokenContract.TokenView view) {
        super(view);
    }

    @Override
    public void requestToken(String account, String password) {
        // The observer is typed to TokenBean, so the result goes straight to the views without a
        // JSON conversion. Failures forward both the code and the message.
        tokenModel.fetchToken(account, password, new ApiObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                forEachView(v -> v.onTokenReceived(tokenBean));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.onTokenError(e.getCode(), e.getMessage()));
            }
        });
    }
}
