package api.service;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 *
 * APP 全链路
 *
 */
public final class AppTraceApi {

    /**
     * Stateless singleton used for trace reporting.
     */
    public static final AppTraceApi INSTANCE = new AppTraceApi();

    /*
        上报
     */
    public final void reportAppTrace(String appTrace, ApiObserver<Object> callback) {
        String url = UrlManager.resolveUrlOrRelogin("app_trace");
        // appTrace is sent exactly as given. Any encoding or batching must be done by the
        // caller.
        HttpManager.getInstance().getApiService().reportTrace(url, appTrace)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

}
