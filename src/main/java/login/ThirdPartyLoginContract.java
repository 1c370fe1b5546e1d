/*
 * Defines the contract for fetching WeChat and QQ profiles. The presenter reacts to the WeChat tap
 * and to a bound token, and the model fetches each profile with its own typed observer.
 */
package login;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * <p> 第三放登陆契约</p>
 */

public interface ThirdPartyLoginContract {
    interface ThirdPartyView extends BaseView{

        void onWeChatInfo(WeChatUserInfoBean weChatUserInfoBean);
        /**
         * Each provider has its own success and error callback carrying an ApiException.
         */
        void onWeChatError(ApiException exception);

        void onQqInfo(QQUserInfo qqUserInfo);
        void onQqError(ApiException exception);
    }

    interface ThirdPartyPresenterContract{
        void onWeChatClick();

        /**
         * Receives a TokenBean, the same type that fetchWeChatInfo takes.
         */
        void onTokenBound(TokenBean tokenBean);
    }

    interface ThirdPartyModel{
        void fetchWeChatInfo(TokenBean tokenBean, ApiObserver<WeChatUserInfoBean> callback);
        void fetchQqInfo(ApiObserver<QQUserInfo> callback);
    }
}
