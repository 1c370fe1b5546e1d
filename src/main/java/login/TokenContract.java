/*
 * Defines the contract that exchanges a code for a TokenBean through a model and reports it to the
 * view.
 */
package login;

import com.telvavan.yindui.login.bean.TokenBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface TokenContract {

    interface TokenPresenterContract{
        void requestToken(String code,String url);
    }

    interface TokenModelContract{
        /**
         * The parameter order is url then code, the reverse of requestToken.
         */
        void fetchToken(String url,String code, ApiObserver<TokenBean> observer);
    }

    interface TokenView extends BaseView {
        void onTokenReceived(TokenBean tokenBean);
        void onTokenError(int event, String msg);
    }
}
