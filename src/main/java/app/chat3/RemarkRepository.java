/*
 * Two requests for per-user remarks share one pipeline: resolve the endpoint URL by key, call the
 * API service, unwrap the response body, apply the shared scheduler and deliver the result to the
 * caller's observer. getRemarkList fetches a map of remarks, and setRemark writes one remark for a
 * target user.
 */
package app.chat3;

import com.brarito.guigui.login.bean.UserInfo;

import api.service.VoiceApi;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import scheduler.SchedulerUtils;

import java.util.HashMap;

public class RemarkRepository {

    public static void getRemarkList(ApiObserver<HashMap> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_remarks_list");
        HttpManager.getInstance().getApiService()
                .getConfigMap(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.scheduler())
                .subscribe(observer);
    }

    public static void setRemark(int targetUserId, String remark, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_remarks");
        // Besides the target id and the remark text, the request carries a JSON string built from
        // the current user's own info.
        HttpManager.getInstance().getApiService()
                .updateRemarks(url, targetUserId, remark, VoiceApi.buildUserJsonString(UserInfo.buildSelf()))
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.scheduler())
                .subscribe(observer);
    }
}
