/*
 * Login model for the third-party and phone flows. The login methods differ only in the payload
 * and numeric type they pass to UserApi.loginThird: the raw WeChat code with 8, the QQ info string
 * with 11, an InfoTable of mobile and code with 7, or an InfoTable of openid and access_token with
 * 9. The two fetch methods read profile data from the third party itself: WeChat through WeChatApi
 * with the token pair held in a TokenBean, and QQ through the Tencent SDK callback.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import app.sdk.QqManager;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import data.InfoTable;
import org.json.JSONObject;
import app.util.JsonUtil;
import app.util.Logger;
import login.LoginContract;
import wechat.WeChatApi;

public class ThirdPartyLoginApi implements LoginContract.LoginModel {

    /**
     * 获取微信用户信息
     *
     * @param tokenBean
     */
    @Override
    public void fetchWeChatUserInfo(TokenBean tokenBean, ApiObserver<WeChatUserInfoBean> observer) {
        // Expects tokenBean.thirdTokenInfo to be set; its thirdToken and thirdUserKey are passed
        // as the token pair, with an empty third argument.
        TokenBean.ThirdTokenInfoBean thirdTokenInfoBean = tokenBean.thirdTokenInfo;
        WeChatApi.getUserInfo(thirdTokenInfoBean.thirdToken, thirdTokenInfoBean.thirdUserKey, "", observer);
    }

    /**
     * 获取QQ用户信息
     */
    @Override
    public void fetchQqUserInfo(ApiObserver<QQUserInfo> observer) {
        // Uses the token already held by QqManager, so a QQ sign-in must have stored it before
        // this call.
        UserInfo userInfo = new UserInfo(App.appContext, QqManager.getInstance().getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // The SDK result is cast to JSONObject and re-parsed into QQUserInfo through its
                // string form.
                QQUserInfo qqUserInfo = JsonUtil.parseObject(((JSONObject) o).toString(), QQUserInfo.class);
                observer.onSuccess(qqUserInfo);
            }

            @Override
            public void onError(UiError uiError) {
                observer.onFailure(new ApiException(uiError.errorCode, uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                // Cancel and warning are both reported as failures: cancel with code -9 and an
                // empty message, warning with the SDK's code and a fixed message.
                observer.onFailure(new ApiException(-9,""));
            }


            @Override
            public void onWarning(int i) {
                observer.onFailure(new ApiException(i, "QQ ERROR"));
            }
        });
    }

    /**
     * 微信登录服务器接口（code）
     * 第三方微信登录:codeType:8
     * 第三方qq登录:codeType:11
     *
     * @param code   微信返回的code
     * @param observer 响应结果
     */
    @Override
    public void loginByWechatCode(String code, ApiObserver<TokenBean> observer) {
        Logger.print("LoginActivity_E", "loginByWeChat");
        UserApi.loginThird(code, 8, observer);
    }

    /**
     * QQ登录服务器接口（code）
     * 第三方微信登录:codeType:8
     * 第三方qq登录:codeType:11
     *
     * @param qqInfo   qq返回的信息
     * @param observer 响应结果
     */
    @Override
    public void loginByQqCode(String qqInfo, ApiObserver<TokenBean> observer) {
        UserApi.loginThird(qqInfo, 11, observer);
    }

    /**
     * 登录接口（验证码）
     * 第三方微信登录:codeType:8
     * 第三方qq登录:codeType:11
     *
     * @param phone
     * @param code       验证码
     * @param observer 响应结果
     */
    @Override
    public void loginByAccount(String phone, String code, ApiObserver<TokenBean> observer) {
        // Same payload and type 7 as MobileLoginApi.fetchToken.
        InfoTable table = new InfoTable();
        table.put("mobile", phone);
        table.put("code", code);
        UserApi.loginThird(table.toString(), 7, observer);
    }

    /**
     * 一键登录接口
     * 第三方微信登录:codeType:8
     * 第三方qq登录:codeType:11
     *
     * @param openid     userToken
     * @param accesstoken    进行认证的凭证
     * @param observer 响应结果
     */
    @Override
    public void loginByPhone(String openid, String accesstoken, ApiObserver<TokenBean> observer) {
        // The keys are written as openid and access_token, and type 9 is passed with them.
        InfoTable table = new InfoTable();
        table.put("openid", openid);
        table.put("access_token", accesstoken);
        UserApi.loginThird(table.toString(), 9, observer);
    }
}
