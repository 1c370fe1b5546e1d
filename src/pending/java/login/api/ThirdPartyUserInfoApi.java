/*
 * Fetches profile data from the two third-party sign-ins for the ThirdPartyLoginContract model,
 * using the same logic as the fetch methods of ThirdPartyLoginApi. WeChat data comes from
 * WeChatApi using the token pair inside a TokenBean. QQ data comes from the Tencent SDK's UserInfo
 * callback and is parsed into QQUserInfo.
 */
package login.api;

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
import org.json.JSONObject;
import app.util.JsonUtil;
import login.ThirdPartyLoginContract;
import wechat.WeChatApi;

/**
 * 第三方登录的用户信息
 */
public class ThirdPartyUserInfoApi implements ThirdPartyLoginContract.Model {
    /**
     * 获取微信用户信息
     *
     * @param tokenBean
     */
    @Override
    public void fetchWeChatInfo(TokenBean tokenBean, ApiObserver<WeChatUserInfoBean> observer) {
        // tokenBean.thirdTokenInfo must be present; its thirdToken and thirdUserKey are passed,
        // with an empty third argument.
        TokenBean.ThirdTokenInfoBean thirdTokenInfoBean = tokenBean.thirdTokenInfo;
        WeChatApi.getUserInfo(thirdTokenInfoBean.thirdToken, thirdTokenInfoBean.thirdUserKey, "", observer);
    }

    /**
     * 获取QQ用户信息
     */
    @Override
    public void fetchQqInfo(ApiObserver<QQUserInfo> observer) {
        // Relies on QqManager already holding a QQ token when this runs.
        UserInfo userInfo = new UserInfo(App.appContext, QqManager.getInstance().getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // The callback object is cast to JSONObject and parsed again from its string form.
                QQUserInfo qqUserInfo = JsonUtil.parseObject(((JSONObject) o).toString(), QQUserInfo.class);
                observer.onSuccess(qqUserInfo);
            }

            @Override
            public void onError(UiError uiError) {
                observer.onFailure(new ApiException(uiError.errorCode, uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                // Cancel maps to failure code -9 with an empty message, while warnings pass the
                // SDK code through with a fixed message.
                observer.onFailure(new ApiException(-9,""));
            }


            @Override
            public void onWarning(int i) {
                observer.onFailure(new ApiException(i, "QQ ERROR"));
            }
        });
    }
}
