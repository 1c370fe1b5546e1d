/*
 * Presenter for third-party sign-in that asks a ThirdPartyUserInfoApi model for user info and
 * forwards each result or ApiException unchanged to the view. Each action pairs one model call
 * with its own success and error view methods.
 */
package app.auth;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import login.ThirdPartyLoginContract.ThirdPartyLoginActions;
import login.ThirdPartyLoginContract.ThirdPartyLoginModel;
import login.ThirdPartyLoginContract.ThirdPartyLoginView;
import login.api.ThirdPartyUserInfoApi;

public class ThirdPartyLoginPresenter extends BasePresenter<ThirdPartyLoginView> implements ThirdPartyLoginActions {

    public ThirdPartyLoginModel model;

    public ThirdPartyLoginPresenter(ThirdPartyLoginView view) {
        super(view);
        model = new ThirdPartyUserInfoApi();
    }

    @Override
    public void onWeChatClick() {
        // This action requests QQ user info; results go to onQqInfo and failures to onQqError.
        model.fetchQqInfo(new ApiObserver<QQUserInfo>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onQqError(e));
            }

            @Override
            public void onSuccess(QQUserInfo qqUserInfo) {
                forEachView(view -> view.onQqInfo(qqUserInfo));
            }
        });
    }

    @Override
    public void onTokenBound(TokenBean tokenBean) {
        // The bound TokenBean is passed to the model to fetch WeChat user info, and the whole
        // exception, not just its code, goes to onWeChatError.
        model.fetchWeChatInfo(tokenBean, new ApiObserver<WeChatUserInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onWeChatError(e));
            }

            @Override
            public void onSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                forEachView(view -> view.onWeChatInfo(weChatUserInfoBean));
            }
        });
    }
}
