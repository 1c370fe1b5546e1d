/*
 * Groups the login roles: the presenter starts WeChat, QQ, phone or account login, and the model
 * exchanges codes or credentials for a TokenBean and fetches third-party profiles. The view gets a
 * User or an error with the event, status and response bean.
 */
package login;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface LoginContract {
    interface LoginPresenterApi {

        void onWechatLogin();
        void onQqLogin();
        void onPhoneLogin();
        void onAccountLogin(String account, String password);
        /**
         * The host screen forwards its activity results here, since third-party login flows may
         * return through them.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
        void onDestroy();
        void loadUserInfo();
    }

    interface LoginModel {
        /**
         * 获取微信用户信息
         */
        void fetchWeChatUserInfo(TokenBean tokenBean, ApiObserver<WeChatUserInfoBean> observer);

        void fetchQqUserInfo(ApiObserver<QQUserInfo> observer);

        void loginByWechatCode(String code, ApiObserver<TokenBean> observer);
        void loginByQqCode(String code, ApiObserver<TokenBean> observer);
        void loginByAccount(String account, String password, ApiObserver<TokenBean> observer);
        void loginByPhone(String phone, String code, ApiObserver<TokenBean> observer);
    }

    interface LoginView extends BaseView {

        void onLoginSuccess(User user);

        /**
         * The error carries an event code, a status and the raw response bean.
         */
        void onLoginError(int event, int status, BaseBean baseBean);

    }
}
