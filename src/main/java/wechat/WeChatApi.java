package wechat;

import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * WeChat open-platform calls made with the access token the login returned.
 */
public final class WeChatApi {

    private WeChatApi() {
    }

    /**
     * Fetches the WeChat profile (nickname, sex, avatar) of the user behind accessToken / openId;
     * lang "" gives the default language. The answer arrives on the main thread.
     */
    public static void getUserInfo(String accessToken, String openId, String lang, ApiObserver<WeChatUserInfoBean> observer) {
        HttpManager.getInstance().getApiService()
                .getWeChatUserInfo(UrlManager.resolveUrlOrRelogin("wechat_user_info"), accessToken, openId, lang)
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(observer);
    }
}
