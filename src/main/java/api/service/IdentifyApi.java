/*
 * Static helpers that grant or revoke a user identity through the shared HttpManager pipeline.
 * Results reach the caller's observer untyped.
 */
package api.service;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import scheduler.SchedulerUtils;

/**
 * 用户认证相关API。
 */
public class IdentifyApi {

    /** 取消用户认证。 */
    public static void cancelUserIdentify(int userId, String reason, ApiObserver<Object> observer) {
        // The reason string is sent with the user id to the revoke_cancel_user_identify endpoint.
        String url = UrlManager.resolveUrlOrRelogin("revoke_cancel_user_identify");
        HttpManager.getInstance().getApiService().revokeCancelUserIdentify(url, userId, reason)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /** 设置用户认证。 */
    public static void setUserIdentify(int userId, String identifyName, long time, String extra, ApiObserver<Object> observer) {
        // Sends the identity name, a long time value and an extra string through grantIdentity to
        // the revoke_set_user_identify endpoint.
        String url = UrlManager.resolveUrlOrRelogin("revoke_set_user_identify");
        HttpManager.getInstance().getApiService().grantIdentity(url, userId, identifyName, time, extra)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
